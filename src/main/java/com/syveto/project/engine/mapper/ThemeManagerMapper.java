/*
 * Declares the chart-theme table operations; ThemeManagerServiceImpl wraps each one, and
 * MxPagesServiceImpl calls getInfoChartThemeId to copy a theme's JSON text into page release data.
 */
package com.syveto.project.engine.mapper;

import com.syveto.project.engine.domain.ThemeManager;

import java.util.List;

/**
 *  主题管理
 */
public interface ThemeManagerMapper {

  List<ThemeManager> selectThemeManagerList ( ThemeManager themeManager ) ;

  ThemeManager selectThemeManagerForName ( ThemeManager themeManager ) ;

  int insertThemeManager ( ThemeManager themeManager ) ;

  ThemeManager getInfoChartThemeId ( ThemeManager themeManager ) ;

  int updateThemeManager ( ThemeManager themeManager ) ;

  int delChartTheme ( String[] themeIds ) ;
}
