package com.syveto.project.business.domain;

import lombok.Data;

/**
 * @description: mxGraph组件实体类
 */
@Data
public class MxComponents {

    /**
     * 组件id
     */
    private String comId;
    /**
     * 组件分类id
     */
    private String comTypeId;
    /**
     * 组件名称
     */
    private String comName;
    /**
     * 组件别名
     */
    private String comAliasName;
    /**
     * 组件描述
     */
    private String remark;
    /**
     * 是否启用
     */
    private Integer enabled;
    /**
     * 组件图片地址
     */
    private String comPngUrl;
    /**
     * 创建时间
     */
    private String createDate;


}
