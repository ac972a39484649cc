package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @description 市场建设数据同步Mapper层接口
 */
public interface MarketBuildDataSyncMapper {

  /**
   * 删除电力直接交易明细数据
   */
  void delPowerDirectDeal();

  /**
   * @param data List<Map < String, String>>: 插入电力直接交易明细数据
   */
  void insertPowerDirectDeal(@Param("data") List<Map<String, String>> data);

  /**
   * 删除各类市场主体表
   */
  void delEveryTypeSubject();

  /**
   * @param yearData List<Map < String, String>>: 插入各类市场主体表
   */
  void insertEveryTypeSubject(@Param("yearData") List<Map<String, String>> yearData);

}
