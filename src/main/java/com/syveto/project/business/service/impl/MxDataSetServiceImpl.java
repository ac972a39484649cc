/*
 * Manages data-set groups and data sets, and runs a data set's stored SQL through the mapper. A
 * data set's map parameters come from its JSON param string, with the SQL text added under
 * "dataSql". Saving a data set switches the dynamic data source to the set's database, runs the
 * SQL, then switches back to MASTER. The column names of the first result row are then stored as
 * key records. Deletes cascade from group to data sets and from data set to keys, with children
 * removed before parents.
 */
package com.syveto.project.business.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.syveto.common.utils.IdUtils;
import com.syveto.common.utils.StringUtils;
import com.syveto.framework.datasource.DynamicDataSource;
import com.syveto.framework.datasource.DynamicDataSourceContextHolder;
import com.syveto.project.business.domain.DataSetMenu;
import com.syveto.project.business.domain.MxDataGroup;
import com.syveto.project.business.domain.MxDataSet;
import com.syveto.project.business.domain.MxDataSetKey;
import com.syveto.project.business.mapper.MxDataSetMapper;
import com.syveto.project.business.service.IMxDataSetService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MxDataSetServiceImpl implements IMxDataSetService
{
    private static final Logger log  = LoggerFactory.getLogger(MxDataSetServiceImpl.class);
    @Autowired
    MxDataSetMapper mapper;

    /**
     * 获取数据集分组
     *
     * @return 结果
     */
    @Override
    public List<DataSetMenu> selectMxDataGroupList() {
        // Builds a two-level menu, with each group holding its data sets as children.
        List<DataSetMenu> res = new ArrayList<>();
        List<MxDataGroup> mxDataGroups = mapper.selectMxDataGroupList();
        mxDataGroups.stream().forEach(dataGroup ->{
            DataSetMenu dataSetMenu  = new DataSetMenu();
            dataSetMenu.setId(dataGroup.getDGroupId());
            dataSetMenu.setName(dataGroup.getDGroupName());
            dataSetMenu.setDGroupSort(dataGroup.getDGroupSort());
            // This runs one data-set query per group.
            dataSetMenu.setChildren(getDataSetListByDGroupId(dataGroup.getDGroupId()));
            res.add(dataSetMenu);
        });

        return res;
    }

    /**
     * 新增数据集分组
     *
     * @param mxDataGroup 数据集分组
     * @return 结果
     */
    @Override
    public int addMxDataGroup(MxDataGroup mxDataGroup) {
        mxDataGroup.setDGroupId(IdUtils.fastUUID());
        return mapper.addMxDataGroup(mxDataGroup);
    }

    /**
     * 根据分类id，获取数据集列表
     *
     * @param dGroupId 分类id
     * @return 结果
     */
    @Override
    public List<DataSetMenu> getDataSetListByDGroupId(String dGroupId) {
        List<DataSetMenu> res = new ArrayList<>();
        List<MxDataSet> mxDataSets = mapper.getDataSetListByDGroupId(dGroupId);

        mxDataSets.stream().forEach(mxDataSet -> {
            DataSetMenu dataSetMenu = new DataSetMenu();
            // Child entries carry only name and id, with no sort value or children.
            dataSetMenu.setName(mxDataSet.getDsName());
            dataSetMenu.setId(mxDataSet.getDsId());
            res.add(dataSetMenu);
        });

        return res;
    }

    /**
     * 根据数据集模板，执行sql，返回查询结果
     *
     * @param mxDataSet 数据集接口
     * @return 查询结果
     */
    @Override
    public List<Map<String, Object>> executeSql(MxDataSet mxDataSet) {
        Map<String,Object> params = new HashMap<>();
        try {
            // A null param is treated as "{}". If the JSON cannot be parsed, the failure is only
            // logged and params stays the empty HashMap.
            params = JSONObject.parseObject(Optional.ofNullable(mxDataSet.getParam()).orElse("{}"), Map.class);
        }catch (Exception e){
            log.info("数据集参数格式有误！");
        }
        // Set after parsing, so a "dataSql" key in the JSON is replaced by the data set's SQL.
        params.put("dataSql",mxDataSet.getDataSql());
        // Runs on whichever data source is current for the thread; this method does not switch it.
        return mapper.executeSql(params);
    }

    /**
     * 添加数据集信息
     *
     * @param mxDataSet 数据集信息
     * @return 结果
     */
    @Override
    public int addMxDataSet(MxDataSet mxDataSet) {
        //  存在ID，则按照更新处理
        String dsId="";
        // A non-blank dsId is kept, and the old record with that id is deleted and re-inserted
        // below, which is how an edit is saved.
        if (StringUtils.isNotBlank(mxDataSet.getDsId())){
            dsId = mxDataSet.getDsId();
        }else {
            dsId = IdUtils.fastUUID();
            mxDataSet.setDsId(dsId);
        }

        //  解析sql，并执行，获取列名，并存储到数据集字段表，
        //  首先，选择数据库
        DynamicDataSourceContextHolder.setDataSourceType(mxDataSet.getDatabaseId());


        // The parameters are parsed the same way as in executeSql.
        Map<String,Object> params = new HashMap<>();
        try {
            params = JSONObject.parseObject(Optional.ofNullable(mxDataSet.getParam()).orElse("{}"), Map.class);
        }catch (Exception e){
            log.info("数据集参数格式有误！");
        }
        params.put("dataSql",mxDataSet.getDataSql());

        // Runs against the database selected above for mxDataSet's databaseId.
        List<Map<String, Object>> data = mapper.executeSql(params);

        // Switched back before the metadata writes below, so the key and data-set rows go to
        // MASTER.
        DynamicDataSourceContextHolder.setDataSourceType(DynamicDataSource.MASTER);
        //  获取列名
        if (data!=null && data.size()>0){
            // The old data set and its keys are removed first. A query that returns no rows skips
            // this block, keeping the old record and returning 0.
            deleteMxDataSet(dsId);
            // Column names come from the first row's keys. For example, a query returning columns
            // id and name stores two key records for this dsId.
            Map<String, Object> firstRow = data.get(0);
            firstRow.keySet().stream().forEach(key->{
                MxDataSetKey mxDataSetKey = new MxDataSetKey();
                mxDataSetKey.setDsId(mxDataSet.getDsId());
                mxDataSetKey.setKeyId(IdUtils.fastUUID());
                mxDataSetKey.setKeyName(key);
                mapper.addMxDtaSetKey(mxDataSetKey);
            });

            // Returns only the data-set insert count; the key inserts above are not counted.
            return mapper.addDataSet(mxDataSet);
        }

        return 0;
    }

    /**
     * 根据数据集id，删除数据集信息
     *
     * @param dsId 数据集id
     * @return 结果
     */
    @Override
    public int deleteMxDataSet(String dsId) {
        //  删除字段映射
        mapper.deleteMxDataSetKeyByDsId(dsId);
        // Keys are deleted first, and the count returned covers only the data-set row.
        return mapper.deleteMxDataSetById(dsId);
    }

    /**
     * 根据分类id，删除数据集分类
     *
     * @param dGroupId 分类id
     * @return 结果
     */
    @Override
    public int deleteMxDataGroup(String dGroupId) {
        //  删除数据集
        deleteMxDataSetByDGroupId(dGroupId);
        // The group's data sets and their keys are removed before the group row itself.
        return mapper.deleteMxDataGroup(dGroupId);
    }


    /**
     * 根据dGroupId，删除相应的数据集
     *
     * @param dGroupId 分类id
     */
    private void deleteMxDataSetByDGroupId(String dGroupId){

        // Each data set goes through deleteMxDataSet, so its keys are removed too.
        List<MxDataSet> dataSets = mapper.getDataSetListByDGroupId(dGroupId);

        dataSets.stream().forEach(item ->{
            deleteMxDataSet(item.getDsId());
        });
    }

    /**
     * 编辑数据集分类
     *
     * @param mxDataGroup 数据集分类
     * @return 结果
     */
    @Override
    public int editMxDataGroup(MxDataGroup mxDataGroup) {
        return mapper.editMxDataGroup(mxDataGroup);
    }

    @Override
    public MxDataSet getMxDataSet(String dsId) {
        return mapper.getMxDataSet(dsId);
    }

    @Override
    public List<MxDataSetKey> listMxDataSetKey() {
        // Returns key records for all data sets, with no dsId filter.
        return mapper.listMxDataSetKey();
    }
}
