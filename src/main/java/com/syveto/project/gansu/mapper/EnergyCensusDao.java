package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.EnergyCensus;

import java.util.List;
import java.util.Map;

/**
 * 电能量采集统计信息
 */
public interface EnergyCensusDao {
  /**
   * @param list 导入电能量采集统计信息
   */
  void pushEnergyCensus(List<EnergyCensus> list);

  /**
   * 清除电能量采集统计信息
   */
  void delEnergyCensus();

  /**
   * @param seqId 根据流水ID返回电能量采集统计信息
   * @return 电能量采集统计信息
   */
  List<Map<String, String>> getCenSusBySeqId(String seqId);

  /**
   * @param list 导入模拟电能量采集统计信息
   */
  void pushTestEnergyCensus(List<EnergyCensus> list);

  /**
   * 清除模拟电能量采集统计信息
   */
  void delTestEnergyCensus();

  /**
   * @param seqId 根据流水ID返回模拟电能量采集统计信息
   * @return 模拟电能量采集统计信息
   */
  List<Map<String, String>> getTestCenSusBySeqId(String seqId);

  /**
   * @param seqId 根据流水ID返回多日滚动电能量采集统计信息
   * @return 多日滚动电能量采集统计信息
   */
  Map<String, String> getManyDayCensusBySeqId(String seqId);

  /**
   * @param seqId 根据流水ID返回模拟多日滚动电能量采集统计信息
   * @return 模拟多日滚动电能量采集统计信息
   */
  Map<String, String> getTestManyDayCensusBySeqId(String seqId);
}
