/*
 * Holds a snapshot of market-subject statistics in sixteen String fields: counts and shares for
 * electricity retail companies, power users and generation enterprises, plus counts and shares of
 * generation enterprises split into hydro, thermal, wind, solar and other. The class only carries
 * values. Whoever fills it sets each count and each share separately, and nothing here derives a
 * share from the counts or checks that they agree. equals, hashCode and toString all read the
 * fields through the getters in declaration order, so two instances holding identical strings
 * compare equal and hash alike.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class SubjectInfoDTO {

    /**
     * Counts are kept as text, not numbers, so equals and hashCode treat "12" and "012" as
     * different values.
     */
    @ApiModelProperty("售电公司数量")
    private String saleCount;

    @ApiModelProperty("电力用户数量")
    private String userCount;

    @ApiModelProperty("发电企业数量")
    private String powerCount;

    /**
     * Share of retail companies. Its format (fraction, percentage, number of decimals) is whatever
     * the caller stored, and "0.5" is not equal to "0.50" under equals.
     */
    @ApiModelProperty("售电公司占比")
    private String sale;

    @ApiModelProperty("电力用户占比")
    private String user;

    @ApiModelProperty("发电企业占比")
    private String power;

    /**
     * Counts of generation enterprises by source type. The class does not require them to add up
     * to powerCount.
     */
    @ApiModelProperty("水电企业数量")
    private String waterCount;

    @ApiModelProperty("火电企业数量")
    private String fireCount;

    @ApiModelProperty("风电企业数量")
    private String windCount;

    @ApiModelProperty("光伏企业数量")
    private String sunCount;

    @ApiModelProperty("其他企业数量")
    private String otherCount;

    /**
     * Each per-type share pairs with the count of the same name above (water with waterCount and
     * so on), but the two are set independently and can disagree.
     */
    @ApiModelProperty("水电企业占比")
    private String water;

    @ApiModelProperty("火电企业占比")
    private String fire;

    @ApiModelProperty("风电企业占比")
    private String wind;

    @ApiModelProperty("光伏企业占比")
    private String sun;

    @ApiModelProperty("其他企业占比")
    private String other;

    /**
     * Getters return the stored string itself, null included. equals, hashCode and toString go
     * through these getters rather than the fields, so a subclass that overrides a getter changes
     * those results too.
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

    public String getWaterCount() {
        return waterCount;
    }

    public String getFireCount() {
        return fireCount;
    }

    public String getWindCount() {
        return windCount;
    }

    public String getSunCount() {
        return sunCount;
    }

    public String getOtherCount() {
        return otherCount;
    }

    public String getWater() {
        return water;
    }

    public String getFire() {
        return fire;
    }

    public String getWind() {
        return wind;
    }

    public String getSun() {
        return sun;
    }

    public String getOther() {
        return other;
    }

    /**
     * Setters store the given reference with no checks, so null, empty or non-numeric text is
     * accepted and later appears unchanged in equals, hashCode and toString.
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

    public void setWaterCount(String waterCount) {
        this.waterCount = waterCount;
    }

    public void setFireCount(String fireCount) {
        this.fireCount = fireCount;
    }

    public void setWindCount(String windCount) {
        this.windCount = windCount;
    }

    public void setSunCount(String sunCount) {
        this.sunCount = sunCount;
    }

    public void setOtherCount(String otherCount) {
        this.otherCount = otherCount;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public void setFire(String fire) {
        this.fire = fire;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public void setSun(String sun) {
        this.sun = sun;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns true only when o is a SubjectInfoDTO that accepts this one through canEqual and all
     * sixteen fields match. Fields are compared in declaration order, and the first mismatch
     * returns false at once.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubjectInfoDTO)) return false;
        SubjectInfoDTO other = (SubjectInfoDTO) o;
        // The check is asked of the other object, not this one. A subclass that overrides canEqual
        // can then refuse equality with a plain SubjectInfoDTO, which keeps equals symmetric when
        // only one side is a subclass.
        if (!other.canEqual(this)) return false;
        Object this$saleCount = this.getSaleCount();
        Object other$saleCount = other.getSaleCount();
        // This comparison pattern repeats for every field: two nulls count as equal, null against
        // a value is unequal, and otherwise String.equals decides.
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
        Object this$waterCount = this.getWaterCount();
        Object other$waterCount = other.getWaterCount();
        if (this$waterCount == null ? other$waterCount != null : !this$waterCount.equals(other$waterCount))
            return false;
        Object this$fireCount = this.getFireCount();
        Object other$fireCount = other.getFireCount();
        if (this$fireCount == null ? other$fireCount != null : !this$fireCount.equals(other$fireCount)) return false;
        Object this$windCount = this.getWindCount();
        Object other$windCount = other.getWindCount();
        if (this$windCount == null ? other$windCount != null : !this$windCount.equals(other$windCount)) return false;
        Object this$sunCount = this.getSunCount();
        Object other$sunCount = other.getSunCount();
        if (this$sunCount == null ? other$sunCount != null : !this$sunCount.equals(other$sunCount)) return false;
        Object this$otherCount = this.getOtherCount();
        Object other$otherCount = other.getOtherCount();
        if (this$otherCount == null ? other$otherCount != null : !this$otherCount.equals(other$otherCount))
            return false;
        Object this$water = this.getWater();
        Object other$water = other.getWater();
        if (this$water == null ? other$water != null : !this$water.equals(other$water)) return false;
        Object this$fire = this.getFire();
        Object other$fire = other.getFire();
        if (this$fire == null ? other$fire != null : !this$fire.equals(other$fire)) return false;
        Object this$wind = this.getWind();
        Object other$wind = other.getWind();
        if (this$wind == null ? other$wind != null : !this$wind.equals(other$wind)) return false;
        Object this$sun = this.getSun();
        Object other$sun = other.getSun();
        if (this$sun == null ? other$sun != null : !this$sun.equals(other$sun)) return false;
        Object this$other = this.getOther();
        Object other$other = other.getOther();
        if (this$other == null ? other$other != null : !this$other.equals(other$other)) return false;
        return true;
    }

    /**
     * Accepts any SubjectInfoDTO, subclasses included. A subclass that adds fields to equals has
     * to override this for its own type, or mixed comparisons would ignore those fields.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SubjectInfoDTO;
    }

    /**
     * Combines the field hashes in the same order equals checks the fields, so equal instances
     * always get the same hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, each field multiplies the running value by 59 and adds the field's
        // hash, or 43 for null. With the first two fields null the value goes 1, 102, 6061.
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
        Object $waterCount = this.getWaterCount();
        result = result * PRIME + ($waterCount == null ? 43 : $waterCount.hashCode());
        Object $fireCount = this.getFireCount();
        result = result * PRIME + ($fireCount == null ? 43 : $fireCount.hashCode());
        Object $windCount = this.getWindCount();
        result = result * PRIME + ($windCount == null ? 43 : $windCount.hashCode());
        Object $sunCount = this.getSunCount();
        result = result * PRIME + ($sunCount == null ? 43 : $sunCount.hashCode());
        Object $otherCount = this.getOtherCount();
        result = result * PRIME + ($otherCount == null ? 43 : $otherCount.hashCode());
        Object $water = this.getWater();
        result = result * PRIME + ($water == null ? 43 : $water.hashCode());
        Object $fire = this.getFire();
        result = result * PRIME + ($fire == null ? 43 : $fire.hashCode());
        Object $wind = this.getWind();
        result = result * PRIME + ($wind == null ? 43 : $wind.hashCode());
        Object $sun = this.getSun();
        result = result * PRIME + ($sun == null ? 43 : $sun.hashCode());
        Object $other = this.getOther();
        result = result * PRIME + ($other == null ? 43 : $other.hashCode());
        // Sixteen rounds of multiplying by 59 leave the int range well before the last field. The
        // wrap-around is silent and only mixes the bits further, which does not matter for a hash
        // code.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order. Unset fields print as the word null
     * instead of throwing.
     */
    public String toString() {
        return "SubjectInfoDTO(saleCount=" + this.getSaleCount() + ", userCount=" + this.getUserCount() + ", powerCount=" + this.getPowerCount() + ", sale=" + this.getSale() + ", user=" + this.getUser() + ", power=" + this.getPower() + ", waterCount=" + this.getWaterCount() + ", fireCount=" + this.getFireCount() + ", windCount=" + this.getWindCount() + ", sunCount=" + this.getSunCount() + ", otherCount=" + this.getOtherCount() + ", water=" + this.getWater() + ", fire=" + this.getFire() + ", wind=" + this.getWind() + ", sun=" + this.getSun() + ", other=" + this.getOther() + ")";
    }
}
