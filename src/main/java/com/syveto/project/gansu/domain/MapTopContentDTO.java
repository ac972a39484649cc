/*
 * Holds the figures for the top of a map view, each one a String, so formatting and units are
 * applied before the values are set; Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 地图顶部内容DTO
 */

@Data
@ApiModel
public class MapTopContentDTO {
    @ApiModelProperty(value = "清洁能源消纳")
    private String absorption;
    @ApiModelProperty(value = "清洁能源发电量")
    private String power;
    @ApiModelProperty(value = "新能源消纳率")
    private String absorptionRate;
    @ApiModelProperty(value = "节约标煤")
    private String saveCoal;
    @ApiModelProperty(value = "减排Co2")
    private String reductionCo2;
    @ApiModelProperty(value = "清洁能源消纳同比")
    private String absorptionRateTb;
    /**
     * The four responsibility-share fields pair minimum quotas (all and non-hydro) with the actual
     * completed values, all kept as text.
     */
    @ApiModelProperty(value = "可再生能源电力消纳责任占比-全部-最低")
    private String absorptionRateAllLow;
    @ApiModelProperty(value = "可再生能源电力消纳责任占比-非水-最低")
    private String absorptionRateNoWaterLow;
    @ApiModelProperty(value = "可再生能源电力消纳责任占比-实际完成-全部")
    private String absorptionRateCompleteAll;
    @ApiModelProperty(value = "可再生能源电力消纳责任占比-实际完成-非水")
    private String absorptionRateCompleteNoWater;

}
