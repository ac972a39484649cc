/*
 * Holds traded volumes by supply type as seven strings: a total, then volume and share for
 * thermal, hydro and new-energy sources. The values arrive through the setters as ready-made text.
 * Nothing here parses them, computes shares from volumes, or checks that the three volumes add up
 * to the total. equals compares the seven fields in declaration order with null matching only
 * null, hashCode folds them in that same order, and toString prints them all.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class SupplyTypeDTO {

    /**
     * countEnergy is the total. Because it is a string, equals and hashCode treat "100" and
     * "100.0" as different values.
     */
    @ApiModelProperty("总成交量")
    private String countEnergy;

    @ApiModelProperty("火电成交量")
    private String fireEnergy;

    /**
     * Each share sits next to the volume it belongs to. Its format, fraction or percentage, is
     * whatever the caller supplied, and it is not checked against the volumes.
     */
    @ApiModelProperty("火电占比")
    private String fireRatio;

    @ApiModelProperty("水电成交量")
    private String waterEnergy;

    @ApiModelProperty("水电占比")
    private String waterRatio;

    /**
     * newEnergy is the new-energy volume, not a flag, and newRatio is its share.
     */
    @ApiModelProperty("新能源成交量")
    private String newEnergy;

    @ApiModelProperty("新能源占比")
    private String newRatio;

    /**
     * Getters return the stored string as is. equals, hashCode and toString read through them, so
     * overriding one in a subclass changes those results as well.
     */
    public String getCountEnergy() {
        return countEnergy;
    }

    public String getFireEnergy() {
        return fireEnergy;
    }

    public String getFireRatio() {
        return fireRatio;
    }

    public String getWaterEnergy() {
        return waterEnergy;
    }

    public String getWaterRatio() {
        return waterRatio;
    }

    public String getNewEnergy() {
        return newEnergy;
    }

    public String getNewRatio() {
        return newRatio;
    }

    /**
     * Setters accept any string, null included, with no parsing or range check.
     */
    public void setCountEnergy(String countEnergy) {
        this.countEnergy = countEnergy;
    }

    public void setFireEnergy(String fireEnergy) {
        this.fireEnergy = fireEnergy;
    }

    public void setFireRatio(String fireRatio) {
        this.fireRatio = fireRatio;
    }

    public void setWaterEnergy(String waterEnergy) {
        this.waterEnergy = waterEnergy;
    }

    public void setWaterRatio(String waterRatio) {
        this.waterRatio = waterRatio;
    }

    public void setNewEnergy(String newEnergy) {
        this.newEnergy = newEnergy;
    }

    public void setNewRatio(String newRatio) {
        this.newRatio = newRatio;
    }

    /**
     * Returns true only for another SupplyTypeDTO that accepts this one via canEqual and matches
     * on all seven fields. The first mismatch, in declaration order, returns false immediately.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SupplyTypeDTO)) return false;
        SupplyTypeDTO other = (SupplyTypeDTO) o;
        // The other side's canEqual is consulted so that a subclass limiting equality to its own
        // type still gives the same answer in both directions.
        if (!other.canEqual(this)) return false;
        Object this$countEnergy = this.getCountEnergy();
        Object other$countEnergy = other.getCountEnergy();
        // Shared pattern for every field: two nulls are equal, null against a value is not, and
        // otherwise String.equals decides.
        if (this$countEnergy == null ? other$countEnergy != null : !this$countEnergy.equals(other$countEnergy))
            return false;
        Object this$fireEnergy = this.getFireEnergy();
        Object other$fireEnergy = other.getFireEnergy();
        if (this$fireEnergy == null ? other$fireEnergy != null : !this$fireEnergy.equals(other$fireEnergy))
            return false;
        Object this$fireRatio = this.getFireRatio();
        Object other$fireRatio = other.getFireRatio();
        if (this$fireRatio == null ? other$fireRatio != null : !this$fireRatio.equals(other$fireRatio)) return false;
        Object this$waterEnergy = this.getWaterEnergy();
        Object other$waterEnergy = other.getWaterEnergy();
        if (this$waterEnergy == null ? other$waterEnergy != null : !this$waterEnergy.equals(other$waterEnergy))
            return false;
        Object this$waterRatio = this.getWaterRatio();
        Object other$waterRatio = other.getWaterRatio();
        if (this$waterRatio == null ? other$waterRatio != null : !this$waterRatio.equals(other$waterRatio))
            return false;
        Object this$newEnergy = this.getNewEnergy();
        Object other$newEnergy = other.getNewEnergy();
        if (this$newEnergy == null ? other$newEnergy != null : !this$newEnergy.equals(other$newEnergy)) return false;
        Object this$newRatio = this.getNewRatio();
        Object other$newRatio = other.getNewRatio();
        if (this$newRatio == null ? other$newRatio != null : !this$newRatio.equals(other$newRatio)) return false;
        return true;
    }

    /**
     * Accepts any SupplyTypeDTO, subclasses included. A subclass that adds fields to equals needs
     * its own override here.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SupplyTypeDTO;
    }

    /**
     * Starts at 1 and, for each of the seven fields, multiplies by 59 and adds the field hash, or
     * 43 for null. All-null fields give 1, 102, 6061, 357642, and so on, with int overflow
     * wrapping silently in later rounds.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $countEnergy = this.getCountEnergy();
        result = result * PRIME + ($countEnergy == null ? 43 : $countEnergy.hashCode());
        Object $fireEnergy = this.getFireEnergy();
        result = result * PRIME + ($fireEnergy == null ? 43 : $fireEnergy.hashCode());
        Object $fireRatio = this.getFireRatio();
        result = result * PRIME + ($fireRatio == null ? 43 : $fireRatio.hashCode());
        Object $waterEnergy = this.getWaterEnergy();
        result = result * PRIME + ($waterEnergy == null ? 43 : $waterEnergy.hashCode());
        Object $waterRatio = this.getWaterRatio();
        result = result * PRIME + ($waterRatio == null ? 43 : $waterRatio.hashCode());
        Object $newEnergy = this.getNewEnergy();
        result = result * PRIME + ($newEnergy == null ? 43 : $newEnergy.hashCode());
        Object $newRatio = this.getNewRatio();
        result = result * PRIME + ($newRatio == null ? 43 : $newRatio.hashCode());
        return result;
    }

    /**
     * Lists all seven fields as name=value in declaration order, with unset fields printed as
     * null.
     */
    public String toString() {
        return "SupplyTypeDTO(countEnergy=" + this.getCountEnergy() + ", fireEnergy=" + this.getFireEnergy() + ", fireRatio=" + this.getFireRatio() + ", waterEnergy=" + this.getWaterEnergy() + ", waterRatio=" + this.getWaterRatio() + ", newEnergy=" + this.getNewEnergy() + ", newRatio=" + this.getNewRatio() + ")";
    }
}
