/*
 * A business table's name and comment, with its creation and update times as text.
 */
package com.syveto.project.business.domain;

import lombok.Data;

/**
 * 业务表
 */
@Data
public class MxTableInfo {
    private String tableName;
    private String tableComment;
    private String createTime;
    private String updateTime;
}
