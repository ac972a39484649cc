/*
 * Response with two radar-chart series, absorbed and generated electricity, each a list of string
 * lists, plus table rows as string-keyed maps.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@ApiModel
@Data
public class ElectricAbsorptionDTO {

    @ApiModelProperty("雷达图-消纳量")
    private List<List<String>> echartXN;

    @ApiModelProperty("雷达图-发电量")
    private List<List<String>> echartFD;

    /**
     * Each map is one table row keyed by column name, with every cell value kept as a string.
     */
    @ApiModelProperty("表格数据")
    private List<Map<String, String>> table;
}
