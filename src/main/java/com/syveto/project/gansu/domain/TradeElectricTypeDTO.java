/*
 * Pairs x-axis labels with one y-axis series, both as string lists, for a chart. Lombok generates
 * the accessors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel
@Data
public class TradeElectricTypeDTO {

    @ApiModelProperty("x轴数据")
    private List<String> xData ;

    @ApiModelProperty("y轴数据")
    private List<String> yData;

}
