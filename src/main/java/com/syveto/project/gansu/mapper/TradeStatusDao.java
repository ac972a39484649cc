package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.TradeStatus;

import java.util.List;
import java.util.Map;

/**
 * 拼借对策
 */
public interface TradeStatusDao {
  /**
   * @param list 导入拼借对策信息
   */
  void pushTradeStatus(List<TradeStatus> list);

  /**
   * 清除拼借对策信息
   */
  void delStatus();

  /**
   * @param seqId 根据流水ID返回拼借对策信息
   * @return 拼借对策信息
   */
  Map<String, String> getStatusBySeqId(String seqId);

  /**
   * @param list 导入模拟拼借对策信息
   */
  void pushTestTradeStatus(List<TradeStatus> list);

  /**
   * 清除模拟拼借对策信息
   */
  void delTestStatus();

  /**
   * @param seqId 根据流水ID返回模拟拼借对策信息
   * @return 模拟拼借对策信息
   */
  Map<String, String> getTestStatusBySeqId(String seqId);
}
