/*
 * Two insert statements, each taking one Map<String, Object> bound as the MyBatis parameter data,
 * so statement expressions reach its entries through data.
 */
package com.syveto.project.gansu.mapper;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface MarketSurveyDataSyncMapper {


    /**
     * @param informationMap 市场建设概况数据
     */
    void insertMarketSubject(@Param("data") Map<String, Object> informationMap);

    /**
     * @param informationMap 大型工业企业数据
     */
    void insertYieldEnterprise(@Param("data") Map<String, Object> informationMap);
}
