/*
 * Carries eight text figures, a Num value and an Energy value for each of the prefixes sb, jz, gp
 * and d3, as a Swagger-described model with plain accessors. equals, hashCode and toString read
 * the fields through the getters, so a subclass that overrides a getter changes what all three
 * see. equals and canEqual work as a pair: the other object must be this type and must also accept
 * this one, which keeps equality symmetric when a subclass narrows canEqual.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class PiDealOrganizeVo {

    /**
     * Counts and energy values are kept as String, so equality compares exact text: "12" and
     * "12.0" are different values here.
     */
    @ApiModelProperty("双边协商交易-组织次数")
    private String sbNum;

    @ApiModelProperty("集中竞价交易-组织次数")
    private String jzNum;

    @ApiModelProperty("挂牌交易-组织次数")
    private String gpNum;

    @ApiModelProperty("D+3交易-组织次数")
    private String d3Num;

    @ApiModelProperty("双边协商交易-成交电量")
    private String sbEnergy;

    @ApiModelProperty("双边协商交易-成交电量")
    private String jzEnergy;

    @ApiModelProperty("挂牌交易-成交电量")
    private String gpEnergy;

    @ApiModelProperty("D+3交易-成交电量")
    private String d3Energy;

    /**
     * Getters return the stored reference unchanged, so a field that was never set reads as null.
     */
    public String getSbNum() {
        return this.sbNum;
    }

    public String getJzNum() {
        return this.jzNum;
    }

    public String getGpNum() {
        return this.gpNum;
    }

    public String getD3Num() {
        return this.d3Num;
    }

    public String getSbEnergy() {
        return this.sbEnergy;
    }

    public String getJzEnergy() {
        return this.jzEnergy;
    }

    public String getGpEnergy() {
        return this.gpEnergy;
    }

    public String getD3Energy() {
        return this.d3Energy;
    }

    /**
     * Setters accept null, empty or non-numeric text without any check.
     */
    public void setSbNum(final String sbNum) {
        this.sbNum = sbNum;
    }

    public void setJzNum(final String jzNum) {
        this.jzNum = jzNum;
    }

    public void setGpNum(final String gpNum) {
        this.gpNum = gpNum;
    }

    public void setD3Num(final String d3Num) {
        this.d3Num = d3Num;
    }

    public void setSbEnergy(final String sbEnergy) {
        this.sbEnergy = sbEnergy;
    }

    public void setJzEnergy(final String jzEnergy) {
        this.jzEnergy = jzEnergy;
    }

    public void setGpEnergy(final String gpEnergy) {
        this.gpEnergy = gpEnergy;
    }

    public void setD3Energy(final String d3Energy) {
        this.d3Energy = d3Energy;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true before any field is read.
        if (o == this) return true;
        if (!(o instanceof PiDealOrganizeVo)) return false;
        final PiDealOrganizeVo other = (PiDealOrganizeVo) o;
        // Asks the other object whether it accepts this one, so a subclass whose canEqual rejects
        // the base type makes equals return false in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$sbNum = this.getSbNum();
        final Object other$sbNum = other.getSbNum();
        // Each field follows the same null-safe rule: two nulls match, a null against a non-null
        // fails, and otherwise String.equals decides. The first mismatch returns false, and later
        // fields are not checked.
        if (this$sbNum == null ? other$sbNum != null : !this$sbNum.equals(other$sbNum)) return false;
        final Object this$jzNum = this.getJzNum();
        final Object other$jzNum = other.getJzNum();
        if (this$jzNum == null ? other$jzNum != null : !this$jzNum.equals(other$jzNum)) return false;
        final Object this$gpNum = this.getGpNum();
        final Object other$gpNum = other.getGpNum();
        if (this$gpNum == null ? other$gpNum != null : !this$gpNum.equals(other$gpNum)) return false;
        final Object this$d3Num = this.getD3Num();
        final Object other$d3Num = other.getD3Num();
        if (this$d3Num == null ? other$d3Num != null : !this$d3Num.equals(other$d3Num)) return false;
        final Object this$sbEnergy = this.getSbEnergy();
        final Object other$sbEnergy = other.getSbEnergy();
        if (this$sbEnergy == null ? other$sbEnergy != null : !this$sbEnergy.equals(other$sbEnergy)) return false;
        final Object this$jzEnergy = this.getJzEnergy();
        final Object other$jzEnergy = other.getJzEnergy();
        if (this$jzEnergy == null ? other$jzEnergy != null : !this$jzEnergy.equals(other$jzEnergy)) return false;
        final Object this$gpEnergy = this.getGpEnergy();
        final Object other$gpEnergy = other.getGpEnergy();
        if (this$gpEnergy == null ? other$gpEnergy != null : !this$gpEnergy.equals(other$gpEnergy)) return false;
        final Object this$d3Energy = this.getD3Energy();
        final Object other$d3Energy = other.getD3Energy();
        // The last field's comparison result is returned directly instead of taking another early
        // exit.
        return this$d3Energy == null ? other$d3Energy == null : this$d3Energy.equals(other$d3Energy);
    }

    /**
     * Protected so subclasses can override it to refuse equality with instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PiDealOrganizeVo;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result * 59 plus its hash, in the same field order as equals, and
        // a null field contributes 43. The int arithmetic wraps silently, so large or negative
        // results are normal. For example, with sbNum null the first step gives 1 * 59 + 43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $sbNum = this.getSbNum();
        result = result * PRIME + ($sbNum == null ? 43 : $sbNum.hashCode());
        final Object $jzNum = this.getJzNum();
        result = result * PRIME + ($jzNum == null ? 43 : $jzNum.hashCode());
        final Object $gpNum = this.getGpNum();
        result = result * PRIME + ($gpNum == null ? 43 : $gpNum.hashCode());
        final Object $d3Num = this.getD3Num();
        result = result * PRIME + ($d3Num == null ? 43 : $d3Num.hashCode());
        final Object $sbEnergy = this.getSbEnergy();
        result = result * PRIME + ($sbEnergy == null ? 43 : $sbEnergy.hashCode());
        final Object $jzEnergy = this.getJzEnergy();
        result = result * PRIME + ($jzEnergy == null ? 43 : $jzEnergy.hashCode());
        final Object $gpEnergy = this.getGpEnergy();
        result = result * PRIME + ($gpEnergy == null ? 43 : $gpEnergy.hashCode());
        final Object $d3Energy = this.getD3Energy();
        result = result * PRIME + ($d3Energy == null ? 43 : $d3Energy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. Null fields print as null, and empty strings
        // leave nothing after the equals sign.
        return "PiDealOrganizeVo(sbNum=" + this.getSbNum() + ", jzNum=" + this.getJzNum() + ", gpNum=" + this.getGpNum() + ", d3Num=" + this.getD3Num() + ", sbEnergy=" + this.getSbEnergy() + ", jzEnergy=" + this.getJzEnergy() + ", gpEnergy=" + this.getGpEnergy() + ", d3Energy=" + this.getD3Energy() + ")";
    }
}
