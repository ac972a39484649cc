/*
 * Carbon-monitoring queries for a dashboard: key-enterprise emissions come back as a generic chart
 * DTO typed by String, and industry emissions, sink trend, reduction gain and map header content
 * each come back as their own DTO. No method takes an argument, so the period each covers is set
 * by the implementation.
 */
package com.syveto.project.gansu.service.carbon;

import com.syveto.project.gansu.domain.CarbonMapTopContentDTO;
import com.syveto.project.gansu.domain.ClearInstallTrendDTO;
import com.syveto.project.gansu.domain.ClearReduceGainDTO;
import com.syveto.project.gansu.domain.IndustryEmissionDTO;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

public interface ICarbonMonitorService {

    /**
     * 获取重点企业碳排放量
     * @return
     */
    EchartsCommonDTO<String> getEnterpriseEmission();

    /**
     * 获取全球主要行业碳排放量
     * @return
     */
    IndustryEmissionDTO getIndustryEmission();

    /**
     * 获取碳汇形成/交易趋势
     * @return
     */
    ClearInstallTrendDTO getClearInstallTrend();

    /**
     * 获取碳减排收益
     * @return
     */
    ClearReduceGainDTO getClearReduceGain();

    /**
     * 获取地图上方内容
     * @return
     */
    CarbonMapTopContentDTO getCarbonMapTopContent();
}
