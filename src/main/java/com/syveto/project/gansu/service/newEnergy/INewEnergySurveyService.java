/*
 * Declares the queries behind the new-energy survey view, one per panel: energy share trend,
 * installed capacity structure, capacity and utilisation hours, generation and absorption,
 * curtailment trend, trading participation and regional distribution. Every method takes no
 * arguments and returns its own DTO.
 */
package com.syveto.project.gansu.service.newEnergy;

import com.syveto.project.gansu.domain.ElectricAbsorptionDTO;
import com.syveto.project.gansu.domain.ElectricTrendDTO;
import com.syveto.project.gansu.domain.InstallSituationDTO;
import com.syveto.project.gansu.domain.InstallStructureDTO;
import com.syveto.project.gansu.domain.JoinEnergyTrendDTO;
import com.syveto.project.gansu.domain.JoinTradeDTO;
import com.syveto.project.gansu.domain.MapTopOverviewDTO;

public interface INewEnergySurveyService {
    // 新能源占比趋势
    JoinEnergyTrendDTO getJoinEnergyTrend();

    // 装机占比及结构分析
    InstallStructureDTO getInstallStructure();

    // 装机及利用小时数情况
    InstallSituationDTO getInstallSituation();

    // 发电量及消纳电量统计
    ElectricTrendDTO getElectricTrend();

    // 弃光率弃风电量/小时数趋势
    ElectricAbsorptionDTO getElectricAbsorption();

    // 新能源参与交易情况
    JoinTradeDTO getJoinTrade();

    // 区域分布
    MapTopOverviewDTO getMapTopOverview();
}
