package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.TradeSeq;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @decription 交易电力曲线信息
 */
public interface TradeSeqDao {

  /**
   * @param list 导入交易电力曲线数据信息
   */
  void pushTradeSeq(List<TradeSeq> list);

  /**
   * 清除交易电力曲线数据信息
   */
  void delTradeSeq();

  /**
   * @param tradeSeqType 实时出清或日内出清电力曲线数据
   * @return 电力曲线数据信息
   */
  List<Map<String, String>> getAll(@Param("tradeSeqType") String tradeSeqType);

  /**
   * @param list 导入模拟全部交易电力曲线数据信息
   */
  void pushTestTradeSeq(List<TradeSeq> list);

  /**
   * 清除模拟全部交易电力曲线数据信息
   */
  void delTestTradeSeq();

  /**
   * @param tradeSeqType 实时出清或日内出清电力曲线数据
   * @return 模拟电力曲线数据信息
   */
  List<Map<String, String>> getAllTest(@Param("tradeSeqType") String tradeSeqType);
}
