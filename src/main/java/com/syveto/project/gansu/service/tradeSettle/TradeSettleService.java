package com.syveto.project.gansu.service.tradeSettle;

import com.syveto.project.gansu.domain.MapTextDTO;
import com.syveto.project.gansu.domain.TradeSettleDTO;

import java.util.Map;

/**
 * 省内交易结算
 */
public interface TradeSettleService {
    //省内交易结算的集中竞价、现货、绿证成交情况
    TradeSettleDTO getProvinceTradeSettle();

    // emoss数据
    Map<String,Object> getEmossInfo();

    // 地图右上角信息（交易结果）
    MapTextDTO getMapInfo();
}
