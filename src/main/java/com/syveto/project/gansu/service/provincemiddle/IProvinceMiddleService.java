package com.syveto.project.gansu.service.provincemiddle;

import com.syveto.project.gansu.domain.OrganizeAndTypeVO;
import com.syveto.project.gansu.domain.OutProvinceDTO;
import com.syveto.project.gansu.domain.OverviewDTO;
import com.syveto.project.gansu.domain.TradeELectricCalendarYearDTO;
import com.syveto.project.gansu.domain.TradeElectricCurrentYearDTO;
import com.syveto.project.gansu.domain.TradeElectricTypeDTO;

import java.util.List;

/**
 * 省间交易概述
 */
public interface IProvinceMiddleService {
    // 交易组织情况 / 交易品种
    List<OrganizeAndTypeVO> getOrganize();

    // 省间交易电量分析
    TradeElectricTypeDTO getTradeElectricType();

    // 当年交易电量情况
    TradeElectricCurrentYearDTO getTradeElectricCurrentYear();

    // 当年交易价格
    TradeELectricCalendarYearDTO getTradeElectricCalendarYear();

    // 交易结果（概览）
    OverviewDTO getOverview();

    // 加入省间外送通道
    List<OutProvinceDTO> getOutProvince();
}
