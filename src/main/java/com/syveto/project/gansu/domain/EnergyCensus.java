/*
 * Mutable record of one settlement entry that keeps every value, including the energy amount and
 * date, as a plain String passed through unchanged by its getters and setters, with toString
 * listing all four fields.
 */
package com.syveto.project.gansu.domain;

/**
 * 电量统计
 *
 */

public class EnergyCensus {
    /** 交易单编号 */
    private String tradeSeqId;
    /** 结算电量 */
    private String saleEnergy;
    /** 交易类型 */
    private String groupNames;
    /** 结算日期 */
    private String dataTime;

    public String getTradeSeqId() {
        return tradeSeqId;
    }

    public void setTradeSeqId(String tradeSeqId) {
        this.tradeSeqId = tradeSeqId;
    }

    public String getSaleEnergy() {
        return saleEnergy;
    }

    public void setSaleEnergy(String saleEnergy) {
        // Stored as text, so no numeric check or parsing happens on the way in.
        this.saleEnergy = saleEnergy;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    @Override
    public String toString() {
        // Null fields print as the text null instead of throwing.
        return "EnergyCensus [tradeSeqId=" + tradeSeqId + ", saleEnergy=" + saleEnergy + ", groupNames=" + groupNames
                + ", dataTime=" + dataTime + "]";
    }
}
