package com.syveto.project.gansu.mapper;

import java.util.Map;

/**
 * 日前压缩出清通知
 */
public interface DayAddThreeDao {

  /**
   * 获取日前出清通知详情
   * @return 日前出清通知详情
   */
  Map<String, String> getDayAddThreeNotice();
}
