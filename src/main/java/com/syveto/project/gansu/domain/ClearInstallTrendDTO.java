/*
 * Holds chart series as parallel string lists of x-axis labels, installed capacity and install
 * ratio; nothing here checks that their lengths match.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 清洁能源装机趋势数据
 *
 */
@Data
@ApiModel
public class ClearInstallTrendDTO {
    @ApiModelProperty("x轴数据")
    private List<String> xData;
    @ApiModelProperty("装机容量")
    private List<String> installCapacity;
    @ApiModelProperty("装机占比")
    private List<String> installRatio;
}
