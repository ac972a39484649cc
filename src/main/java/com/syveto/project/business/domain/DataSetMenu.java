package com.syveto.project.business.domain;

import java.util.List;
import lombok.Data;

/**
 * 数据集分组树节点: a data-set group with its data sets as children
 */
@Data
public class DataSetMenu {
    private String id;
    private String name;
    private Integer dGroupSort;
    private List<DataSetMenu> children;
}
