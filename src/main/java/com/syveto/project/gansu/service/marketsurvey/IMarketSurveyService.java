package com.syveto.project.gansu.service.marketsurvey;

import com.syveto.project.gansu.domain.CountPowerByTypeDTO;
import com.syveto.project.gansu.domain.InstallAndHoursDTO;
import com.syveto.project.gansu.domain.MarketCountExecuteDTO;
import com.syveto.project.gansu.domain.SubjectInfoDTO;
import com.syveto.project.gansu.domain.TradeVolumeCurrentDTO;
import com.syveto.project.gansu.domain.UseTrendCurrentYearDTO;

import java.util.List;

/**
 * getUseGeneration alone takes a flag and returns bare strings, not a DTO, so its element order is
 * the only structure callers get. The other methods take no argument.
 */
public interface IMarketSurveyService {

    /**
     * 市场主体数量信息
     * @return
     */
    SubjectInfoDTO getMarketSubjectInfo();

    /**
     * 机组量信息
     * @return
     */
    List<String> getUseGeneration(String flag);

    /**
     * 获取发电数量和类型
     * @return
     */
    CountPowerByTypeDTO getCountPowerByType();

    /**
     * 用电趋势
     * @return
     */
    UseTrendCurrentYearDTO getUseTrendCurrentYear();

    /**
     * 交易量与交易均价趋势
     * @return
     */
    TradeVolumeCurrentDTO getTradeVolumeTrendCurrent();

    /**
     * 市场执行情况
     * @return
     */
    MarketCountExecuteDTO getMarketCountExecute();

    /**
     * 全年火电机组的平均利用小时
     * @return
     */
    InstallAndHoursDTO getInstallAndHours();
}
