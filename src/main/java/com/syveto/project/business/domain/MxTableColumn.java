/*
 * One column of a business table: its name, comment, key kind, data type, nullability and sort
 * position.
 */
package com.syveto.project.business.domain;

import lombok.Data;

/**
 * 业务表字段
 */
@Data
public class MxTableColumn {
    private String columnName;
    private String columnComment;
    private String columnKey;
    private String dataType;
    private String isNullable;
    private Integer sort;
}
