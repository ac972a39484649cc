/*
 * Holds the clearing statistics for one trading session as a plain mutable bean: counts and energy
 * totals on the generating side and on the buying side, then overall energy and price figures and
 * a data time string. Each field is set and read on its own through its setter and getter. Nothing
 * here derives one value from another or checks that they agree, so energy need not equal
 * saleEnergy or vendeeEnergy, and minPrice need not be at most avgPrice. Integer and BigDecimal
 * wrappers let any field stay null until it is set.
 */
package com.syveto.project.gansu.domain;

import java.math.BigDecimal;

/**
 * 出清情况
 */

public class TradeStatus {
    //交易时段 Id
    private String tradeSeqId;
    //发电企业上网总次数
    private Integer saleSuoteNum;
    //发电企业出清总次数
    private Integer saleResultNum;
    //发电企业出清总电量
    private BigDecimal saleEnergy;
    //售电企业确认总次数
    private Integer vendeeConfimNum;
    //售电企业成交总次数
    private Integer vendeeNum;
    //售电企业成交总电量
    private BigDecimal vendeeEnergy;

    /**
     * These two result counts have no unit or derivation in this class; like the other counts they
     * are nullable and change only through their setters.
     */
    private Integer directResultNum;
    private Integer retailResultNum;

    //成交总电量（MWh）
    private BigDecimal energy;
    //平均成交价（元/MWh）
    private BigDecimal avgPrice;
    //最高成交价（元/MWh）
    private BigDecimal maxPrice;
    //最低成交价（元/MWh）
    private BigDecimal minPrice;
    // 数据业务时间
    private String dataTime;

    public String getTradeSeqId() {
        return tradeSeqId;
    }

    /**
     * Setters store the argument exactly as given, null included, with no validation; the same
     * holds for every setter below.
     */
    public void setTradeSeqId(String tradeSeqId) {
        this.tradeSeqId = tradeSeqId;
    }

    public Integer getSaleSuoteNum() {
        return saleSuoteNum;
    }

    public void setSaleSuoteNum(Integer saleSuoteNum) {
        this.saleSuoteNum = saleSuoteNum;
    }

    public Integer getSaleResultNum() {
        return saleResultNum;
    }

    public void setSaleResultNum(Integer saleResultNum) {
        this.saleResultNum = saleResultNum;
    }

    public BigDecimal getSaleEnergy() {
        return saleEnergy;
    }

    public void setSaleEnergy(BigDecimal saleEnergy) {
        this.saleEnergy = saleEnergy;
    }

    public Integer getVendeeConfimNum() {
        return vendeeConfimNum;
    }

    public void setVendeeConfimNum(Integer vendeeConfimNum) {
        this.vendeeConfimNum = vendeeConfimNum;
    }

    public Integer getVendeeNum() {
        return vendeeNum;
    }

    public void setVendeeNum(Integer vendeeNum) {
        this.vendeeNum = vendeeNum;
    }

    public BigDecimal getVendeeEnergy() {
        return vendeeEnergy;
    }

    public void setVendeeEnergy(BigDecimal vendeeEnergy) {
        this.vendeeEnergy = vendeeEnergy;
    }

    public BigDecimal getEnergy() {
        return energy;
    }

    public void setEnergy(BigDecimal energy) {
        this.energy = energy;
    }

    public BigDecimal getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(BigDecimal avgPrice) {
        this.avgPrice = avgPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * The data time is kept as a raw String, so no date format is parsed or enforced here.
     */
    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public Integer getDirectResultNum() {
        return directResultNum;
    }

    public void setDirectResultNum(Integer directResultNum) {
        this.directResultNum = directResultNum;
    }

    public Integer getRetailResultNum() {
        return retailResultNum;
    }

    public void setRetailResultNum(Integer retailResultNum) {
        this.retailResultNum = retailResultNum;
    }

    @Override
    public String toString() {
        // Fields are joined in declaration order, and a null field prints as the text null.
        // BigDecimal values print through their own toString, which can use exponent notation for
        // some scales.
        return "TradeStatus [tradeSeqId=" + tradeSeqId + ", saleSuoteNum=" + saleSuoteNum + ", saleResultNum="
                + saleResultNum + ", saleEnergy=" + saleEnergy + ", vendeeConfimNum=" + vendeeConfimNum + ", vendeeNum="
                + vendeeNum + ", vendeeEnergy=" + vendeeEnergy + ", directResultNum=" + directResultNum
                + ", retailResultNum=" + retailResultNum + ", energy=" + energy + ", avgPrice=" + avgPrice
                + ", maxPrice=" + maxPrice + ", minPrice=" + minPrice + ", dataTime=" + dataTime + "]";
    }

}
