package com.syveto.project.system.domain;

import lombok.Data;

/**
 * 字典数据表 sys_dict_data. For type "yw" the value names a business table.
 */
@Data
public class SysDictData {
    private Long dictCode;
    private Long dictSort;
    private String dictLabel;
    private String dictValue;
    private String dictType;
    private String status;
}
