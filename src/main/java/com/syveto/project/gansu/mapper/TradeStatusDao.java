package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.TradeStatus;

import java.util.List;
import java.util.Map;

/**
 * 交易情况
 */
public interface TradeStatusDao {
  /**
   * @param list 导入交易情况信息
   */
  void pushTradeStatus(List<TradeStatus> list);

  /**
   * 清除交易情况信息
   */
  void delStatus();

  /**
   * @param seqId 根据流水ID返回交易情况信息
   * @return 交易情况信息
   */
  Map<String, String> getStatusBySeqId(String seqId);

  /**
   * @param list 导入模拟交易情况信息
   */
  void pushTestTradeStatus(List<TradeStatus> list);

  /**
   * 清除模拟交易情况信息
   */
  void delTestStatus();

  /**
   * @param seqId 根据流水ID返回模拟交易情况信息
   * @return 模拟交易情况信息
   */
  Map<String, String> getTestStatusBySeqId(String seqId);
}
