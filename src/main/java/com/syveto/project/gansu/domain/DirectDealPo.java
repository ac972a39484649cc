/*
 * One row pairing a trade year with the buyer-side energy total, both as strings; Lombok generates
 * accessors, field-based equals and hashCode, and toString.
 */
package com.syveto.project.gansu.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter
@EqualsAndHashCode
@ToString
public class DirectDealPo {


    /**
     * 交易年份
     */
    private String tradeYear;
    /**
     * 购方电量
     */
    private String sumVendeeEnergy;


}
