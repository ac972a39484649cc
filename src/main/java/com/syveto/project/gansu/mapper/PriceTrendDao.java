package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.PriceTrend;

import java.util.List;
import java.util.Map;

/**
 * 电价信息
 */
public interface PriceTrendDao {
  /**
   * @param list 导入电价走势数据信息
   */
  void pushPriceTrend(List<PriceTrend> list);

  /**
   * 清除电价走势数据信息
   */
  void delPriceTrend();

  /**
   * @param seqId 根据流水ID返回电价走势数据信息
   * @return 电价走势数据信息
   */
  List<Map<String, String>> getTrendBySeqId(String seqId);

  /**
   * @param list 导入模拟电价走势数据信息
   */
  void pushTestPriceTrend(List<PriceTrend> list);

  /**
   * 清除模拟电价走势数据信息
   */
  void delTestPriceTrend();
  /**
   * @param seqId 根据流水ID返回模拟电价走势数据信息
   * @return 模拟电价走势数据信息
   */
  List<Map<String, String>> getTestTrendBySeqId(String seqId);
}
