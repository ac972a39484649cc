/*
 * Per-city row holding a city name, powerSupply and powerSupplyYoy as strings, with Lombok
 * accessors.
 */
package com.syveto.project.gansu.domain;

import lombok.Data;

@Data
public class TradeSettleMapInfoVo {

    private String cityName;

    private String powerSupply;

    private String powerSupplyYoy;
}
