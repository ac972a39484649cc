/*
 * Carries the carbon map's header figures as six strings, each total followed by its year-on-year
 * value as the Swagger labels state. Lombok adds accessors, equals, hashCode, toString, a builder,
 * and no-arg and all-args constructors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 碳地图顶部统计信息
 *
 */
@AllArgsConstructor
@Data
@Builder
@ApiModel
@NoArgsConstructor
public class CarbonMapTopContentDTO {
    @ApiModelProperty("全社会用电量")
    private String societyUsePower;
    /**
     * The all-args constructor takes fields in declaration order, so reordering them changes its
     * parameters.
     */
    @ApiModelProperty("全社会用电量同比")
    private String societyUsePowerYoy;
    @ApiModelProperty("清洁能源碳减排量")
    private String clearReduce;
    @ApiModelProperty("清洁能源碳减排量同比")
    private String clearReduceYoy;
    @ApiModelProperty("清洁能源占比")
    private String clearEnergyRatio;
    @ApiModelProperty("清洁能源占比同比")
    private String clearEnergyRatioYoy;
}
