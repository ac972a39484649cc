/*
 * Parameterless read queries: three return lists of string-keyed rows, and two return a single row
 * map.
 */
package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

public interface CarbonMonitorMapper  {
    List<Map<String,String>> queryEnterpriseEmission();


    Map<String,String> queryIndustryEmission();

    List<Map<String,String>> queryClearInstallTrend();

    List<Map<String,String>> queryClearReduceGain();


    /**
     * 碳监测地图TOP
     */
    Map<String,String> queryCarbonMapTopContent();
}
