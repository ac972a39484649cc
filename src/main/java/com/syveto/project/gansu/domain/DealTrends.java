/*
 * Volume and price trend chart data: energy is fixed as BigDecimal values, while the type
 * parameter T sets the shape of the peak, flat and valley averages and segment values.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 交易量价趋势
 */
@ApiModel("交易量价趋势")
@Data
public class DealTrends<T> {

    /**
     * X-axis labels are strings, so periods arrive already formatted.
     */
    @ApiModelProperty("x轴数据")
    private List<String> xAxisData;

    /** 电量*/
    private List<BigDecimal> countEnergy;

    /** 峰段均价*/
    private T peakAvg;

    /** 平段均价*/
    private T flatAvg;

    /** 谷段均价*/
    private T valleyAvg;

    /** 平段*/
    private T flat;

    /** 谷段 */
    private T valley;

    /** 峰段*/
    private T peak;
}
