/*
 * Holds one data set's settings (its SQL, database, group and parameter fields) together with its
 * list of key entries.
 */
package com.syveto.project.business.domain;

import java.util.List;

import lombok.Data;

/**
 * @description: 数据集实体保存类
 */
@Data
public class MxDataSet {

    /**
     * 数据集id
     */
    private String dsId;
    /**
     * 数据集名称
     */
    private String dsName;
    /**
     * 数据库id
     */
    private String databaseId;
    /**
     * 数据sql
     */
    private String dataSql;
    /**
     * 数据分组id
     */
    private String dGroupId;
    /**
     * 是否有参数
     */
    private String hasParam;
    /**
     * 接口id
     */
    private String ajaxId;
    /**
     * 参数
     */
    private String param;

    /**
     * Key entries of this set; each MxDataSetKey also carries a dsId linking back to it.
     */
    List<MxDataSetKey> dataSetKeys;

}
