/*
 * Mutable holder for the details of one trade record, with every value kept as a String, including
 * the energy and time values, so no parsing, unit conversion or validation happens here. Each of
 * the ten private fields has a plain getter and setter that stores or returns the reference
 * unchanged. toString joins all of them into one bracketed line for logging.
 */
package com.syveto.project.gansu.domain;

public class BuySaleDetail {

    /**
     * Every field starts as null and stays null until its setter runs; no setter depends on
     * another, so they can be called in any order.
     */
    private String tradeSeqId;
    private String tradeTimePart;
    private String tradeTimeRange;
    private String saleUnitsNames;
    private String vendeeUnitsNames;
    private String saleParticipantName;
    private String vendeeParticipantName;
    /**
     * Kept as text rather than a number, so callers doing arithmetic must parse it first; compared
     * as strings, "9" would sort after "10".
     */
    private String confirmEnergy;
    private String confirmTime;
    private String dataTime;

    public String getTradeSeqId() {
        return tradeSeqId;
    }

    public void setTradeSeqId(String tradeSeqId) {
        this.tradeSeqId = tradeSeqId;
    }

    public String getTradeTimePart() {
        return tradeTimePart;
    }

    public void setTradeTimePart(String tradeTimePart) {
        this.tradeTimePart = tradeTimePart;
    }

    public String getTradeTimeRange() {
        return tradeTimeRange;
    }

    public void setTradeTimeRange(String tradeTimeRange) {
        this.tradeTimeRange = tradeTimeRange;
    }

    public String getSaleUnitsNames() {
        return saleUnitsNames;
    }

    public void setSaleUnitsNames(String saleUnitsNames) {
        this.saleUnitsNames = saleUnitsNames;
    }

    public String getVendeeUnitsNames() {
        return vendeeUnitsNames;
    }

    public void setVendeeUnitsNames(String vendeeUnitsNames) {
        this.vendeeUnitsNames = vendeeUnitsNames;
    }

    public String getSaleParticipantName() {
        return saleParticipantName;
    }

    public void setSaleParticipantName(String saleParticipantName) {
        this.saleParticipantName = saleParticipantName;
    }

    public String getVendeeParticipantName() {
        return vendeeParticipantName;
    }

    public void setVendeeParticipantName(String vendeeParticipantName) {
        this.vendeeParticipantName = vendeeParticipantName;
    }

    public String getConfirmEnergy() {
        return confirmEnergy;
    }

    public void setConfirmEnergy(String confirmEnergy) {
        this.confirmEnergy = confirmEnergy;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and unset ones print as the text null, so a fresh
        // object gives tradeSeqId=null through dataTime=null.
        return "BuySaleDetail [tradeSeqId=" + tradeSeqId + ", tradeTimePart=" + tradeTimePart + ", tradeTimeRange="
                + tradeTimeRange + ", saleUnitsNames=" + saleUnitsNames + ", vendeeUnitsNames=" + vendeeUnitsNames
                + ", saleParticipantName=" + saleParticipantName + ", vendeeParticipantName=" + vendeeParticipantName
                + ", confirmEnergy=" + confirmEnergy + ", confirmTime=" + confirmTime + ", dataTime=" + dataTime + "]";
    }

}
