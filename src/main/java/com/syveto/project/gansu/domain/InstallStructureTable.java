/*
 * One table row holding name, price, units and flag, all as text.
 */
package com.syveto.project.gansu.domain;

import lombok.Data;

/**
 * 新能源装机结构表格行
 */
@Data
public class InstallStructureTable {
    private String name;
    private String price;
    private String units;
    private String flag;
}
