package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * Parameter names differ by method: insertDealOrganize, insertCleanEnergy and
 * insertPowerPriceTrend bind "dataList", while insertSubjectJoin and insertDealSurvey bind "data";
 * renaming one breaks its mapped SQL.
 */
public interface ProvinceInnerDataSyncMapper {

  /**
   * 清空交易机构表
   */
  void delDealOrganize();

  /**
   * @param dataList 插入交易机构
   */
  void insertDealOrganize(@Param("dataList") List<Map<String, String>> dataList);

  /**
   * 清空系统内市场主体表
   */
  void delSubjectJoin();

  /**
   * @param data 插入市场主体
   */
  void insertSubjectJoin(@Param("data") List<Map<String, String>> data);

  /**
   * 清空清洁能源消纳表
   */
  void delCleanEnergy();

  /**
   * @param dataList 插入清洁能源消纳
   */
  void insertCleanEnergy(@Param("dataList") List<Map<String, String>> dataList);

  /**
   * 清空电价趋势表
   */
  void delPowerPriceTrend();

  /**
   * @param dataList 插入电价趋势
   */
  void insertPowerPriceTrend(@Param("dataList") List<Map<String, String>> dataList);

  /**
   * @param tradeYear 交易年份
   */
  void delDealSurvey(String tradeYear);

  /**
   * 插入交易概况数据
   */
  void insertDealSurvey(@Param("data") List<Map<String, Object>> data);
}
