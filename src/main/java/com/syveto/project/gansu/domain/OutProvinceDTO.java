/*
 * Pairs the name of a receiving province with the electricity volume sent to it, with the volume
 * held as a string.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 外送省份
 **/
@Data
@ApiModel
public class OutProvinceDTO {
    @ApiModelProperty(value = "外送省份名称")
    private String provinceName;

    @ApiModelProperty(value = "外送电量")
    private String outNum;
}
