/*
 * Holds chart data as an x-axis label list plus medium-to-long-term and short-term traded-energy
 * series, all as strings. Lombok generates the accessors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel
@Data
public class TradeSettleDTO {

    @ApiModelProperty("x轴数据")
    private List<String> xData;

    @ApiModelProperty("中长期交易电量")
    private List<String> zcqTradeElectric;

    @ApiModelProperty("短期交易电量")
    private List<String> dqTradeElectric;
}
