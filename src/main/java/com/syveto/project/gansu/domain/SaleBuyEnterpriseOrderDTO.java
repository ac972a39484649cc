/*
 * Holds one ranking entry that pairs a participant name with its energy amount, both as strings,
 * for a Swagger-documented response. Equality and hashing use both fields through their getters,
 * so instances can serve as keys in hash-based collections as long as they are not modified
 * afterwards.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class SaleBuyEnterpriseOrderDTO {
    @ApiModelProperty("企业名称")
    private String participantName;
    /**
     * Energy is text, so sorting a list of these by this field orders it lexically: "9" comes
     * after "10".
     */
    @ApiModelProperty("电量")
    private String energy;

    public String getParticipantName() {
        return participantName;
    }

    public String getEnergy() {
        return energy;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SaleBuyEnterpriseOrderDTO)) return false;
        final SaleBuyEnterpriseOrderDTO other = (SaleBuyEnterpriseOrderDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$participantName = this.getParticipantName();
        final Object other$participantName = other.getParticipantName();
        if (this$participantName == null ? other$participantName != null : !this$participantName.equals(other$participantName))
            return false;
        final Object this$energy = this.getEnergy();
        final Object other$energy = other.getEnergy();
        if (this$energy == null ? other$energy != null : !this$energy.equals(other$energy)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SaleBuyEnterpriseOrderDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $participantName = this.getParticipantName();
        // With both fields null the hash is (1 × 59 + 43) × 59 + 43 = 6061; a non-null name
        // contributes its String hash instead of 43.
        result = result * PRIME + ($participantName == null ? 43 : $participantName.hashCode());
        final Object $energy = this.getEnergy();
        result = result * PRIME + ($energy == null ? 43 : $energy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SaleBuyEnterpriseOrderDTO(participantName=" + this.getParticipantName() + ", energy=" + this.getEnergy() + ")";
    }
}
