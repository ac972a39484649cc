/*
 * MyBatis mapper for stored database entries: list by example object, insert, edit, delete and
 * fetch one by id.
 */
package com.syveto.project.business.mapper;

import com.syveto.project.business.domain.MxDatabase;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MxDatabaseMapper {
    List<MxDatabase> selectMxDatabaseList(MxDatabase mxDatabase);

    //插入数据库信息
    int insertMxDatabase(MxDatabase mxDatabase);

    //删除数据库信息
    int deleteMxDatabase(String id);

    //编辑数据库信息
    int editMxDatabase(MxDatabase mxDatabase);

    //查询单个数据库信息
    MxDatabase getMxDatabase(String id);
}
