package com.syveto.project.business.domain;

import lombok.Data;

/**
 * @description: 数据集分组实体类
 */
@Data
public class MxDataGroup {

    /**
     * 数据集分组id
     */
    private  String dGroupId;
    /**
     * 数据集分组名称
     */
    private  String dGroupName;
    /**
     * 数据集分组排序
     */
    private  int dGroupSort;
    /**
     * 创建时间
     */
    private  String createTime;

}
