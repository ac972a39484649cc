/*
 * Handles price-trend replay rows in two parallel sets, live and test. Each set has a bulk push of
 * a PriceTrendReplay list, a parameterless clear and a lookup by seqId that returns string-keyed
 * rows.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.PriceTrendReplay;

import java.util.List;
import java.util.Map;

/**
 * 电价信息复盘
 */
public interface PriceTrendReplayDao {

  void pushPriceTrendReplay(List<PriceTrendReplay> list);

  void delPriceTrendReplay();

  List<Map<String, String>> getTrendReplayBySeqId(String seqId);

  void pushTestPriceTrendReplay(List<PriceTrendReplay> list);

  void delTestPriceTrendReplay();

  List<Map<String, String>> getTestTrendReplayBySeqId(String seqId);
}
