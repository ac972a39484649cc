package com.syveto.project.system.service;

/**
 * 参数配置 服务层
 */
public interface ISysConfigService {
    /** The sys_config value of the key, null when absent. */
    String selectConfigByKey(String configKey);

    /** The introduction text of a page (themeId is a page id). */
    String getIntroduceByThemeId(String themeId);
}
