/*
 * Holds y-axis labels and one string series per source, per the Swagger labels; entries pair up by
 * index only if callers keep the lengths equal.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 清洁能源（光伏、风电、水电）占比数据
 *
 */
@Data
@ApiModel
public class ClearRationDTO {
    @ApiModelProperty("y轴数据")
    private List<String> yData;
    @ApiModelProperty("光伏")
    private List<String> gf;
    @ApiModelProperty("风电")
    private List<String> fd;
    @ApiModelProperty("水电")
    private List<String> sd;
}
