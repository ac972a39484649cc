/*
 * Reads configuration values and page introduction texts by delegating to their mappers. Neither
 * method adds caching or defaults, so a missing key or page yields null.
 */
package com.syveto.project.system.service.impl;

import com.syveto.project.business.mapper.MxIntroduceMapper;
import com.syveto.project.system.mapper.SysConfigMapper;
import com.syveto.project.system.service.ISysConfigService;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 参数配置 服务层实现
 */
@Service
public class SysConfigServiceImpl implements ISysConfigService {
    @Autowired
    private SysConfigMapper configMapper;
    @Autowired
    private MxIntroduceMapper introduceMapper;

    @Override
    public String selectConfigByKey(String configKey) {
        return configMapper.selectConfigValueByKey(configKey);
    }

    @Override
    public String getIntroduceByThemeId(String themeId) {
        Map<String, Object> page = introduceMapper.selectIntroduceByPage(themeId);
        // Null when the page has no row or its introduce value is null; otherwise the value as
        // text, so a stored number becomes its decimal string.
        return page == null || page.get("introduce") == null ? null : page.get("introduce").toString();
    }
}
