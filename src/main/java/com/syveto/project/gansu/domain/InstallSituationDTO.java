/*
 * Holds two chart series against a shared x axis, where entry i of each series belongs to xData
 * entry i.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel
public class InstallSituationDTO {
    @ApiModelProperty(value = "x轴数据")
    private List<String> xData;
    @ApiModelProperty(value = "风电")
    private List<String> windElectric;
    @ApiModelProperty(value = "光电")
    private List<String> lightElectric;
}
