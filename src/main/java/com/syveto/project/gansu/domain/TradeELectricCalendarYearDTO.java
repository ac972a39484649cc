/*
 * Returns one chart's data as three string lists: the x-axis labels and the energy and
 * outward-price series. Lombok generates the accessors, and nothing here checks the lists'
 * lengths.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel
@Data
public class TradeELectricCalendarYearDTO {
    @ApiModelProperty("x轴数据")
    private List<String> xData ;

    @ApiModelProperty("电量")
    private List<String > electric;

    @ApiModelProperty("外送电价")
    private List<String> outerPrice;

}
