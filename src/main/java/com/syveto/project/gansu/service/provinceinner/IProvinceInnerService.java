/*
 * Declares the no-argument queries behind the in-province trading view: trade organisation,
 * participant information, renewable entry, market survey, price trend, yearly trade size, yearly
 * market-fee share with average price, and the overview text for the map. Only getCleanEnergy
 * returns a list; each other method returns one DTO or Vo object.
 */
package com.syveto.project.gansu.service.provinceinner;

import com.syveto.project.gansu.domain.CostAndAvgDTO;
import com.syveto.project.gansu.domain.MapTextDTO;
import com.syveto.project.gansu.domain.PiCleanEnergyVo;
import com.syveto.project.gansu.domain.PiDealOrganizeVo;
import com.syveto.project.gansu.domain.PiDealSurveyDTO;
import com.syveto.project.gansu.domain.PiPowerPriceTrendDTO;
import com.syveto.project.gansu.domain.PiSubjectJoinVo;
import com.syveto.project.gansu.domain.TradeSizeDTO;

import java.util.List;

public interface IProvinceInnerService {
    // 交易组织情况
    PiDealOrganizeVo getDealOrganize();

    // 主体参与信息
    PiSubjectJoinVo getSubjectJoinInfo();

    // 进入可再生能源
    List<PiCleanEnergyVo> getCleanEnergy();

    // 市场交易情况调查
    PiDealSurveyDTO getDealSurvey();

    // 电力交易价格趋势
    PiPowerPriceTrendDTO getPowerPriceTrend();

    // 按年展示（地区交易，市场交易）
    TradeSizeDTO getTradeSizeByYear();

    // 按年展示（市场化电费占比电价平均）
    CostAndAvgDTO getCostAndAvgByYear();

    // 概览数据
    MapTextDTO getMapText();
}
