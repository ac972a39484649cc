/*
 * Data-access contract that looks up one sys_config value by its key.
 */
package com.syveto.project.system.mapper;

/**
 * 参数配置 数据层
 */
public interface SysConfigMapper {
    String selectConfigValueByKey(String configKey);
}
