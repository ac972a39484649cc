/*
 * Has the same three-list chart shape as the calendar-year class, x-axis labels with energy and
 * outward-price series, but is a separate type. Lombok generates its accessors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel
@Data
public class TradeElectricCurrentYearDTO {
    @ApiModelProperty("x轴数据")
    private List<String> xData ;

    @ApiModelProperty("电量")
    private List<String > electric;

    @ApiModelProperty("外送电价")
    private List<String> outerPrice;

}
