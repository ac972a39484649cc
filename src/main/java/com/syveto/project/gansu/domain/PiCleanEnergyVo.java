/*
 * Pairs one clean-energy type with its traded electricity volume, both held as strings.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 清洁能源成交电量
 **/

@Data
@ApiModel
public class PiCleanEnergyVo {
    @ApiModelProperty(value="清洁能源类型")
    private String energyType;

    @ApiModelProperty(value="成交电量")
    private String energyValue;
}
