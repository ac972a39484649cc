package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.BuySaleDetail;

import java.util.List;
import java.util.Map;

/**
 * 购售电合同明细
 */
public interface BuySaleDetailDao {

  /**
   * @param list 导入购售电申报数据详情信息
   */
  void pushBuySaleDetail(List<BuySaleDetail> list);

  /**
   * @param seqId 根据流水号ID查询购售电申报数据详情信息
   */
  List<Map<String, String>> getDetailBySeqId(String seqId);

  /**
   * 清空购售电申报数据详情信息
   */
  void delDeclareDetail();
}
