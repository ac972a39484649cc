/*
 * Holds two chart series of string values against a shared x axis, paired with xData entries by
 * list index.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel
public class InstallCapicatyPowerDTO {
    @ApiModelProperty(value = "x轴数据")
    private List<String> xData;
    @ApiModelProperty(value = "装机容量")
    private List<String> zjry;
    @ApiModelProperty(value = "发电量")
    private List<String> fdy;
}
