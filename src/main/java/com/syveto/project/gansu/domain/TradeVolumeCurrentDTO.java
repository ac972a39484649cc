/*
 * Response model carrying six parallel string lists, three volume series (in-province, outbound,
 * purchased) and three matching average-price series; Lombok generates accessors, equals,
 * hashCode, both constructors and a builder.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ApiModel
public class TradeVolumeCurrentDTO {
    @ApiModelProperty(value = "省内电量")
    private List<String> electricityInProvince;
    @ApiModelProperty(value = "外送电量")
    private List<String> powerToBeDeliveredToOutside;
    @ApiModelProperty(value = "外购电量")
    private List<String> purchasedElectricity;

    /**
     * Prices are strings like the volumes, and nothing checks that each price list matches its
     * volume list in length.
     */
    @ApiModelProperty(value = "省内均价")
    private List<String> inProvinceTheAverage;
    @ApiModelProperty(value = "外送均价")
    private List<String> averagePriceToBeDeliveredToOutside;
    @ApiModelProperty(value = "外购均价")
    private List<String> outsourcingAverage;
}
