/*
 * Clean-energy absorption queries: the two trend series come back as a String-typed generic chart
 * DTO, while the ratio, the analysis and the map header each have their own DTO. None takes a
 * parameter, so the year or period each covers is chosen inside the implementation.
 */
package com.syveto.project.gansu.service.clearenergy;

import com.syveto.project.gansu.domain.ClearAbsorptionAnalysisDTO;
import com.syveto.project.gansu.domain.ClearRationDTO;
import com.syveto.project.gansu.domain.MapTopContentDTO;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

public interface IClearEnergyAbsorptionService {

    /**
     * 获取日历年的消纳趋势
     * @return
     */
    EchartsCommonDTO<String> getAbsorptionTrendCurrentYear();

    /**
     * 获取热力图和饼图数据
     * @return
     */
    ClearRationDTO getClearRatioByCalendarYear();

    /**
     * 获取清洁能源消纳分析
     * @return
     */
    ClearAbsorptionAnalysisDTO getClearAbsorptionAnalysis();

    /**
     * 获取清洁能源消纳趋势
     * @return
     */
    EchartsCommonDTO<String> getClearAbsorptionTrend();

    /**
     * 获取地图上方内容
     * @return
     */
    MapTopContentDTO getMapTopContent();
}
