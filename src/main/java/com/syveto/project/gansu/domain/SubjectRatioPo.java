/*
 * Carries counts and shares for retail companies, power users and generation enterprises as six
 * strings, the same six fields that open SubjectInfoDTO. Unlike that class, it has no @ApiModel on
 * the type, only per-field descriptions. Its equals admits only SubjectRatioPo instances, so a
 * SubjectRatioPo and a SubjectInfoDTO holding identical values never compare equal.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModelProperty;

public class SubjectRatioPo {

    @ApiModelProperty("售电公司数量")
    private String saleCount;

    @ApiModelProperty("电力用户数量")
    private String userCount;

    @ApiModelProperty("发电企业数量")
    private String powerCount;

    /**
     * Shares are separate inputs, not computed from the counts above, so keeping them consistent
     * is up to the caller. As strings, "0.5" and "50%" are simply different values.
     */
    @ApiModelProperty("售电公司占比")
    private String sale;

    @ApiModelProperty("电力用户占比")
    private String user;

    @ApiModelProperty("发电企业占比")
    private String power;

    /**
     * Getters return the stored reference, null included. equals, hashCode and toString read
     * through them rather than the fields.
     */
    public String getSaleCount() {
        return saleCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public String getPowerCount() {
        return powerCount;
    }

    public String getSale() {
        return sale;
    }

    public String getUser() {
        return user;
    }

    public String getPower() {
        return power;
    }

    /**
     * No validation: any string, null or empty included, is stored as given.
     */
    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setPowerCount(String powerCount) {
        this.powerCount = powerCount;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPower(String power) {
        this.power = power;
    }

    /**
     * True only for another SubjectRatioPo whose canEqual accepts this one and whose six fields
     * all match in declaration order. The first differing field ends the check.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubjectRatioPo)) return false;
        SubjectRatioPo other = (SubjectRatioPo) o;
        // Asking the other object lets a subclass that overrides canEqual decline a plain
        // SubjectRatioPo, keeping the relation symmetric.
        if (!other.canEqual(this)) return false;
        Object this$saleCount = this.getSaleCount();
        Object other$saleCount = other.getSaleCount();
        // The same null-tolerant comparison repeats for every field: both null is a match, one
        // null is a mismatch, and otherwise String.equals decides.
        if (this$saleCount == null ? other$saleCount != null : !this$saleCount.equals(other$saleCount)) return false;
        Object this$userCount = this.getUserCount();
        Object other$userCount = other.getUserCount();
        if (this$userCount == null ? other$userCount != null : !this$userCount.equals(other$userCount)) return false;
        Object this$powerCount = this.getPowerCount();
        Object other$powerCount = other.getPowerCount();
        if (this$powerCount == null ? other$powerCount != null : !this$powerCount.equals(other$powerCount))
            return false;
        Object this$sale = this.getSale();
        Object other$sale = other.getSale();
        if (this$sale == null ? other$sale != null : !this$sale.equals(other$sale)) return false;
        Object this$user = this.getUser();
        Object other$user = other.getUser();
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        Object this$power = this.getPower();
        Object other$power = other.getPower();
        if (this$power == null ? other$power != null : !this$power.equals(other$power)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SubjectRatioPo;
    }

    /**
     * Folds the six fields in the same order equals uses, so equal objects hash alike. With the
     * first five fields null the value reaches 1244954382, and the sixth round multiplies past the
     * int range and wraps silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $saleCount = this.getSaleCount();
        result = result * PRIME + ($saleCount == null ? 43 : $saleCount.hashCode());
        Object $userCount = this.getUserCount();
        result = result * PRIME + ($userCount == null ? 43 : $userCount.hashCode());
        Object $powerCount = this.getPowerCount();
        result = result * PRIME + ($powerCount == null ? 43 : $powerCount.hashCode());
        Object $sale = this.getSale();
        result = result * PRIME + ($sale == null ? 43 : $sale.hashCode());
        Object $user = this.getUser();
        result = result * PRIME + ($user == null ? 43 : $user.hashCode());
        Object $power = this.getPower();
        result = result * PRIME + ($power == null ? 43 : $power.hashCode());
        return result;
    }

    /**
     * Prints all six fields in declaration order, with null fields shown as null.
     */
    public String toString() {
        return "SubjectRatioPo(saleCount=" + this.getSaleCount() + ", userCount=" + this.getUserCount() + ", powerCount=" + this.getPowerCount() + ", sale=" + this.getSale() + ", user=" + this.getUser() + ", power=" + this.getPower() + ")";
    }
}
