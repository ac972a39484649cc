/*
 * Holds headline figures: accessNum and accessYoy as text, and the Num/Yoy pairs for trade and
 * vendee energy as BigDecimal, described for Swagger. equals, hashCode and toString read every
 * field through the getters in declaration order. equals defers to canEqual on the other object so
 * subclasses can keep equality symmetric. Because four fields are BigDecimal, equality here
 * depends on scale as well as numeric value.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel
public class PiDealSurveyDTO {

    /**
     * The first two fields are compared as text, while the other four are compared as BigDecimal.
     */
    @ApiModelProperty("市场准入数")
    private String accessNum;

    @ApiModelProperty("市场准入同比")
    private String accessYoy;

    @ApiModelProperty("交易组织次数")
    private BigDecimal tradeNum;

    @ApiModelProperty("交易组织同比")
    private BigDecimal tradeYoy;

    @ApiModelProperty("成交电量")
    private BigDecimal vendeeEnergyNum;

    @ApiModelProperty("成交电量同比")
    private BigDecimal vendeeEnergyYoy;

    public String getAccessNum() {
        return this.accessNum;
    }

    public String getAccessYoy() {
        return this.accessYoy;
    }

    /**
     * Returns the stored BigDecimal itself; since BigDecimal is immutable, callers cannot alter
     * this object through it.
     */
    public BigDecimal getTradeNum() {
        return this.tradeNum;
    }

    public BigDecimal getTradeYoy() {
        return this.tradeYoy;
    }

    public BigDecimal getVendeeEnergyNum() {
        return this.vendeeEnergyNum;
    }

    public BigDecimal getVendeeEnergyYoy() {
        return this.vendeeEnergyYoy;
    }

    public void setAccessNum(final String accessNum) {
        this.accessNum = accessNum;
    }

    public void setAccessYoy(final String accessYoy) {
        this.accessYoy = accessYoy;
    }

    /**
     * No rounding or scale change is applied, so the scale passed in is kept and later affects
     * equals and hashCode.
     */
    public void setTradeNum(final BigDecimal tradeNum) {
        this.tradeNum = tradeNum;
    }

    public void setTradeYoy(final BigDecimal tradeYoy) {
        this.tradeYoy = tradeYoy;
    }

    public void setVendeeEnergyNum(final BigDecimal vendeeEnergyNum) {
        this.vendeeEnergyNum = vendeeEnergyNum;
    }

    public void setVendeeEnergyYoy(final BigDecimal vendeeEnergyYoy) {
        this.vendeeEnergyYoy = vendeeEnergyYoy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PiDealSurveyDTO)) return false;
        final PiDealSurveyDTO other = (PiDealSurveyDTO) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse a base
        // instance, keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$accessNum = this.getAccessNum();
        final Object other$accessNum = other.getAccessNum();
        if (this$accessNum == null ? other$accessNum != null : !this$accessNum.equals(other$accessNum)) return false;
        final Object this$accessYoy = this.getAccessYoy();
        final Object other$accessYoy = other.getAccessYoy();
        if (this$accessYoy == null ? other$accessYoy != null : !this$accessYoy.equals(other$accessYoy)) return false;
        final Object this$tradeNum = this.getTradeNum();
        final Object other$tradeNum = other.getTradeNum();
        // BigDecimal.equals compares both value and scale, so a tradeNum of 1.0 does not equal one
        // of 1.00, even though compareTo reports them equal.
        if (this$tradeNum == null ? other$tradeNum != null : !this$tradeNum.equals(other$tradeNum)) return false;
        final Object this$tradeYoy = this.getTradeYoy();
        final Object other$tradeYoy = other.getTradeYoy();
        if (this$tradeYoy == null ? other$tradeYoy != null : !this$tradeYoy.equals(other$tradeYoy)) return false;
        final Object this$vendeeEnergyNum = this.getVendeeEnergyNum();
        final Object other$vendeeEnergyNum = other.getVendeeEnergyNum();
        if (this$vendeeEnergyNum == null ? other$vendeeEnergyNum != null : !this$vendeeEnergyNum.equals(other$vendeeEnergyNum))
            return false;
        final Object this$vendeeEnergyYoy = this.getVendeeEnergyYoy();
        final Object other$vendeeEnergyYoy = other.getVendeeEnergyYoy();
        // The final field's null-safe comparison becomes the return value.
        return this$vendeeEnergyYoy == null ? other$vendeeEnergyYoy == null : this$vendeeEnergyYoy.equals(other$vendeeEnergyYoy);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PiDealSurveyDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $accessNum = this.getAccessNum();
        // Folds the fields in as result * 59 plus each hash, with 43 for a null field, and the int
        // arithmetic wraps. With all six fields null the steps are 102, 6061, 357642, 21100921 and
        // 1244954382. The last step, 1244954382 * 59 + 43, overflows and wraps to 437864549.
        result = result * PRIME + ($accessNum == null ? 43 : $accessNum.hashCode());
        final Object $accessYoy = this.getAccessYoy();
        result = result * PRIME + ($accessYoy == null ? 43 : $accessYoy.hashCode());
        final Object $tradeNum = this.getTradeNum();
        // BigDecimal.hashCode also depends on scale, matching equals, so 1.0 and 1.00 may hash
        // differently.
        result = result * PRIME + ($tradeNum == null ? 43 : $tradeNum.hashCode());
        final Object $tradeYoy = this.getTradeYoy();
        result = result * PRIME + ($tradeYoy == null ? 43 : $tradeYoy.hashCode());
        final Object $vendeeEnergyNum = this.getVendeeEnergyNum();
        result = result * PRIME + ($vendeeEnergyNum == null ? 43 : $vendeeEnergyNum.hashCode());
        final Object $vendeeEnergyYoy = this.getVendeeEnergyYoy();
        result = result * PRIME + ($vendeeEnergyYoy == null ? 43 : $vendeeEnergyYoy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // BigDecimal values print through their own toString, which can give exponent forms such
        // as 1E+3 for some scales. Nulls print as null.
        return "PiDealSurveyDTO(accessNum=" + this.getAccessNum() + ", accessYoy=" + this.getAccessYoy() + ", tradeNum=" + this.getTradeNum() + ", tradeYoy=" + this.getTradeYoy() + ", vendeeEnergyNum=" + this.getVendeeEnergyNum() + ", vendeeEnergyYoy=" + this.getVendeeEnergyYoy() + ")";
    }
}
