/*
 * Plain bean for one trade notice: trading and contract-execution windows, trading mode and cycle,
 * seller and buyer counts, publication and clearing-result times, a file marker and the fetch
 * time. All dates and times stay as unparsed strings, so callers must format and compare them
 * themselves. Unlike the Lombok classes beside it, its accessors and toString are hand-written, so
 * adding a field means adding its getter, setter and toString entry too. It defines no equals or
 * hashCode, so two notices compare by identity.
 */
package com.syveto.project.gansu.domain;

public class TradeNotice {

    //	序列id
    private String tradeSeqId;
    //交易开始日期
    private String beginDate;

    //交易结束日期
    private String endDate;

    //合同执行开始时间
    private String conBegDate;

    //合同执行结束时间
    private String conEndDate;

    /**
     * A nullable Integer, like the seller and buyer counts. An unset value comes back as null, and
     * unboxing it into an int throws NullPointerException.
     */
    private Integer bandNum;

    //交易方式
    private String tradetypeMode;

    //交易周期
    private String tradeseqCycle;

    //卖方
    private Integer saleNum;

    //买方
    private Integer vendeeNum;

    //发布时间
    private String pubTime;

    //文件标识
    private String file;

    //出清结果发布时间
    private String resPubTime;

    //获取数据的时间
    private String dataTime;

    public String getTradeSeqId() {
        return tradeSeqId;
    }

    public void setTradeSeqId(String tradeSeqId) {
        this.tradeSeqId = tradeSeqId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getConBegDate() {
        return conBegDate;
    }

    public void setConBegDate(String conBegDate) {
        this.conBegDate = conBegDate;
    }

    public String getConEndDate() {
        return conEndDate;
    }

    public void setConEndDate(String conEndDate) {
        this.conEndDate = conEndDate;
    }

    public Integer getBandNum() {
        return bandNum;
    }

    public void setBandNum(Integer bandNum) {
        this.bandNum = bandNum;
    }

    public String getTradetypeMode() {
        return tradetypeMode;
    }

    public void setTradetypeMode(String tradetypeMode) {
        this.tradetypeMode = tradetypeMode;
    }

    public String getTradeseqCycle() {
        return tradeseqCycle;
    }

    public void setTradeseqCycle(String tradeseqCycle) {
        this.tradeseqCycle = tradeseqCycle;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    public Integer getVendeeNum() {
        return vendeeNum;
    }

    public void setVendeeNum(Integer vendeeNum) {
        this.vendeeNum = vendeeNum;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getResPubTime() {
        return resPubTime;
    }

    public void setResPubTime(String resPubTime) {
        this.resPubTime = resPubTime;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    /**
     * Lists all fourteen fields in declaration order as name=value pairs. Null fields print as the
     * word null, so a fresh instance gives tradeSeqId=null, beginDate=null and so on.
     */
    @Override
    public String toString() {
        return "TradeNotice [tradeSeqId=" + tradeSeqId + ", beginDate=" + beginDate + ", endDate=" + endDate
                + ", conBegDate=" + conBegDate + ", conEndDate=" + conEndDate + ", bandNum=" + bandNum
                + ", tradetypeMode=" + tradetypeMode + ", tradeseqCycle=" + tradeseqCycle + ", saleNum=" + saleNum
                + ", vendeeNum=" + vendeeNum + ", pubTime=" + pubTime + ", file=" + file + ", resPubTime=" + resPubTime
                + ", dataTime=" + dataTime + "]";
    }


}
