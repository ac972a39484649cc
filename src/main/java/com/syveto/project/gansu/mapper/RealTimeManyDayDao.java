package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.ManyDayRealTime;

import java.util.List;
import java.util.Map;

/**
 * 多日滚动日前数据
 */
public interface RealTimeManyDayDao {

  /**
   * Filters by the time range label (峰/平/谷) the callers pass; no match yields an empty list rather than null.
   */
  List<Map<String, String>> getRealTimeManyDay(String timeRange);

  void pushRealTimeManyDay(List<ManyDayRealTime> list);

  void delRealTimeManyDay();

  void pushTestRealTimeManyDay(List<ManyDayRealTime> list);

  void delTestRealTimeManyDay();

  List<Map<String, String>> getTestRealTimeManyDay(String timeRange);
}
