package com.syveto.project.engine.mapper;

import com.syveto.project.engine.domain.MxProject;

import java.util.List;

/**
 * 项目管理
 */
public interface MxProjectMapper {

    // 查询项目列表
    List<MxProject> selectProject( MxProject mxProject );

    // 根据项目名查找项目
    MxProject selectProjectForName( MxProject mxProject );

    // 保存项目信息
    int insertPro( MxProject mxProject );

    // 根据ID查找项目信息
    MxProject getInfo( MxProject mxProject );

    // 编辑修改项目信息
    int updateMxProject( MxProject mxProject );

    // 根据ID批量删除项目
    int deleteProjects( String[] proIds );

    // 更新项目状态
    int changeProState( MxProject mxProject );

}
