package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.TradeNotice;

import java.util.List;
import java.util.Map;

/**
 * 交易通知
 */
public interface TradeNoticeDao {
  /**
   * @param list 导入交易通知信息
   */
  void pushTradeNotice(List<TradeNotice> list);

  /**
   * 清除交易通知信息
   */
  void delNotice();

  /**
   * @param seqId 根据流水ID返回交易通知信息
   * @return 交易通知信息
   */
  Map<String, String> getNoticeBySeqId(String seqId);

  /**
   * @param list 导入模拟交易通知信息
   */
  void pushTestTradeNotice(List<TradeNotice> list);

  /**
   * 清除模拟交易通知信息
   */
  void delTestNotice();

  /**
   * @param seqId 根据流水ID返回模拟交易通知信息
   * @return 模拟交易通知信息
   */
  Map<String, String> getTestNoticeBySeqId(String seqId);
}
