package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @description 中长期合约数据同步Mapper层接口
 */
public interface MediumLongTermContractDataSyncMapper {

  /**
   * 清空交易电量及交易电价表
   */
  void delTradeTypeAndPower();

  /**
   * @param dataList 插入交易电量及交易电价
   */
  void insertTradeTypeAndPower(@Param("dataList") List<Map<String, String>> dataList);

  /**
   * 清空市场外供电
   */
  void delPowerSupply();

  /**
   * @param dataList 插入市场外供电
   */
  void insertPowerSupply(@Param("dataList") List<Map<String, String>> dataList);

}
