/*
 * Holds chart data for outbound electricity already delivered out of the province: x-axis labels
 * plus lists of green-power and outbound values, all as strings.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 外送已出省电量
 **/
@Data
@ApiModel
public class OutsideDeliverDTO {

    @ApiModelProperty(value = "x轴数据")
    private List<String> xData;

    @ApiModelProperty(value = "绿电电量")
    private List<String> greenElectric;

    @ApiModelProperty(value = "外送电量")
    private List<String> outside;
}
