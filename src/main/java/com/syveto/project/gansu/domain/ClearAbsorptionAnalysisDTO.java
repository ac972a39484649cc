/*
 * Groups clean-energy absorption data: a list of string maps for the pie chart, plus one string
 * map each for hydro, wind and solar per the labels; @Data generates accessors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 清洁能源消纳分析数据
 *
 */
@Data
@ApiModel
public class ClearAbsorptionAnalysisDTO {
    @ApiModelProperty("饼图数据")
    private List<Map<String, String>> echartData;
    @ApiModelProperty("水电消纳")
    private Map<String, String> water;
    @ApiModelProperty("风电消纳")
    private Map<String, String> wind;
    @ApiModelProperty("光伏消纳")
    private Map<String, String> light;
}
