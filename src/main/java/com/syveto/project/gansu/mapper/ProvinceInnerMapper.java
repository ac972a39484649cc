/*
 * Read queries that return single PiDealOrganizeVo and PiSubjectJoinVo objects, typed lists of
 * clean-energy, price-trend and map-text VOs, and string-keyed row lists for survey, cost and
 * trade-size data.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.MapTextVO;
import com.syveto.project.gansu.domain.PiCleanEnergyVo;
import com.syveto.project.gansu.domain.PiDealOrganizeVo;
import com.syveto.project.gansu.domain.PiPowerPriceTrendVo;
import com.syveto.project.gansu.domain.PiSubjectJoinVo;

import java.util.List;
import java.util.Map;

/**
 * @description 省内交易概况Mapper层接口
 */
public interface ProvinceInnerMapper {

  PiDealOrganizeVo getDealOrganize();

  PiSubjectJoinVo getSubjectJoinInfo();

  List<PiCleanEnergyVo> getCleanEnergy();

  /**
   * The only method here that takes an argument; it returns a single String for the given year
   * rather than a row or a list.
   */
  String getMarketAccessByYear(String year);

  List<Map<String, String>> getSurveyInfo();

  List<PiPowerPriceTrendVo> getPowerPriceTrend();

  List<MapTextVO> queryMapText();

  /**
   * @return 清结算费用、企业平均电价、市场超额收益
   */
  List<Map<String, String>> queryCostAndAvgByYear();

  /**
   * @return 省内交易规模
   */
  List<Map<String, String>> queryTradeSizeByYear();
}
