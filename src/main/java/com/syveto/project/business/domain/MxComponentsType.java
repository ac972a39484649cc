package com.syveto.project.business.domain;

import java.util.List;
import lombok.Data;

/**
 * 组件分类 mx_components_type, with its components as children
 */
@Data
public class MxComponentsType {
    private String comTypeId;
    private String comTypeName;
    private Integer orderNum;
    private String remark;
    private String createDate;
    private List<MxComponents> children;
}
