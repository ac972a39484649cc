package com.syveto.project.engine.service;

import com.syveto.project.engine.domain.ThemeManager;

import java.util.List;

/**
 * 主题管理服务接口
 */
public interface IThemeManagerService {

  // 查询主题列表
  List<ThemeManager> selectThemeManagerList (ThemeManager themeManager ) ;

  // 判断主题名是否重复
  String checkThemeNameUnique ( ThemeManager themeManager ) ;

  // 添加主题
  int insertThemeManager ( ThemeManager themeManager ) ;

  // 根据ID查找主题信息
  ThemeManager  getInfoChartThemeId( String themeId ) ;

  // 编辑修改主题信息
  int updateThemeManager ( ThemeManager themeManager ) ;

  // 根据ID批量删除主题
  int delChartTheme ( String[] themeId ) ;
}
