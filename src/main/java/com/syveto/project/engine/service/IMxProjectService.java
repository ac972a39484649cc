/*
 * Declares project operations; the implementation attaches page lists to queried projects, answers
 * "1" or "0" for name clashes, and deletes a project's pages before the project.
 */
package com.syveto.project.engine.service;

import com.syveto.project.engine.domain.MxProject;

import java.util.List;

/**
 * 项目管理
 */
public interface IMxProjectService {

  // 查询项目列表
  List<MxProject> selectProject(MxProject mxProject) ;

  // 判断项目名是否重复
  String checkProjectNameUnique(MxProject mxProject) ;
  // 创建项目
  int insertMxProject( MxProject mxProject )  ;

  // 根据项目ID查找项目信息
  MxProject getInfo ( String proId )   ;

  // 编辑修改项目信息
  int updateMxProject( MxProject mxProject ) ;

  // 先删除项目下的页面，再删除项目
  int delMxPorject( String[] proId ) ;

  int changeProState ( MxProject mxProject )  ;

}
