/*
 * Two parameterless reads: one returns string-keyed rows, and queryMapInfo returns typed
 * TradeSettleMapInfoVo objects.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.TradeSettleMapInfoVo;

import java.util.List;
import java.util.Map;

/**
 * 结算
 */
public interface TradeSettleDao {

  /**
   * @return 返回省间交易结算详情
   */
  List<Map<String, String>> getProvinceTradeSettle();

  List<TradeSettleMapInfoVo> queryMapInfo();
}
