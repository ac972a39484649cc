/*
 * Carries three electricity purchase volumes and their total for the Swagger-documented API, all
 * as strings rather than numbers.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class TypePowerDTO {
    @ApiModelProperty(value = "省内直购电")
    private String directElectric;
    @ApiModelProperty(value = "电网代理购电")
    private String proxyElectric;
    @ApiModelProperty(value = "省内绿电")
    private String greenElectric;
    /**
     * The total is set separately; nothing in this class derives it from the other three.
     */
    @ApiModelProperty(value = "总成交量")
    private String countElectric;
}
