/*
 * Pairs x-axis labels with cost-reduction and average-price series, all strings; @Data supplies
 * accessors, and list lengths are not checked.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 降低购电成本与平均交易电价对比数据
 *
 */
@Data
@ApiModel
public class CostAndAvgDTO {
    @ApiModelProperty("x轴数据")
    private List<String> xData;
    @ApiModelProperty("降低购电成本")
    private List<String> costDown;
    @ApiModelProperty("平均交易电价")
    private List<String> avgPrice;
}
