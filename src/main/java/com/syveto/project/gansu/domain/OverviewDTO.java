/*
 * Holds headline overview figures as strings: organized, outbound, market-based and outbound green
 * volumes, plus Qishao DC and supporting power-source volumes.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 综合概况
 **/

@Data
@ApiModel
public class OverviewDTO {

    @ApiModelProperty(value = "组织电量")
    private String organizationElectric;

    @ApiModelProperty(value = "外送电量")
    private String outerElectric;

    /**
     * Because this field name starts with capitals, Lombok generates the accessors getQSDcElectric
     * and setQSDcElectric.
     */
    @ApiModelProperty(value = "祁韶直流电量")
    private String QSDcElectric;

    @ApiModelProperty(value = "配套电源电量")
    private String powerElectric;

    @ApiModelProperty(value = "市场化电量")
    private String markerElectric;

    @ApiModelProperty(value = "外送绿电")
    private String outerGreenElectric;
}
