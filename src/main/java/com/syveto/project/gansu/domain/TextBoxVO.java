/*
 * Carries four summary figures as display strings for an API response: peak transmission capacity,
 * total energy sent, total green energy sent and green share. Lombok's @Data supplies the
 * accessors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class TextBoxVO {

    @ApiModelProperty("最高输电能力")
    private String maxTransportCapacity;

    @ApiModelProperty("累计输送电量")
    private String totalTransportCapacity;

    @ApiModelProperty("累计输送绿电")
    private String totalTransportGreenCapacity;

    @ApiModelProperty("绿电占比")
    private String greenPowerRate;
}
