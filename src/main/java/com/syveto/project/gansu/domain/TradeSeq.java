/*
 * Hand-written bean for one trade-sequence record: id, caption, trade subtype, receive/pay type,
 * creation time and the time the data was fetched, all as strings. Accessors are plain field reads
 * and writes with no validation. Like the notice bean, it defines no equals or hashCode.
 */
package com.syveto.project.gansu.domain;

/**
 * 交易序列详情
 */
public class TradeSeq {

    /**
     * 序列id
     */
    private String tradeSeqId;

    /**
     * 序列名称
     */
    private String tradeSeqCaption;

    /**
     * 电力交易类型
     */
    private String subTradetype;

    /**
     * 类型 收 付
     */
    private String tradeSeqType;

    /**
     * 创建时间
     */
    private String creatTime;

    /**
     * These accessors sit above the dataTime declaration. Java resolves fields by class rather
     * than by source order, so they compile and behave like the other accessors.
     */
    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    /**
     * 获取数据的时间
     */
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

    public String getSubTradetype() {
        return subTradetype;
    }

    public void setSubTradetype(String subTradetype) {
        this.subTradetype = subTradetype;
    }

    public String getTradeSeqType() {
        return tradeSeqType;
    }

    public void setTradeSeqType(String tradeSeqType) {
        this.tradeSeqType = tradeSeqType;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null'. For example, an
     * instance with only the id A1 set gives tradeSeqId='A1', tradeSeqCaption='null' and so on.
     */
    @Override
    public String toString() {
        return "TradeSeq{" +
                "tradeSeqId='" + tradeSeqId + '\'' +
                ", tradeSeqCaption='" + tradeSeqCaption + '\'' +
                ", subTradetype='" + subTradetype + '\'' +
                ", tradeSeqType='" + tradeSeqType + '\'' +
                ", creatTime='" + creatTime + '\'' +
                ", dataTime='" + dataTime + '\'' +
                '}';
    }
}
