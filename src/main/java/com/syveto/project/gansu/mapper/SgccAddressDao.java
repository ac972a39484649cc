package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.SgccAddress;

import java.util.List;

/**
 * 国家电网地址
 */
public interface SgccAddressDao {
  /**
   * @param sgccAddress 新增地址用户详情
   */
  void insertSgccAddress(SgccAddress sgccAddress);

  /**
   * 全量查询&条件查询 地址用户名
   * @param sgccAddress 查询条件 这里只有地址用户名字段
   * @param offset 起始行
   * @param limit 行数
   * @return 符合条件地址用户列表
   */
  List<SgccAddress> findAll(SgccAddress sgccAddress, int offset, int limit);

  /**
   * 查询条件结果条数
   * @param sgccAddress 查询条件 这里只有地址用户名字段
   * @return 结果条数
   */
  int sgccAddressTableCount(SgccAddress sgccAddress);

  /**
   * @param sgccAddress 修改地址用户详情【根据address_id修改】
   */
  void updSgccAddress(SgccAddress sgccAddress);

  /**
   * @param addressIdList 删除地址用户集合
   */
  void delSgccAddress(List<String> addressIdList);
}
