/*
 * Service contract for data groups, data sets and their keys, built over MxDataSetMapper but
 * returning menu objects for group listings.
 */
package com.syveto.project.business.service;

import com.syveto.project.business.domain.DataSetMenu;
import com.syveto.project.business.domain.MxDataGroup;
import com.syveto.project.business.domain.MxDataSet;
import com.syveto.project.business.domain.MxDataSetKey;

import java.util.List;
import java.util.Map;

public interface IMxDataSetService {

     /**
      * Returns DataSetMenu entries, while the mapper's method of the same name returns MxDataGroup
      * rows.
      */
     List<DataSetMenu> selectMxDataGroupList();

     int addMxDataGroup(MxDataGroup mxDataGroup);

     List<DataSetMenu> getDataSetListByDGroupId(String dGroupId);

     /**
      * Takes an MxDataSet, while the mapper's executeSql takes a parameter map.
      */
     List<Map<String,Object>> executeSql(MxDataSet mxDataSet);

     int addMxDataSet(MxDataSet ds);

     int deleteMxDataSet(String id);

     int deleteMxDataGroup(String id);

     int editMxDataGroup(MxDataGroup mxDataGroup);


     MxDataSet getMxDataSet(String dsId);
    List<MxDataSetKey> listMxDataSetKey();
}
