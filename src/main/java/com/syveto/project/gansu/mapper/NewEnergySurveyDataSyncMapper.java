package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 新能源调查 数据库数据同步Mapper接口
 */
public interface NewEnergySurveyDataSyncMapper {

  /**
   * 清空市场化外电近三年变化趋势数据
   */
  void delJoinElectricTrend();

  /**
   * @param dataList 插入市场化外电近三年变化趋势数据
   */
  void insertJoinElectricTrend(@Param("dataList") List<Map<String, Object>> dataList);

}
