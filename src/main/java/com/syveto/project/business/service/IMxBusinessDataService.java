/*
 * Service contract for generic table maintenance, matching MxBusinessDataMapper method by method,
 * with row data passed as maps.
 */
package com.syveto.project.business.service;

import com.syveto.project.business.domain.MxTableColumn;
import com.syveto.project.business.domain.MxTableInfo;

import java.util.List;
import java.util.Map;

public interface IMxBusinessDataService {
     /**
      * Takes no arguments, whereas the mapper's getTableInfos needs a list of SysDictData.
      */
     List<MxTableInfo> getTableInfos();

     List<MxTableColumn> getColumnByTableName(String tableName);

     List<Map<String,Object>> getTableDataByTableName(String tableName);

     Integer removeDataByKey(Map<String, Object> data);

     Integer updateDataByKey(Map<String, Object> data);

     Integer insertData(Map<String, Object> data);

     String getTableCNName(String tableName);

     /**
      * Counterpart of the mapper's delDataByTableName, keyed by table name.
      */
     void delData(String tableName);
}
