/*
 * MyBatis mapper for data groups, the data sets inside them and data-set keys. It also links pages
 * to groups by page path and runs a query built from a parameter map.
 */
package com.syveto.project.business.mapper;

import com.syveto.project.business.domain.MxDataGroup;
import com.syveto.project.business.domain.MxDataSet;
import com.syveto.project.business.domain.MxDataSetKey;
import com.syveto.project.business.domain.MxPageGroup;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MxDataSetMapper {
    List<MxDataGroup> selectMxDataGroupList();

    int addMxDataGroup(MxDataGroup mxDataGroup);

    List<MxDataSet> getDataSetListByDGroupId(String dGroupId);

    int addDataSet(MxDataSet ds);

    /**
     * Returns nothing, so a caller gets no row count for the key insert.
     */
    void addMxDtaSetKey(MxDataSetKey mxDataSetKey);

    void deleteMxDataSetKeyByDsId(String dsId);

    int deleteMxDataSetById(String id);

    int deleteMxDataGroup(String dgroupId);

    List<MxDataSetKey> listMxDataSetKey();

    int editMxDataGroup(MxDataGroup mxDataGroup);

    MxDataSet getMxDataSet(String dsId);

    List<MxPageGroup> listPagesByGroupPagePath(String pagePath);

    List<MxDataSet> mxDataqueryDataSetBydGroupId(String dGroupId);

    /**
     * Takes the whole parameter map as the statement input and returns each result row as a map of
     * column label to value.
     */
    List<Map<String,Object>> executeSql(Map<String,Object> map);

    List<MxDataSet> getDataSetListByAjaxId(@Param("ajaxId") String ajaxId);
}
