/*
 * Parameterless read queries: the first four return lists of string-keyed rows, while
 * queryMapTopContent returns one row as a string map.
 */
package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

/**
 * 新能源消纳指标统计
 */
public interface ClearEnergyAbsorptionMapper {
    List<Map<String, String>> queryAbsorptionTrendByNowYear();

    List<Map<String, String>> queryClearRatioByCalendarYear();

    List<Map<String,String>> queryClearAbsorptionAnalysis();

    List<Map<String, String>> queryClearAbsorptionTrend();

    Map<String, String> queryMapTopContent();
}
