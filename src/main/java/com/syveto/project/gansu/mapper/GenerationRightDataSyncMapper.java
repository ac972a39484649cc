package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 发电权交易数据同步Mapper层接口
 */
public interface GenerationRightDataSyncMapper {

  /**
   * @param informationMap 交易机构信息
   */
  void insertDealOrganize(@Param("data") Map<String, Object> informationMap);

  /**
   * @param informationMap 市场主体信息
   */
  void insertSubjectJoin(@Param("data") Map<String, String> informationMap);

  /**
   * 清空买卖单数据
   */
  void delBuySaleOrder();

  /**
   * @param orderList 插入买卖单数据
   */
  void insertBuySaleOrder(@Param("data") List<Map<String, String>> orderList);

  /**
   * 清空年度交易结算
   */
  void delTradeSettlementYear();

  /**
   * @param list 插入年度交易结算
   */
  void insertTradeSettlementYear(@Param("data") List<Map<String, String>> list);

  /**
   * 清空年度月度交易结算
   */
  void delTradeSettlementYearMonth();

  /**
   * @param list 插入月度交易结算
   */
  void insertTradeSettlementYearMonth(@Param("data") List<Map<String, String>> list);

}
