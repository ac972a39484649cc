package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.DirectDealPo;
import com.syveto.project.gansu.domain.EveryTypeSubjectPo;

import java.util.List;

/**
 * Read-only, parameterless queries whose rows map to DirectDealPo and EveryTypeSubjectPo rather
 * than string maps.
 */
public interface MarketBuildMapper {


    /**
     * query 查询直接交易
     * @return 返回结果
     */
    List<DirectDealPo> getDirectDeal();

    /**
     * query 各类市场主体
     * @return 返回结果
     */
    List<EveryTypeSubjectPo> getEveryTypeSubject();
}
