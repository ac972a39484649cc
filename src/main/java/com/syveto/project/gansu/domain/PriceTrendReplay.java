/*
 * Holds one hourly row of a day-ahead clearing price forecast: the trade sequence, hour range,
 * cleared energy, time-division name, average price and data time stamp. It is a mutable bean with
 * accessors and a toString, and it has no equals or hashCode, so instances compare by identity.
 */
package com.syveto.project.gansu.domain;

import java.math.BigDecimal;

/**
 * 实时预测日前电能量市场出清-价格预测
 */
public class PriceTrendReplay {
    //交易序列
    private String tradeSeqId;
    //交易小时区间
    private String tradeTimeRange;
    //成交电量
    private String countEnergy;
    //电能交分时别名
    private String timeDivisionNmae;
    //平均电价
    private BigDecimal avgValue;
    //数据时点
    private String dataTime;

    public String getTradeSeqId() {
        return tradeSeqId;
    }

    public void setTradeSeqId(String tradeSeqId) {
        this.tradeSeqId = tradeSeqId;
    }

    public String getTradeTimeRange() {
        return tradeTimeRange;
    }

    public void setTradeTimeRange(String tradeTimeRange) {
        this.tradeTimeRange = tradeTimeRange;
    }

    public String getCountEnergy() {
        return countEnergy;
    }

    public void setCountEnergy(String countEnergy) {
        this.countEnergy = countEnergy;
    }

    public String getTimeDivisionNmae() {
        return timeDivisionNmae;
    }

    public void setTimeDivisionNmae(String timeDivisionNmae) {
        this.timeDivisionNmae = timeDivisionNmae;
    }

    public BigDecimal getAvgValue() {
        return avgValue;
    }

    public void setAvgValue(BigDecimal avgValue) {
        this.avgValue = avgValue;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    @Override
    public String toString() {
        // The printed key for timeDivisionNmae is timeDivisionName, so log searches should use
        // that spelling. avgValue prints through BigDecimal.toString, which can switch to exponent
        // notation for some scales.
        return "PriceTrendReplay [tradeSeqId=" + tradeSeqId + ", tradeTimeRange=" + tradeTimeRange + ", countEnergy="
                + countEnergy + ", timeDivisionName=" + timeDivisionNmae + ", avgValue=" + avgValue
                + ", dataTime=" + dataTime + "]";
    }
}
