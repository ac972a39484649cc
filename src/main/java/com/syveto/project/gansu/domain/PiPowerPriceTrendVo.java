/*
 * Holds one row of monthly figures, a tradeMonth plus vendee and sale energy and price values, all
 * as text and with no Swagger annotations. equals, hashCode and toString read the five fields
 * through the getters in the same order. equals asks the other object's canEqual so subclasses can
 * keep equality symmetric.
 */
package com.syveto.project.gansu.domain;

public class PiPowerPriceTrendVo {

    /**
     * Stored as text, so equality and hashing compare exact characters: tradeMonth values "1" and
     * "01" are unequal.
     */
    private String tradeMonth;

    /**
     * Energy and price values are strings too, so numeric equivalents such as "5" and "5.00" count
     * as different.
     */
    private String vendeeEnergy;

    private String vendeePrice;

    private String saleEnergy;

    private String salePrice;

    public String getTradeMonth() {
        return this.tradeMonth;
    }

    public String getVendeeEnergy() {
        return this.vendeeEnergy;
    }

    public String getVendeePrice() {
        return this.vendeePrice;
    }

    public String getSaleEnergy() {
        return this.saleEnergy;
    }

    public String getSalePrice() {
        return this.salePrice;
    }

    /**
     * Setters store whatever is passed, including null or empty strings, without checks.
     */
    public void setTradeMonth(final String tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public void setVendeeEnergy(final String vendeeEnergy) {
        this.vendeeEnergy = vendeeEnergy;
    }

    public void setVendeePrice(final String vendeePrice) {
        this.vendeePrice = vendeePrice;
    }

    public void setSaleEnergy(final String saleEnergy) {
        this.saleEnergy = saleEnergy;
    }

    public void setSalePrice(final String salePrice) {
        this.salePrice = salePrice;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PiPowerPriceTrendVo)) return false;
        final PiPowerPriceTrendVo other = (PiPowerPriceTrendVo) o;
        // canEqual is called on the other object, so a subclass that overrides canEqual to reject
        // this class makes equals false in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$tradeMonth = this.getTradeMonth();
        final Object other$tradeMonth = other.getTradeMonth();
        // Two nulls count as equal. A null against a value, or differing text, returns false at
        // once, and later fields are skipped.
        if (this$tradeMonth == null ? other$tradeMonth != null : !this$tradeMonth.equals(other$tradeMonth))
            return false;
        final Object this$vendeeEnergy = this.getVendeeEnergy();
        final Object other$vendeeEnergy = other.getVendeeEnergy();
        if (this$vendeeEnergy == null ? other$vendeeEnergy != null : !this$vendeeEnergy.equals(other$vendeeEnergy))
            return false;
        final Object this$vendeePrice = this.getVendeePrice();
        final Object other$vendeePrice = other.getVendeePrice();
        if (this$vendeePrice == null ? other$vendeePrice != null : !this$vendeePrice.equals(other$vendeePrice))
            return false;
        final Object this$saleEnergy = this.getSaleEnergy();
        final Object other$saleEnergy = other.getSaleEnergy();
        if (this$saleEnergy == null ? other$saleEnergy != null : !this$saleEnergy.equals(other$saleEnergy))
            return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        return this$salePrice == null ? other$salePrice == null : this$salePrice.equals(other$salePrice);
    }

    /**
     * A protected hook that lets subclasses narrow which objects may be equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PiPowerPriceTrendVo;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result * 59 plus its hash, with a null field contributing 43.
        // With all five fields null the steps are 1 * 59 + 43 = 102, then 6061, 357642 and
        // 21100921, and finally 1244954382, which still fits in an int.
        final int PRIME = 59;
        int result = 1;
        final Object $tradeMonth = this.getTradeMonth();
        result = result * PRIME + ($tradeMonth == null ? 43 : $tradeMonth.hashCode());
        final Object $vendeeEnergy = this.getVendeeEnergy();
        result = result * PRIME + ($vendeeEnergy == null ? 43 : $vendeeEnergy.hashCode());
        final Object $vendeePrice = this.getVendeePrice();
        result = result * PRIME + ($vendeePrice == null ? 43 : $vendeePrice.hashCode());
        final Object $saleEnergy = this.getSaleEnergy();
        result = result * PRIME + ($saleEnergy == null ? 43 : $saleEnergy.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as null. Values appear unquoted, so an empty field shows nothing after its
        // equals sign.
        return "PiPowerPriceTrendVo(tradeMonth=" + this.getTradeMonth() + ", vendeeEnergy=" + this.getVendeeEnergy() + ", vendeePrice=" + this.getVendeePrice() + ", saleEnergy=" + this.getSaleEnergy() + ", salePrice=" + this.getSalePrice() + ")";
    }
}
