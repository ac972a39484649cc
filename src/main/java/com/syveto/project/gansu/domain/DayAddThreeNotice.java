/*
 * Plain bean for the trade notices of the three days before a trading day, holding mode,
 * organization date, start and listing deadline, seller and buyer bids, cycle and result release.
 * Every value, times and dates included, is kept as a String with hand-written accessors. No
 * format, range or ordering check is made between fields.
 */
package com.syveto.project.gansu.domain;

/**
 * 基础拓展表 交易日前三天的交易公告信息
 */
public class DayAddThreeNotice {

    /** 交易模式 */
    private String tradeMode;
    
    /** 交易组织日*/
    private String organizationDate;
    
    /** 组织起始时间 */
    private String beginTime;
    
    /** 挂牌截至时间 */
    private String endTime;
    
    /** 卖方竞价信息 */
    private String sellerAdmit;
    
    /** 买方应价信息 */
    private String buyerAdmit;
    
    /** 交易周期*/
    private String tradeCycle;
    
    /** 结果发布*/
    private String resultIssue;

	/**
	 * Getters return the stored reference as is, so an unset field reads as null.
	 */
	public String getTradeMode() {
		return tradeMode;
	}

	public void setTradeMode(String tradeMode) {
		this.tradeMode = tradeMode;
	}

	/**
	 * The organization date is a plain String here; any date format comes from whoever sets it.
	 */
	public String getOrganizationDate() {
		return organizationDate;
	}

	public void setOrganizationDate(String organizationDate) {
		this.organizationDate = organizationDate;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * Nothing compares this value with beginTime, so a deadline earlier than the start time is
	 * stored without complaint.
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getSellerAdmit() {
		return sellerAdmit;
	}

	public void setSellerAdmit(String sellerAdmit) {
		this.sellerAdmit = sellerAdmit;
	}

	public String getBuyerAdmit() {
		return buyerAdmit;
	}

	public void setBuyerAdmit(String buyerAdmit) {
		this.buyerAdmit = buyerAdmit;
	}

	public String getTradeCycle() {
		return tradeCycle;
	}

	public void setTradeCycle(String tradeCycle) {
		this.tradeCycle = tradeCycle;
	}

	public String getResultIssue() {
		return resultIssue;
	}

	/**
	 * Like every setter here, this stores the argument unchanged, including null or blank strings.
	 */
	public void setResultIssue(String resultIssue) {
		this.resultIssue = resultIssue;
	}
}
