package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 发电权交易中心
 */
public interface GenerationRightMapper {

  /**
   * 获取发电权交易机构信息
   * @return 发电权交易机构详情
   */
  Map<String, String> getDealOrganize();

  /**
   * 获取发电权市场主体信息
   * @return 发电权市场主体
   */
  Map<String, String> getSubjectJoin();

  /**
   * @param type 0 卖出 1 买入
   * @return 买卖单信息
   */
  List<Map<String, String>> getSaleBuyOrder(@Param("type") String type);

  /**
   * @return 年度交易结算详情
   */
  List<Map<String, String>> getPowerByYear();

  /**
   * @return 月度交易结算明细
   */
  List<Map<String, String>> getPowerByYearMonth();
}
