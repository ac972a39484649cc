/*
 * MyBatis mapper for generic table maintenance: it lists tables from dictionary data, reads a
 * table's columns, rows and display name, and inserts, updates, removes or clears rows, where each
 * row is passed as a map.
 */
package com.syveto.project.business.mapper;

import com.syveto.project.business.domain.MxTableColumn;
import com.syveto.project.business.domain.MxTableInfo;
import com.syveto.project.system.domain.SysDictData;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MxBusinessDataMapper {

    List<MxTableInfo> getTableInfos(List<SysDictData> sysDictData);

    List<MxTableColumn> getColumnByTableName(@Param("tableName") String tableName);

    List<Map<String,Object>> getTableDataByTableName(@Param("tableName") String tableName);

    /**
     * Remove, update and insert each take one map bound under the name params, so their statements
     * read the key and column values through that name.
     */
    Integer removeDataByKey(@Param("params") Map<String, Object> params);

    Integer updateDataByKey(@Param("params") Map<String, Object> params);

    Integer insertData(@Param("params") Map<String, Object> params);

    String getTableCNName(String tableName);

    void delDataByTableName(@Param("tableName")String tableName);
}
