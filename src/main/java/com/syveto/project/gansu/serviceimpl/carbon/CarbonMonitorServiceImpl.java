/*
 * Turns carbon-monitoring query results from CarbonMonitorMapper into chart and panel DTOs. Each
 * public method makes one mapper call and returns a freshly built empty DTO when
 * StringUtils.isEmpty reports that nothing came back. Otherwise it copies values, by their query
 * alias names, into the result. List-shaped results are spread into parallel lists, so position i
 * in every list describes the same row, while single-record results are copied field by field
 * through a builder. Values stay as the strings the mapper returned, with no parsing or
 * arithmetic, and the methods share no state beyond the injected mapper.
 */
package com.syveto.project.gansu.serviceimpl.carbon;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.CarbonMapTopContentDTO;
import com.syveto.project.gansu.domain.ClearInstallTrendDTO;
import com.syveto.project.gansu.domain.ClearReduceGainDTO;
import com.syveto.project.gansu.domain.IndustryEmissionDTO;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;
import com.syveto.project.gansu.mapper.CarbonMonitorMapper;
import com.syveto.project.gansu.service.carbon.ICarbonMonitorService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 碳监测服务实现
 */
@Service
public class CarbonMonitorServiceImpl implements ICarbonMonitorService {

    /**
     * Injected by Spring and the only collaborator; each method issues exactly one query through
     * it per call.
     */
    @Autowired
    private CarbonMonitorMapper carbonMonitorMapper;

    /**
     * 企业级碳排放数据
     *
     * @return
     */
    @Override
    public EchartsCommonDTO<String> getEnterpriseEmission() {
        List<Map<String, String>> enterpriseEmissions = carbonMonitorMapper.queryEnterpriseEmission();
        // An empty or absent result yields a new EchartsCommonDTO with nothing set, rather than
        // one holding empty lists, so callers get whatever that DTO's defaults are.
        if (StringUtils.isEmpty(enterpriseEmissions)) {
            return new EchartsCommonDTO<>();
        }

        List<String> xAxisData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();

        // Rows are read in the order the mapper returns them: for rows {dataYear 2020,
        // emissionValue 12} and {dataYear 2021, emissionValue 15}, the axis becomes [2020, 2021]
        // and the series [12, 15], aligned by index.
        for (Map<String, String> row : enterpriseEmissions) {
            xAxisData.add(row.get("dataYear"));
            seriesData.add(row.get("emissionValue"));
        }

        EchartsCommonDTO<String> result = new EchartsCommonDTO<>();
        result.setXAxisData(xAxisData);
        result.setSeriesData(seriesData);

        return result;
    }

    /**
     * 行业级
     *
     * @return
     */
    @Override
    public IndustryEmissionDTO getIndustryEmission() {
        // A single-record query: the map is one row whose keys are the column aliases read below.
        Map<String, String> industryEmission = carbonMonitorMapper.queryIndustryEmission();
        if (StringUtils.isEmpty(industryEmission)) {
            return new IndustryEmissionDTO();
        }

        // Each builder field takes the value under one alias. An alias the query does not return
        // leaves that field null instead of failing, so renaming a column in the query silently
        // blanks the matching field.
        return IndustryEmissionDTO.builder()
                .sum(industryEmission.get("summary"))
                .nlmyy(industryEmission.get("farming"))
                .gy(industryEmission.get("industry"))
                .jzy(industryEmission.get("building"))
                .jtyscc(industryEmission.get("traffic"))
                .rjxxjs(industryEmission.get("software"))
                .pflsy(industryEmission.get("retailWholesale"))
                .zscyy(industryEmission.get("stayFoot"))
                .jry(industryEmission.get("finance"))
                .fdcy(industryEmission.get("realEstate"))
                .zlsfwy(industryEmission.get("leaseService"))
                .ggfwglzz(industryEmission.get("commonManage"))
                .build();
    }

    /**
     * 清洁能源装机趋势
     *
     * @return
     */
    @Override
    public ClearInstallTrendDTO getClearInstallTrend() {
        List<Map<String, String>> clearInstallTrend = carbonMonitorMapper.queryClearInstallTrend();
        if (StringUtils.isEmpty(clearInstallTrend)) {
            return new ClearInstallTrendDTO();
        }

        // Three parallel lists filled in one pass, so the year, capacity and ratio at the same
        // index always come from the same row.
        List<String> xData = new LinkedList<>();
        List<String> installCapacity = new LinkedList<>();
        List<String> installRatio = new LinkedList<>();

        for (Map<String, String> row : clearInstallTrend) {
            xData.add(row.get("dataYear"));
            installCapacity.add(row.get("installCapacity"));
            installRatio.add(row.get("installRatio"));
        }

        ClearInstallTrendDTO result = new ClearInstallTrendDTO();
        result.setXData(xData);
        result.setInstallCapacity(installCapacity);
        result.setInstallRatio(installRatio);

        return result;
    }

    /**
     * 清洁能源减排量
     *
     * @return
     */
    @Override
    public ClearReduceGainDTO getClearReduceGain() {
        List<Map<String, String>> clearReduceGain = carbonMonitorMapper.queryClearReduceGain();
        if (StringUtils.isEmpty(clearReduceGain)) {
            return new ClearReduceGainDTO();
        }

        List<String> xAxisData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();

        for (Map<String, String> row : clearReduceGain) {
            xAxisData.add(row.get("dataYear"));
            seriesData.add(row.get("clearReduceValue"));
        }

        ClearReduceGainDTO result = new ClearReduceGainDTO();
        result.setXAxisData(xAxisData);
        result.setSeriesData(seriesData);

        return result;
    }

    /**
     * 碳达峰地图顶部数据
     *
     * @return
     */
    @Override
    public CarbonMapTopContentDTO getCarbonMapTopContent() {
        // Like getIndustryEmission, this reads one record and returns an empty DTO when nothing
        // comes back.
        Map<String, String> carbonMapTopContent = carbonMonitorMapper.queryCarbonMapTopContent();
        if (StringUtils.isEmpty(carbonMapTopContent)) {
            return new CarbonMapTopContentDTO();
        }

        // Some keys differ from the field names ("societyUseYoy", "clearEnergyYoy"). These
        // strings must follow the query aliases, not the DTO fields.
        return CarbonMapTopContentDTO.builder()
                .societyUsePower(carbonMapTopContent.get("societyUse"))  //全社会用电指标
                .societyUsePowerYoy(carbonMapTopContent.get("societyUseYoy"))  //全社会用电指标同比
                .clearReduce(carbonMapTopContent.get("clearReduce"))    //现在能源总量减少
                .clearReduceYoy(carbonMapTopContent.get("clearReduceYoy"))  //现在能源总量减少同比
                .clearEnergyRatio(carbonMapTopContent.get("clearEnergyRatio"))  //清洁能源占比
                .clearEnergyRatioYoy(carbonMapTopContent.get("clearEnergyYoy"))  //清洁能源占比同比
                .build();
    }
}
