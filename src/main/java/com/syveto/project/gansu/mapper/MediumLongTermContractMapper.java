package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.TypePowerVo;

import java.util.List;
import java.util.Map;

/**
 * getSupplyType returns a single-row map of Objects; the other queries return lists of
 * string-keyed rows.
 */
public interface MediumLongTermContractMapper {


    /**
     * query 查询交易类型电量
     * @return 返回List<TypePowerVo>交易类型电量
     */
    List<TypePowerVo> getTypePower();

    /**
     * query 查询供电类型和月份
     * @return Map<String,Object> 供电类型和月份
     */
    Map<String,Object> getSupplyType();

    /**
     * 区外来电
     */
    List<Map<String,String>> queryOutsideDeliver();

    /**
     * 区外购电
     */
    List<Map<String,String>> queryOutsideBuy();
}
