/*
 * Reads provincial dispatch statistics through ProvinceMiddleMapper and reshapes them into
 * chart-ready DTOs and lists. Most methods run one query, return a freshly built empty DTO or list
 * when the project's StringUtils.isEmpty check flags the result, and otherwise copy named map keys
 * into the DTO, often as parallel lists of x-axis labels and series values. The methods share only
 * the injected mapper and keep no state between calls, so they can be called in any order.
 * getOutProvince hands the mapper's result back unchanged.
 */
package com.syveto.project.gansu.serviceimpl.provincemiddle;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.OrganizeAndTypeVO;
import com.syveto.project.gansu.domain.OutProvinceDTO;
import com.syveto.project.gansu.domain.OverviewDTO;
import com.syveto.project.gansu.domain.TradeELectricCalendarYearDTO;
import com.syveto.project.gansu.domain.TradeElectricCurrentYearDTO;
import com.syveto.project.gansu.domain.TradeElectricTypeDTO;
import com.syveto.project.gansu.mapper.ProvinceMiddleMapper;
import com.syveto.project.gansu.service.provincemiddle.IProvinceMiddleService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 甘肃省中调接口实现
 */
@Service
public class ProvinceMiddleServiceImpl implements IProvinceMiddleService {

    /**
     * Injected by Spring and the only dependency; every method reads its data through this mapper.
     */
    @Autowired
    private ProvinceMiddleMapper provinceMiddleMapper;

    /**
     * 查询全部调度机构名称和id
     * @return 调度机构类待交易类型列表
     */
    @Override
    public List<OrganizeAndTypeVO> getOrganize() {

        List<OrganizeAndTypeVO> organizeList = provinceMiddleMapper.queryOrganizeData();
        // When the check flags the query result, a new ArrayList is returned instead, so callers
        // get a list object to work with.
        if(StringUtils.isEmpty(organizeList)){
            return new ArrayList<>();
        }
        return organizeList;
    }

    /**
     * 查询省中调市场类型电量
     * @return 交易电量按照类型柱状图
     */
    @Override
    public TradeElectricTypeDTO getTradeElectricType() {

        Map<String, String> tradeElectricType = provinceMiddleMapper.queryTradeElectricType();
        if (StringUtils.isEmpty(tradeElectricType)) {
            return new TradeElectricTypeDTO();
        }

        // The labels are fixed in the order thermal, hydro, wind, PV and must stay aligned with
        // yData below, which reads the keys fire, water, wind and light in that same order. Any
        // key missing from the map leaves null at that position. Both lists come from
        // Arrays.asList and are fixed-size.
        List<String> xData = Arrays.asList("火电","水电","风电","光伏");
        List<String> yData = Arrays.asList(tradeElectricType.get("fire"),tradeElectricType.get("water"),
                tradeElectricType.get("wind"),tradeElectricType.get("light"));

        TradeElectricTypeDTO tradeElectricTypeDTO = new TradeElectricTypeDTO();
        tradeElectricTypeDTO.setXData(xData);
        tradeElectricTypeDTO.setYData(yData);

        return tradeElectricTypeDTO;
    }

    /**
     * 查询省中调本年全电量和外送电量
     * @return 按月交易电量走势图
     */
    @Override
    public TradeElectricCurrentYearDTO getTradeElectricCurrentYear() {

        List<Map<String, String>> currentYearList = provinceMiddleMapper.queryTradeElectricCurrentYear();
        if (StringUtils.isEmpty(currentYearList)) {
            return new TradeElectricCurrentYearDTO();
        }

        // The three lists are filled in one pass, so index i in each refers to the same row and
        // the series stay aligned with the month labels in the mapper's row order.
        List<String> xData = new LinkedList<>();
        List<String> electric = new LinkedList<>();
        List<String> outerPrice = new LinkedList<>();

        // For example, two rows with dataMonth values m1 and m2 give xData [m1, m2], and their
        // electric and outerPrice values land at indexes 0 and 1 of the other two lists.
        for (Map<String, String> map : currentYearList) {
            xData.add(map.get("dataMonth"));
            electric.add(map.get("electric"));
            outerPrice.add(map.get("outerPrice"));
        }

        TradeElectricCurrentYearDTO tradeElectricCurrentYear = new TradeElectricCurrentYearDTO();
        tradeElectricCurrentYear.setXData(xData);
        tradeElectricCurrentYear.setElectric(electric);
        tradeElectricCurrentYear.setOuterPrice(outerPrice);

        return tradeElectricCurrentYear;
    }

    /**
     * 查询省中调历年全电量和外送电量
     * @return 年份交易电量走势图
     */
    @Override
    public TradeELectricCalendarYearDTO getTradeElectricCalendarYear() {
        List<Map<String, String>> calendarYearList = provinceMiddleMapper.queryTradeElectricCalendarYear();
        if (StringUtils.isEmpty(calendarYearList)) {
            return new TradeELectricCalendarYearDTO();
        }

        // Same parallel-list pattern as the current-year method, but the x-axis is keyed on
        // dataYear instead of dataMonth.
        List<String> xData = new LinkedList<>();
        List<String> electric = new LinkedList<>();
        List<String> outerPrice = new LinkedList<>();

        for (Map<String, String> map : calendarYearList) {
            xData.add(map.get("dataYear"));
            electric.add(map.get("electric"));
            outerPrice.add(map.get("outerPrice"));
        }

        TradeELectricCalendarYearDTO tradeELectricCalendarYearDTO = new TradeELectricCalendarYearDTO();
        tradeELectricCalendarYearDTO.setXData(xData);
        tradeELectricCalendarYearDTO.setElectric(electric);
        tradeELectricCalendarYearDTO.setOuterPrice(outerPrice);

        return tradeELectricCalendarYearDTO;
    }

    /**
     * 查询甘肃省电网概览
     * @return 甘肃省电网概要
     */
    @Override
    public OverviewDTO getOverview() {

        Map<String, String> overview = provinceMiddleMapper.queryOverview();
        // A flagged result yields a DTO with every field unset.
        if (StringUtils.isEmpty(overview)) {
            return new OverviewDTO();
        }

        OverviewDTO overviewDTO = new OverviewDTO();
        // Each field is copied by its exact map key, including the mixed-case QSDcElectric. A key
        // absent from the row leaves that field null.
        overviewDTO.setOrganizationElectric(overview.get("organizationElectric"));
        overviewDTO.setOuterElectric(overview.get("outerElectric"));
        overviewDTO.setQSDcElectric(overview.get("QSDcElectric"));
        overviewDTO.setPowerElectric(overview.get("powerElectric"));
        overviewDTO.setMarkerElectric(overview.get("markerElectric"));
        overviewDTO.setOuterGreenElectric(overview.get("outerGreenElectric"));

        return overviewDTO;
    }

    /**
     * 查询省外数据
     * @return 省外调度数据集合
     */
    @Override
    public List<OutProvinceDTO> getOutProvince() {
        // There is no empty check here, so callers receive exactly what the mapper returns.
        return provinceMiddleMapper.getOutProvince();
    }
}
