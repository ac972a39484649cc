/*
 * Carries one row of per-prefecture installed capacity figures, split by generation type, as text
 * values for a Swagger-documented API response. Values go in field by field through the setters
 * and come back out through the getters. equals, hashCode and toString all read through those
 * getters rather than the fields, so overriding a getter changes all three. No field is validated
 * or parsed, so a null, empty or non-numeric string passes through unchanged.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class PrefectureInstallDTO {
    /**
     * All six fields are Strings, so capacity figures keep whatever formatting the producer gave
     * them and are never summed, rounded or converted here.
     */
    @ApiModelProperty("地市/州")
    private String prefectureName;
    @ApiModelProperty("火电")
    private String fire;
    @ApiModelProperty("水电")
    private String water;
    @ApiModelProperty("风电")
    private String wind;
    @ApiModelProperty("光伏")
    private String light;
    @ApiModelProperty("储能")
    private String storage;

    public String getPrefectureName() {
        return prefectureName;
    }

    public String getFire() {
        return fire;
    }

    public String getWater() {
        return water;
    }

    public String getWind() {
        return wind;
    }

    public String getLight() {
        return light;
    }

    public String getStorage() {
        return storage;
    }

    public void setPrefectureName(String prefectureName) {
        this.prefectureName = prefectureName;
    }

    public void setFire(String fire) {
        this.fire = fire;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test is false for null, so equals(null) returns false without a separate
        // null check.
        if (!(o instanceof PrefectureInstallDTO)) return false;
        final PrefectureInstallDTO other = (PrefectureInstallDTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain PrefectureInstallDTO instances.
        if (!other.canEqual(this)) return false;
        final Object this$prefectureName = this.getPrefectureName();
        final Object other$prefectureName = other.getPrefectureName();
        // Each field comparison treats two nulls as equal and otherwise uses String.equals, so the
        // match is textual: "1.0" and "1.00" are different values, and so are "" and null.
        if (this$prefectureName == null ? other$prefectureName != null : !this$prefectureName.equals(other$prefectureName))
            return false;
        final Object this$fire = this.getFire();
        final Object other$fire = other.getFire();
        if (this$fire == null ? other$fire != null : !this$fire.equals(other$fire)) return false;
        final Object this$water = this.getWater();
        final Object other$water = other.getWater();
        if (this$water == null ? other$water != null : !this$water.equals(other$water)) return false;
        final Object this$wind = this.getWind();
        final Object other$wind = other.getWind();
        if (this$wind == null ? other$wind != null : !this$wind.equals(other$wind)) return false;
        final Object this$light = this.getLight();
        final Object other$light = other.getLight();
        if (this$light == null ? other$light != null : !this$light.equals(other$light)) return false;
        final Object this$storage = this.getStorage();
        final Object other$storage = other.getStorage();
        if (this$storage == null ? other$storage != null : !this$storage.equals(other$storage)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PrefectureInstallDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the
        // field's hash, or 43 when the field is null. The int arithmetic may overflow and wrap,
        // which does no harm for hashing. Every field that equals compares also feeds the hash, so
        // equal objects give equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $prefectureName = this.getPrefectureName();
        result = result * PRIME + ($prefectureName == null ? 43 : $prefectureName.hashCode());
        final Object $fire = this.getFire();
        result = result * PRIME + ($fire == null ? 43 : $fire.hashCode());
        final Object $water = this.getWater();
        result = result * PRIME + ($water == null ? 43 : $water.hashCode());
        final Object $wind = this.getWind();
        result = result * PRIME + ($wind == null ? 43 : $wind.hashCode());
        final Object $light = this.getLight();
        result = result * PRIME + ($light == null ? 43 : $light.hashCode());
        final Object $storage = this.getStorage();
        result = result * PRIME + ($storage == null ? 43 : $storage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PrefectureInstallDTO(prefectureName=" + this.getPrefectureName() + ", fire=" + this.getFire() + ", water=" + this.getWater() + ", wind=" + this.getWind() + ", light=" + this.getLight() + ", storage=" + this.getStorage() + ")";
    }
}
