/*
 * Holds market transaction volumes in five categories: outbound delivery, purchased power,
 * in-province direct trading, generation-right trading and spot trading. Each category is a map of
 * string keys to string values. Instances come from the Lombok builder, the all-arguments
 * constructor, or the empty constructor plus setters.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.util.Map;

/**
 * @Description 市场成交
 **/
@Data
@Builder
@ApiModel
public class MarketCountExecuteDTO {

    @ApiModelProperty(value = "外送电量")
    private Map<String,String> powerToBeDeliveredToOutside;

    @ApiModelProperty(value = "外购电量")
    private Map<String,String> purchasedElectricity;

    @ApiModelProperty(value = "省内直接交易")
    private Map<String,String> inProvinceTheOtc;

    @ApiModelProperty(value = "发电权交易")
    private Map<String,String> powerGenerationRightTrad;

    @ApiModelProperty(value = "现货交易")
    private Map<String,String> spotTrad;

    public MarketCountExecuteDTO(Map<String, String> powerToBeDeliveredToOutside,
        Map<String, String> purchasedElectricity, Map<String, String> inProvinceTheOtc,
        Map<String, String> powerGenerationRightTrad, Map<String, String> spotTrad) {
        this.powerToBeDeliveredToOutside = powerToBeDeliveredToOutside;
        this.purchasedElectricity = purchasedElectricity;
        this.inProvinceTheOtc = inProvinceTheOtc;
        this.powerGenerationRightTrad = powerGenerationRightTrad;
        this.spotTrad = spotTrad;
    }

    public MarketCountExecuteDTO() {
    }
}
