/*
 * Passes theme requests straight to ThemeManagerMapper, adding only the name-clash check and
 * wrapping a bare ID into a query object; nothing here touches Redis.
 */
package com.syveto.project.engine.service.impl;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.engine.domain.ThemeManager;
import com.syveto.project.engine.mapper.ThemeManagerMapper;
import com.syveto.project.engine.service.IThemeManagerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 主题管理服务
 */

@Service
public class ThemeManagerServiceImpl implements IThemeManagerService {

    @Autowired
    private ThemeManagerMapper themeManagerMapper;

    @Override
    public List<ThemeManager> selectThemeManagerList(ThemeManager themeManager) {
        return themeManagerMapper.selectThemeManagerList(themeManager);
    }

    @Override
    public String checkThemeNameUnique(ThemeManager themeManager) {
        // For a new theme a null ID becomes "-1", so any row found by name yields "1"; an edit of
        // theme t3 that keeps its name finds t3 and yields "0".
        String themeId = StringUtils.isNull(themeManager.getThemeId()) ? "-1" : themeManager.getThemeId();
        ThemeManager theme = themeManagerMapper.selectThemeManagerForName(themeManager);
        if (StringUtils.isNotNull(theme) && !themeId.equals(theme.getThemeId())) {
            return "1";
        }
        return "0";
    }

    @Override
    public int insertThemeManager(ThemeManager themeManager) {
        return themeManagerMapper.insertThemeManager(themeManager);
    }

    @Override
    public ThemeManager getInfoChartThemeId(String themeId) {
        ThemeManager query=new ThemeManager();
        query.setThemeId(themeId);
        return themeManagerMapper.getInfoChartThemeId(query);
    }

    @Override
    public int updateThemeManager(ThemeManager themeManager) {
        // Cached page release data keeps the JSON text copied from the old theme until the page
        // service deletes those entries.
        return themeManagerMapper.updateThemeManager(themeManager);
    }

    @Override
    public int delChartTheme(String[] themeIds) {
        return themeManagerMapper.delChartTheme(themeIds);
    }
}
