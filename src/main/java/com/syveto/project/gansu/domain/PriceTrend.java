/*
 * Holds one point of the yearly market clearing price trend: a trade sequence and its caption, the
 * reporting year, weighted and average prices for the peak, flat and valley periods, and a data
 * time stamp. It is a plain mutable bean with getters, setters and a toString for logging. It
 * defines no equals or hashCode, so two instances holding the same values compare unequal and hash
 * by identity.
 */
package com.syveto.project.gansu.domain;

import java.math.BigDecimal;

/**
 * 市场建设情况-历年市场出清价格走势图
 */
public class PriceTrend {

    //交易序列
    private String tradeSeqId;
    //交易名称
    private String tradeSeqCaption;
    //统计年度
    private String reportTime;
    //尖峰加权电价
    private BigDecimal peakEnergy;
    //平段加权电价
    private BigDecimal flatEnergy;
    //低谷加权电价
    private String valleyEnergy;
    //尖峰时段平均电价
    private String peakAvgValue;
    //平段时段平均电价
    private String flatAvgValue;
    //低谷时段平均电价
    private String valleyAvgValue;
    //数据时点
    private String dataTime;


    public String getTradeSeqId() {
        return tradeSeqId;
    }

    public void setTradeSeqId(String tradeSeqId) {
        this.tradeSeqId = tradeSeqId;
    }

    public String getTradeSeqCaption() {
        return tradeSeqCaption;
    }

    public void setTradeSeqCaption(String tradeSeqCaption) {
        this.tradeSeqCaption = tradeSeqCaption;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * Peak and flat weighted prices are BigDecimal, while the valley weighted price and the three
     * average prices are String. Callers filling this bean must therefore pass each kind in its
     * own form and convert between them themselves.
     */
    public BigDecimal getPeakEnergy() {
        return peakEnergy;
    }

    public void setPeakEnergy(BigDecimal peakEnergy) {
        this.peakEnergy = peakEnergy;
    }

    public BigDecimal getFlatEnergy() {
        return flatEnergy;
    }

    public void setFlatEnergy(BigDecimal flatEnergy) {
        this.flatEnergy = flatEnergy;
    }

    public String getValleyEnergy() {
        return valleyEnergy;
    }

    public void setValleyEnergy(String valleyEnergy) {
        this.valleyEnergy = valleyEnergy;
    }

    public String getPeakAvgValue() {
        return peakAvgValue;
    }

    public void setPeakAvgValue(String peakAvgValue) {
        this.peakAvgValue = peakAvgValue;
    }

    public String getFlatAvgValue() {
        return flatAvgValue;
    }

    public void setFlatAvgValue(String flatAvgValue) {
        this.flatAvgValue = flatAvgValue;
    }

    public String getValleyAvgValue() {
        return valleyAvgValue;
    }

    public void setValleyAvgValue(String valleyAvgValue) {
        this.valleyAvgValue = valleyAvgValue;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    @Override
    public String toString() {
        // Builds a bracketed key=value summary straight from the fields; null fields print as the
        // text null.
        return "PriceTrend [tradeSeqId=" + tradeSeqId + ", tradeSeqCaption=" + tradeSeqCaption + ", reportTime="
                + reportTime + ", peakEnergy=" + peakEnergy + ", flatEnergy=" + flatEnergy + ", valleyEnergy="
                + valleyEnergy + ", peakAvgValue=" + peakAvgValue + ", flatAvgValue=" + flatAvgValue
                + ", valleyAvgValue=" + valleyAvgValue + "]";
    }
}
