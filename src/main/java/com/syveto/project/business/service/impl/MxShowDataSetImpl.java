/*
 * Serves chart data built from stored data sets, where each record holds a target database id, a
 * SQL text and parameter JSON. getData picks one of three row shapes by type. Each initDataType
 * method does the same steps: it turns the requested key ids into column names through a key table
 * cached in Redis, points the data source at the record's database, runs the SQL through
 * executeSql and maps every row into a JSON object. getDataByAjaxId runs a data set found by its
 * alias and returns the rows without reshaping them. Every query sets the data source before
 * executeSql and clears it afterwards.
 */
package com.syveto.project.business.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syveto.framework.datasource.DynamicDataSourceContextHolder;
import com.syveto.framework.redis.RedisCache;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.domain.MxDataGroup;
import com.syveto.project.business.domain.MxDataInfo;
import com.syveto.project.business.domain.MxDataSet;
import com.syveto.project.business.domain.MxDataSetKey;
import com.syveto.project.business.domain.MxPageGroup;
import com.syveto.project.business.mapper.MxDataSetMapper;
import com.syveto.project.business.mapper.MxPageGroupMapper;
import com.syveto.project.business.service.IMxShowDataSetService;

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
public class MxShowDataSetImpl implements IMxShowDataSetService {
    private static final Logger log = LoggerFactory.getLogger(MxShowDataSetImpl.class);

    @Autowired
    RedisCache redisCache;
    @Autowired
    MxDataSetMapper dataSetMapper;
    @Autowired
    MxPageGroupMapper pageGroupMapper;

    @Override
    public AjaxResult getData(MxDataInfo mxDataInfo) {
        // A missing type becomes 0 and falls through to the error reply; only 1, 2 and 3 produce
        // data.
        Integer type = Optional.ofNullable(mxDataInfo.getType()).orElse(0);
        if(type==1){
            return AjaxResult.success(initDataType1(mxDataInfo));
        }else if(type==2){
            return AjaxResult.success(initDataType2(mxDataInfo));
        }else if(type==3){
            return AjaxResult.success(initDataType3(mxDataInfo));
        }
        return AjaxResult.error("type错误");
    }

    @Override
    public List<MxDataGroup> mxDataqueryGroup() {
        return dataSetMapper.selectMxDataGroupList();

    }

    @Override
    public List<MxPageGroup> listPagesByGroupPagePath(String pagePath) {
        return pageGroupMapper.listPagesByGroupPagePath(pagePath);
    }

    @Override
    public List<MxDataSet> mxDataqueryDataSetBydGroupId(String dGroupId) {
        return dataSetMapper.mxDataqueryDataSetBydGroupId(dGroupId);
    }

    /**
     * The caller's param replaces the stored param before it is parsed, so the request decides the
     * SQL parameters.
     */
    @Override
    public AjaxResult getDataByAjaxId(MxDataSet mxDataSetQuery) {
        // 通过别名查询数据集
        List<MxDataSet> sets = dataSetMapper.getDataSetListByAjaxId(mxDataSetQuery.getAjaxId());
        // 是否恰好查出一条
        if(sets.size()!=1){
            // Zero matches and duplicate matches for the alias both end here with an error.
            return AjaxResult.error("根据此查询别名查出的数据集不是一条！");
        }
        MxDataSet mxDataSet = sets.get(0);
        mxDataSet.setParam(mxDataSetQuery.getParam());
        // The data source is set before the query so that executeSql runs against this data set's
        // own database.
        DynamicDataSourceContextHolder.setDataSourceType(mxDataSet.getDatabaseId());
        Map<String,Object> params = new HashMap<>();
        try {
            // A null param is parsed as {}. If the JSON is malformed, the failure is only logged,
            // params stays the empty map and the SQL still runs.
            params = JSONObject.parseObject(Optional.ofNullable(mxDataSet.getParam()).orElse("{}"), Map.class);
        } catch (Exception e) {
            log.info("数据集参数格式有误！");
        }
        // The SQL text travels in the same map under dataSql, so a parameter that is also named
        // dataSql is overwritten.
        params.put("dataSql",mxDataSet.getDataSql());
        List<Map<String,Object>> mapData = dataSetMapper.executeSql(params);
        // Cleared after the query so that later queries do not keep using this data source.
        DynamicDataSourceContextHolder.clearDataSourceType();
        return AjaxResult.success(mapData);
    }

    // type=1   数据集的value不只返回一个字段
    private JSONArray  initDataType1(MxDataInfo mxDataInfo) {
        // Key ids are turned into column names before the query. For example, if the value ids map
        // to columns c1 and c2, the row {c1:10, c2:20} gives value [10, 20], while name is a plain
        // value for one column and an array for several.
        JSONArray result = new JSONArray();
        // 获取到数据库返回 name的值
        List<String> nameKeyNameList = transforKeyIds(mxDataInfo.getName());
        // 获取到数据库返回 value的值
        List<String> valueKeyNameList = transforKeyIds(mxDataInfo.getValue());
        // The record is looked up by dsId, and its databaseId, param and dataSql drive the query.
        // Unlike getDataByAjaxId, no param from the caller is applied.
        MxDataSet mxDataSet = dataSetMapper.getMxDataSet(mxDataInfo.getDsId());
        DynamicDataSourceContextHolder.setDataSourceType(mxDataSet.getDatabaseId());
        Map<String,Object> params = new HashMap<>();
        try {
            params = JSONObject.parseObject(Optional.ofNullable(mxDataSet.getParam()).orElse("{}"), Map.class);
        } catch (Exception e) {
            log.info("数据集参数格式有误！");
        }
        params.put("dataSql",mxDataSet.getDataSql());
        List<Map<String,Object>> mapData = dataSetMapper.executeSql(params);
        mapData.stream().forEach(map->{
            JSONObject entity = new JSONObject();
            transforkeyNameToData(nameKeyNameList,"name",map,entity);
            transforkeyNameToDataArr(valueKeyNameList,"value",map,entity);
            result.add(entity);
        });
        DynamicDataSourceContextHolder.clearDataSourceType();
        return result;
    }
    // type=2   数据集的value不只返回一个字段
    private JSONArray initDataType2(MxDataInfo mxDataInfo) {
        // Same flow as type 1, except that the first field is written under label instead of name.
        JSONArray result = new JSONArray();
        // 获取到数据库返回 label的值
        List<String> labelKeyNameList = transforKeyIds(mxDataInfo.getLabel());
        // 获取到数据库返回 value的值
        List<String> valueKeyNameList = transforKeyIds(mxDataInfo.getValue());
        MxDataSet mxDataSet = dataSetMapper.getMxDataSet(mxDataInfo.getDsId());
        DynamicDataSourceContextHolder.setDataSourceType(mxDataSet.getDatabaseId());
        Map<String,Object> params = new HashMap<>();
        try {
            params = JSONObject.parseObject(Optional.ofNullable(mxDataSet.getParam()).orElse("{}"), Map.class);
        } catch (Exception e) {
            log.info("数据集参数格式有误！");
        }
        params.put("dataSql",mxDataSet.getDataSql());
        List<Map<String,Object>> mapData = dataSetMapper.executeSql(params);
        mapData.stream().forEach(map->{
            JSONObject entity = new JSONObject();
            transforkeyNameToData(labelKeyNameList,"label",map,entity);
            transforkeyNameToDataArr(valueKeyNameList,"value",map,entity);
            result.add(entity);
        });
        DynamicDataSourceContextHolder.clearDataSourceType();
        return result;
    }
    // type=3   只返回value字段
    private JSONArray initDataType3(MxDataInfo mxDataInfo) {
        JSONArray result = new JSONArray();
        // 获取到数据库返回 value的值
        List<String> valueKeyNameList = transforKeyIds(mxDataInfo.getValue());
        MxDataSet mxDataSet = dataSetMapper.getMxDataSet(mxDataInfo.getDsId());
        DynamicDataSourceContextHolder.setDataSourceType(mxDataSet.getDatabaseId());
        Map<String,Object> params = new HashMap<>();
        try {
            params = JSONObject.parseObject(Optional.ofNullable(mxDataSet.getParam()).orElse("{}"), Map.class);
        } catch (Exception e) {
            log.info("数据集参数格式有误！");
        }
        params.put("dataSql",mxDataSet.getDataSql());
        List<Map<String,Object>> mapData = dataSetMapper.executeSql(params);
        mapData.stream().forEach(map->{
            JSONObject entity = new JSONObject();
            transforkeyNameToData(valueKeyNameList,"value",map,entity);
            result.add(entity);
        });
        DynamicDataSourceContextHolder.clearDataSourceType();
        return result;
    }

    /**
     * Resolves each key id to its column name, keeping the order. An id that is not in the key
     * table adds null at its position.
     */
    private List<String> transforKeyIds(List<String> keyIdList){
        List<String> keyNameList = new ArrayList<>();
        keyIdList.stream().forEach(keyId->{
                String keyName = getValue(keyId);
                keyNameList.add(keyName);
        });
        return keyNameList;
    }
    // 数据集字段  原数据  目标字段  实体存储
    private void transforkeyNameToData(List<String> colNames,String labelName,Map<String,Object> data,JSONObject entity){
        // Exactly one column gives a scalar. Zero or several columns give an array, so an empty
        // list produces [].
        if(colNames.size()==1){
            entity.put(labelName,data.get(colNames.get(0)));
        }else{
            JSONArray nameArr = new JSONArray();
            colNames.stream().forEach(name->{
                nameArr.add(data.get(name));
            });
            entity.put(labelName,nameArr);
        }
    }
    // 数据集字段  原数据  目标字段  实体存储   数组模式
    private void transforkeyNameToDataArr(List<String> colNames,String labelName,Map<String,Object> data,JSONObject entity){
            // Always wraps the values in an array, even for one column, so value has the same
            // shape whatever the column count.
            JSONArray nameArr = new JSONArray();
            colNames.stream().forEach(name->{
                nameArr.add(data.get(name));
            });
            entity.put(labelName,nameArr);
    }
    // 获取找到Redis里缓存的键值表，找不到回去数据库找
    private String getValue(String name) {
        String value = redisCache.getCacheMapValue("mx_data_set_key", name);
        // On a cache miss the whole key table is reloaded from the database and written back to
        // the mx_data_set_key hash, then the name is read from the fresh map. An id that is absent
        // from the table still returns null, and each such lookup repeats the reload.
        if (value == null) {
            Map<String, String> map = new HashMap<>();
            List<MxDataSetKey> list = dataSetMapper.listMxDataSetKey();
            list.stream().forEach(mxDataSetKey -> {
                map.put(mxDataSetKey.getKeyId(), mxDataSetKey.getKeyName());
            });
            redisCache.setCacheMap("mx_data_set_key", map);
            value = map.get(name);
        }
        return value;
    }
}
