/*
 * Yearly chart data made of three String lists: axis labels, trade counts and trade prices.
 * Setters store the given list reference as is, and getters return that same reference. Equality
 * and hashing compare all three lists by content in a null-safe way, and canEqual is checked from
 * the other side so that a subclass can refuse equality.
 */
package com.syveto.project.gansu.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class GreenSyndromeTradeByYearDTO {
    /**
     * Jackson would otherwise derive the key xaxis from getXAxis, so the annotation here and on
     * the setter keeps the JSON key as xAxis for both output and input.
     */
    @ApiModelProperty("x轴")
    @JsonProperty("xAxis")
    List<String> xAxis;

    @ApiModelProperty("绿证交易数量")
    List<String> greenTradeNum;

    @ApiModelProperty("绿证交易价格")
    List<String> greenTradePrice;

    public List<String> getXAxis() {
        return xAxis;
    }

    public List<String> getGreenTradeNum() {
        return greenTradeNum;
    }

    public List<String> getGreenTradePrice() {
        return greenTradePrice;
    }

    /**
     * Matches the field annotation so an incoming xAxis key binds to this setter.
     */
    @JsonProperty("xAxis")
    public void setXAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public void setGreenTradeNum(List<String> greenTradeNum) {
        this.greenTradeNum = greenTradeNum;
    }

    public void setGreenTradePrice(List<String> greenTradePrice) {
        this.greenTradePrice = greenTradePrice;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GreenSyndromeTradeByYearDTO)) return false;
        final GreenSyndromeTradeByYearDTO other = (GreenSyndromeTradeByYearDTO) o;
        // Asks the other object, not this one, so a subclass overriding canEqual keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$xAxis = this.getXAxis();
        final Object other$xAxis = other.getXAxis();
        // Two null lists count as equal; otherwise List.equals compares elements in order.
        if (this$xAxis == null ? other$xAxis != null : !this$xAxis.equals(other$xAxis)) return false;
        final Object this$greenTradeNum = this.getGreenTradeNum();
        final Object other$greenTradeNum = other.getGreenTradeNum();
        if (this$greenTradeNum == null ? other$greenTradeNum != null : !this$greenTradeNum.equals(other$greenTradeNum))
            return false;
        final Object this$greenTradePrice = this.getGreenTradePrice();
        final Object other$greenTradePrice = other.getGreenTradePrice();
        if (this$greenTradePrice == null ? other$greenTradePrice != null : !this$greenTradePrice.equals(other$greenTradePrice))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GreenSyndromeTradeByYearDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $xAxis = this.getXAxis();
        // Each null list contributes 43, so with all three null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($xAxis == null ? 43 : $xAxis.hashCode());
        final Object $greenTradeNum = this.getGreenTradeNum();
        result = result * PRIME + ($greenTradeNum == null ? 43 : $greenTradeNum.hashCode());
        final Object $greenTradePrice = this.getGreenTradePrice();
        result = result * PRIME + ($greenTradePrice == null ? 43 : $greenTradePrice.hashCode());
        return result;
    }

    public String toString() {
        return "GreenSyndromeTradeByYearDTO(xAxis=" + this.getXAxis() + ", greenTradeNum=" + this.getGreenTradeNum() + ", greenTradePrice=" + this.getGreenTradePrice() + ")";
    }
}
