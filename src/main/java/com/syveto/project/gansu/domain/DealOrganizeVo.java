/*
 * Chart payload for the yearly trend of trade organization scale, with series data and x-axis
 * labels.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 历年交易组织规模发展趋势视图
 **/
@ApiModel("历年交易组织规模发展趋势")
@Data
public class DealOrganizeVo {

    /**
     * Both lists start empty rather than null, so callers can append directly; index 0 holds the
     * bar series and index 1 the line series.
     */
    @ApiModelProperty("曲线数据: index0-柱形数据 index1-折线数据")
    private List<List<String>> curveData = new ArrayList<>();

    @ApiModelProperty("x轴数据")
    private List<String> xAxis = new ArrayList<>();

}
