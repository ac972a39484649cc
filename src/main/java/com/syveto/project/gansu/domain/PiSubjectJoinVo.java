/*
 * Holds six text counts in two groups, org and join, each split by the suffixes Yield, Sale and
 * User, and described for Swagger. Accessors are plain, and equals, hashCode and toString read all
 * six fields through the getters in declaration order. equals relies on the other object's
 * canEqual, so a subclass can refuse equality with this class while the relation stays symmetric.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class PiSubjectJoinVo {

    /**
     * Counts are held as String, so comparisons are textual: "3" and "03" are different values
     * here.
     */
    @ApiModelProperty("发电企业-市场准入家数")
    private String orgYield;

    @ApiModelProperty("售电公司-市场准入家数")
    private String orgSale;

    @ApiModelProperty("电力用户-市场准入家数")
    private String orgUser;

    @ApiModelProperty("发电企业-参与交易家数")
    private String joinYield;

    @ApiModelProperty("售电公司-参与交易家数")
    private String joinSale;

    @ApiModelProperty("电力用户-参与交易家数")
    private String joinUser;

    /**
     * Fields that were never set read as null.
     */
    public String getOrgYield() {
        return this.orgYield;
    }

    public String getOrgSale() {
        return this.orgSale;
    }

    public String getOrgUser() {
        return this.orgUser;
    }

    public String getJoinYield() {
        return this.joinYield;
    }

    public String getJoinSale() {
        return this.joinSale;
    }

    public String getJoinUser() {
        return this.joinUser;
    }

    /**
     * No validation is done, so null, empty or non-numeric text is stored as given.
     */
    public void setOrgYield(final String orgYield) {
        this.orgYield = orgYield;
    }

    public void setOrgSale(final String orgSale) {
        this.orgSale = orgSale;
    }

    public void setOrgUser(final String orgUser) {
        this.orgUser = orgUser;
    }

    public void setJoinYield(final String joinYield) {
        this.joinYield = joinYield;
    }

    public void setJoinSale(final String joinSale) {
        this.joinSale = joinSale;
    }

    public void setJoinUser(final String joinUser) {
        this.joinUser = joinUser;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity check returns true before any field is read.
        if (o == this) return true;
        if (!(o instanceof PiSubjectJoinVo)) return false;
        final PiSubjectJoinVo other = (PiSubjectJoinVo) o;
        // Returns false when the other object's canEqual refuses this one, which lets a subclass
        // stay unequal to base instances.
        if (!other.canEqual(this)) return false;
        final Object this$orgYield = this.getOrgYield();
        final Object other$orgYield = other.getOrgYield();
        // Each field is compared null-safely: both null matches, one null fails, and otherwise
        // String.equals decides. The first mismatch returns false.
        if (this$orgYield == null ? other$orgYield != null : !this$orgYield.equals(other$orgYield)) return false;
        final Object this$orgSale = this.getOrgSale();
        final Object other$orgSale = other.getOrgSale();
        if (this$orgSale == null ? other$orgSale != null : !this$orgSale.equals(other$orgSale)) return false;
        final Object this$orgUser = this.getOrgUser();
        final Object other$orgUser = other.getOrgUser();
        if (this$orgUser == null ? other$orgUser != null : !this$orgUser.equals(other$orgUser)) return false;
        final Object this$joinYield = this.getJoinYield();
        final Object other$joinYield = other.getJoinYield();
        if (this$joinYield == null ? other$joinYield != null : !this$joinYield.equals(other$joinYield)) return false;
        final Object this$joinSale = this.getJoinSale();
        final Object other$joinSale = other.getJoinSale();
        if (this$joinSale == null ? other$joinSale != null : !this$joinSale.equals(other$joinSale)) return false;
        final Object this$joinUser = this.getJoinUser();
        final Object other$joinUser = other.getJoinUser();
        return this$joinUser == null ? other$joinUser == null : this$joinUser.equals(other$joinUser);
    }

    /**
     * Protected so subclasses that add state can override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PiSubjectJoinVo;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, multiplying by 59 and adding each hash, with 43 for
        // a null field; int overflow wraps. With all six fields null the steps are 102, 6061,
        // 357642, 21100921 and 1244954382, and the last step wraps to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $orgYield = this.getOrgYield();
        result = result * PRIME + ($orgYield == null ? 43 : $orgYield.hashCode());
        final Object $orgSale = this.getOrgSale();
        result = result * PRIME + ($orgSale == null ? 43 : $orgSale.hashCode());
        final Object $orgUser = this.getOrgUser();
        result = result * PRIME + ($orgUser == null ? 43 : $orgUser.hashCode());
        final Object $joinYield = this.getJoinYield();
        result = result * PRIME + ($joinYield == null ? 43 : $joinYield.hashCode());
        final Object $joinSale = this.getJoinSale();
        result = result * PRIME + ($joinSale == null ? 43 : $joinSale.hashCode());
        final Object $joinUser = this.getJoinUser();
        result = result * PRIME + ($joinUser == null ? 43 : $joinUser.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and null prints as null.
        return "PiSubjectJoinVo(orgYield=" + this.getOrgYield() + ", orgSale=" + this.getOrgSale() + ", orgUser=" + this.getOrgUser() + ", joinYield=" + this.getJoinYield() + ", joinSale=" + this.getJoinSale() + ", joinUser=" + this.getJoinUser() + ")";
    }
}
