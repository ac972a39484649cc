/*
 * One multi-day result row of a trade sequence: time range, date, summed energy and average price,
 * as text.
 */
package com.syveto.project.gansu.domain;

import lombok.Data;

/**
 * 多日成交实时数据 real_time_many_day
 */
@Data
public class ManyDayRealTime {
    private String tradeSeqId;
    private String timeRange;
    private String tradeDate;
    private String sumEnergy;
    private String avgPrice;
}
