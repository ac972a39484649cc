/*
 * Carries this year's participation figures for the generation-rights trading market as three
 * strings: total participating subjects, buyers and sellers. equals and hashCode compare and
 * combine the three fields in the same order, and toString prints them all.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 电力市场发电权交易主体参与情况
 */
@ApiModel("当年发电权交易市场主体参与情况")
public class SubjectJoinDTO {

    /**
     * The total is stored apart from the buyer and seller counts, and nothing here checks it
     * against them.
     */
    @ApiModelProperty("发电权交易市场参与主体数")
    private String participantCount;

    @ApiModelProperty("买入方数量")
    private String vendeeParticipantCount;

    @ApiModelProperty("卖出方数量")
    private String saleParticipantCount;

    public String getParticipantCount() {
        return participantCount;
    }

    public String getVendeeParticipantCount() {
        return vendeeParticipantCount;
    }

    public String getSaleParticipantCount() {
        return saleParticipantCount;
    }

    /**
     * Setters accept any string, null or non-numeric text included, without validation.
     */
    public void setParticipantCount(String participantCount) {
        this.participantCount = participantCount;
    }

    public void setVendeeParticipantCount(String vendeeParticipantCount) {
        this.vendeeParticipantCount = vendeeParticipantCount;
    }

    public void setSaleParticipantCount(String saleParticipantCount) {
        this.saleParticipantCount = saleParticipantCount;
    }

    /**
     * Equal only to another SubjectJoinDTO whose canEqual accepts this one and whose three fields
     * match pairwise, with null matching only null.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubjectJoinDTO)) return false;
        SubjectJoinDTO other = (SubjectJoinDTO) o;
        // The other side's canEqual is consulted so that a subclass restricting equality to its
        // own type still gets a symmetric answer.
        if (!other.canEqual(this)) return false;
        Object this$participantCount = this.getParticipantCount();
        Object other$participantCount = other.getParticipantCount();
        if (this$participantCount == null ? other$participantCount != null : !this$participantCount.equals(other$participantCount))
            return false;
        Object this$vendeeParticipantCount = this.getVendeeParticipantCount();
        Object other$vendeeParticipantCount = other.getVendeeParticipantCount();
        if (this$vendeeParticipantCount == null ? other$vendeeParticipantCount != null : !this$vendeeParticipantCount.equals(other$vendeeParticipantCount))
            return false;
        Object this$saleParticipantCount = this.getSaleParticipantCount();
        Object other$saleParticipantCount = other.getSaleParticipantCount();
        if (this$saleParticipantCount == null ? other$saleParticipantCount != null : !this$saleParticipantCount.equals(other$saleParticipantCount))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SubjectJoinDTO;
    }

    /**
     * Each step computes result * 59 plus the field hash, or 43 for null. With all three fields
     * null the value goes 1, 102, 6061, 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $participantCount = this.getParticipantCount();
        result = result * PRIME + ($participantCount == null ? 43 : $participantCount.hashCode());
        Object $vendeeParticipantCount = this.getVendeeParticipantCount();
        result = result * PRIME + ($vendeeParticipantCount == null ? 43 : $vendeeParticipantCount.hashCode());
        Object $saleParticipantCount = this.getSaleParticipantCount();
        result = result * PRIME + ($saleParticipantCount == null ? 43 : $saleParticipantCount.hashCode());
        return result;
    }

    /**
     * Prints the three fields in declaration order, with unset ones shown as null.
     */
    public String toString() {
        return "SubjectJoinDTO(participantCount=" + this.getParticipantCount() + ", vendeeParticipantCount=" + this.getVendeeParticipantCount() + ", saleParticipantCount=" + this.getSaleParticipantCount() + ")";
    }
}
