/*
 * Serves generic list, insert, update and delete operations on business tables, allowing only
 * table names that getTableInfos resolves from the "yw" dictionary entries. Each data method
 * except getTableCNName first runs getTableInfos and looks for an exact name match. On no match,
 * reads return an empty list, writes return 0, and delData does nothing. getTableDataByTableName
 * holds back the caller's PageHelper page during that lookup and re-applies it only to the data
 * query.
 */
package com.syveto.project.business.service.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.syveto.common.utils.StringUtils;
import com.syveto.project.business.domain.MxTableColumn;
import com.syveto.project.business.domain.MxTableInfo;
import com.syveto.project.business.mapper.MxBusinessDataMapper;
import com.syveto.project.business.service.IMxBusinessDataService;
import com.syveto.project.system.domain.SysDictData;
import com.syveto.project.system.mapper.SysDictDataMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MxBusinessDataServiceImpl implements IMxBusinessDataService {
    @Autowired
    private SysDictDataMapper sysDictDataMapper;
    @Autowired
    private MxBusinessDataMapper mxBusinessDataMapper;

    /**
     * 获取业务表实例
     */
    @Override
    public List<MxTableInfo> getTableInfos() {
        /**
         yw :业务类型字典
         */
        String dictType = "yw";
        // The dictionary entries of type "yw" define which tables are allowed, and the mapper
        // receives the whole list to build the table info.
        List<SysDictData> sysDictDatas = sysDictDataMapper.selectDictDataByType(dictType);
        // An empty dictionary yields no tables, so every guarded method below then rejects every
        // table name.
        if (StringUtils.isEmpty(sysDictDatas)) {
            return new ArrayList<>();
        } else {
            return mxBusinessDataMapper.getTableInfos(sysDictDatas);
        }
    }

    /**
     * 获取业务表字段信息
     */
    @Override
    public List<MxTableColumn> getColumnByTableName(String tableName) {
        //  获取表列字段
        List<MxTableColumn> columnByTableName = mxBusinessDataMapper.getColumnByTableName(tableName);

        //  移除表列字段中tdate update_time的字段。
        return columnByTableName.stream().filter(item -> {
            // The two bookkeeping columns are hidden from callers. For example, columns id, name,
            // tdate and update_time come back as id and name.
            return !"tdate".equals(item.getColumnName()) && !"update_time".equals(item.getColumnName());
        }).collect(Collectors.toList());
    }

    /**
     * 获取对应表中的数据
     */
    @Override
    public List<Map<String, Object>> getTableDataByTableName(String tableName) {
        //  The caller's paging is meant for the table query below, not for the dictionary lookup.
        Page<Object> page = PageHelper.getLocalPage();
        // PageHelper holds the page in a thread-local that the next query uses. Clearing it keeps
        // the dictionary lookup in getTableInfos unpaged, so the name check sees every allowed
        // table and not just one page.
        PageHelper.clearPage();
        //  获取所有表实例
        List<MxTableInfo> tableInfoList = getTableInfos();
        //  判断查询的表是否存在，并且未用户自定义业务表。
        long count = tableInfoList.stream().filter(mxTableInfo -> {
            return tableName.equals(mxTableInfo.getTableName());
        }).count();
        // A count above zero means the name matched an allowed table. The same test guards every
        // write method below.
        if (count > 0) {
            if (page != null) {
                // Paging is re-applied only if the caller had started it, so that it binds to the
                // data query that follows.
                PageHelper.startPage(page.getPageNum(), page.getPageSize());
            }
            return mxBusinessDataMapper.getTableDataByTableName(tableName);
        }
        return new ArrayList<>();
    }

    @Override
    public Integer removeDataByKey(Map<String, Object> params) {
        List<MxTableInfo> tableInfoList = getTableInfos();
        //  判断查询的表是否存在，并且未用户自定义业务表。
        long count = tableInfoList.stream().filter(mxTableInfo -> {
            // params must hold a non-null "tableName" entry, because equals is called on it. The
            // whole map, name included, is then passed to the mapper.
            return params.get("tableName").equals(mxTableInfo.getTableName());
        }).count();

        if (count > 0) {
            return mxBusinessDataMapper.removeDataByKey(params);
        }

        // A table that is not allowed returns 0, the same result as a call that affected no rows.
        return 0;
    }

    @Override
    public Integer updateDataByKey(Map<String, Object> params) {
        List<MxTableInfo> tableInfoList = getTableInfos();
        //  判断查询的表是否存在，并且未用户自定义业务表。
        long count = tableInfoList.stream().filter(mxTableInfo -> {
            return params.get("tableName").equals(mxTableInfo.getTableName());
        }).count();


        if (count > 0) {
            return mxBusinessDataMapper.updateDataByKey(params);
        }

        return 0;
    }

    @Override
    public Integer insertData(Map<String, Object> params) {
        List<MxTableInfo> tableInfoList = getTableInfos();
        //  判断查询的表是否存在，并且未用户自定义业务表。
        long count = tableInfoList.stream().filter(mxTableInfo -> {
            return params.get("tableName").equals(mxTableInfo.getTableName());
        }).count();

        if (count > 0) {
            return mxBusinessDataMapper.insertData(params);
        }

        return 0;
    }

    @Override
    public String getTableCNName(String tableName) {
        // Unlike the data methods, this lookup runs without the allowed-table check.
        return mxBusinessDataMapper.getTableCNName(tableName);
    }

    @Override
    public void delData(String tableName) {
        List<MxTableInfo> tableInfoList = getTableInfos();
        //  判断查询的表是否存在，并且未用户自定义业务表。
        long count = tableInfoList.stream().filter(mxTableInfo -> {
            return tableName.equals(mxTableInfo.getTableName());
        }).count();
        if (count > 0) {
            // The method returns nothing, so a caller cannot tell whether a rejected table name
            // skipped the delete.
            mxBusinessDataMapper.delDataByTableName(tableName);
        }
    }
}
