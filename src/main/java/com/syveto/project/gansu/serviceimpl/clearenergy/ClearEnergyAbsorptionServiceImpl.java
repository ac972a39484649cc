/*
 * Reshapes clean-energy absorption query results from ClearEnergyAbsorptionMapper into chart,
 * table and header DTOs. Every method performs one mapper call and returns an empty DTO when
 * StringUtils.isEmpty judges the result empty. Otherwise it copies string values by query alias
 * without converting them. The trend methods build index-aligned axis and series lists, and the
 * ratio method also normalises year labels. The analysis method splits each row into a name/value
 * chart entry and a per-type table, chosen by whether the type name contains 水, 风 or 光, and only
 * the injected mapper is shared between methods.
 */
package com.syveto.project.gansu.serviceimpl.clearenergy;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.ClearAbsorptionAnalysisDTO;
import com.syveto.project.gansu.domain.ClearRationDTO;
import com.syveto.project.gansu.domain.MapTopContentDTO;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;
import com.syveto.project.gansu.mapper.ClearEnergyAbsorptionMapper;
import com.syveto.project.gansu.service.clearenergy.IClearEnergyAbsorptionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * (ClearEnergyAbsorption)表服务实现类
 */
@Service
public class ClearEnergyAbsorptionServiceImpl implements IClearEnergyAbsorptionService {

    /**
     * Injected by Spring and only read from; no method keeps results between calls.
     */
    @Autowired
    private ClearEnergyAbsorptionMapper clearEnergyAbsorptionMapper;

    //今年的消纳趋势
    @Override
    public EchartsCommonDTO<String> getAbsorptionTrendCurrentYear() {
        List<Map<String, String>> absorptionTrendCurrentYear = clearEnergyAbsorptionMapper.queryAbsorptionTrendByNowYear();
        if (StringUtils.isEmpty(absorptionTrendCurrentYear)) {
            return new EchartsCommonDTO<>();
        }

        List<String> xAxisData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();

        // Axis values here are months rather than years, so the chart shows the current year month
        // by month, in query order.
        for (Map<String, String> row : absorptionTrendCurrentYear) {
            xAxisData.add(row.get("dataMonth"));
            seriesData.add(row.get("absorptionValue"));
        }

        EchartsCommonDTO<String> result = new EchartsCommonDTO<>();
        result.setXAxisData(xAxisData);
        result.setSeriesData(seriesData);

        return result;
    }

    // 历年的消纳占比
    @Override
    public ClearRationDTO getClearRatioByCalendarYear() {
        List<Map<String, String>> clearRatioCalendarYear = clearEnergyAbsorptionMapper.queryClearRatioByCalendarYear();
        if (StringUtils.isEmpty(clearRatioCalendarYear)) {
            return new ClearRationDTO();
        }
        List<String> yData = new LinkedList<>();
        List<String> gf = new LinkedList<>();
        List<String> sd = new LinkedList<>();
        List<String> fd = new LinkedList<>();

        // 封装结果集
        clearRatioCalendarYear.forEach(row -> {
            String dataYear = row.get("dataYear");
            // Appends 年 only when it is not already present, so both "2021" and "2021年" become
            // "2021年" and labels never end up doubled.
            String dataYearRes = dataYear.contains("年") ? dataYear : dataYear + "年";
            yData.add(dataYearRes);
            // gf, sd and fd receive the light, water and wind ratios respectively, one value each
            // per row, so they stay aligned with yData.
            gf.add(row.get("lightRatio"));
            sd.add(row.get("waterRatio"));
            fd.add(row.get("windRatio"));
        });

        ClearRationDTO result = new ClearRationDTO();
        result.setYData(yData);
        result.setGf(gf);
        result.setSd(sd);
        result.setFd(fd);

        return result;
    }

    /**
     * 清洁能源消纳分析
     *
     * @return
     */
    @Override
    public ClearAbsorptionAnalysisDTO getClearAbsorptionAnalysis() {
        List<Map<String, String>> clearAbsorptionAnalysis = clearEnergyAbsorptionMapper.queryClearAbsorptionAnalysis();
        if (StringUtils.isEmpty(clearAbsorptionAnalysis)) {
            return new ClearAbsorptionAnalysisDTO();
        }

        // echartData keeps every row, while water, wind and light each keep a single table. They
        // start as empty maps, so a type missing from the query still yields an empty object
        // rather than null.
        List<Map<String, String>> echartData = new ArrayList<>();
        Map<String, String> water = new HashMap<>();
        Map<String, String> wind = new HashMap<>();
        Map<String, String> light = new HashMap<>();

        //封装结果集
        for (Map<String, String> row : clearAbsorptionAnalysis) {
            String energyType = row.get("energyType");
            String absorptionValue = row.get("absorptionValue");
            String absorptionRatio = row.get("absorptionRatio");
            String flag = row.get("yoyTrend");
            String yoyValue = row.get("yoyValue");

            //封装echart数据
            Map<String, String> echartDataItem = new HashMap<>();
            echartDataItem.put("name", energyType);
            echartDataItem.put("value", absorptionValue);
            echartData.add(echartDataItem);

            //封装表格数据
            Map<String, String> tableData = new HashMap<>();
            // Table keys are short codes read by the caller: xn holds the absorption value, xnl
            // the ratio, tb the year-on-year value, and flag the trend marker taken from yoyTrend.
            tableData.put("xn", absorptionValue);
            tableData.put("xnl", absorptionRatio);
            tableData.put("tb", yoyValue);
            tableData.put("flag", flag);
            // Checks run in the order water, wind, light, so a name containing several markers
            // goes to the first match. If two rows match the same type, the later row replaces the
            // earlier table.
            if (energyType.contains("水")) {
                water = tableData;
            } else if (energyType.contains("风")) {
                wind = tableData;
            } else if (energyType.contains("光")) {
                light = tableData;
            }
        }

        //封装返回结果
        ClearAbsorptionAnalysisDTO result = new ClearAbsorptionAnalysisDTO();
        result.setEchartData(echartData);
        result.setWater(water);
        result.setLight(light);
        result.setWind(wind);

        return result;
    }

    // 清洁能源消纳趋势
    @Override
    public EchartsCommonDTO<String> getClearAbsorptionTrend() {
        List<Map<String, String>> clearAbsorptionTrend = clearEnergyAbsorptionMapper.queryClearAbsorptionTrend();
        if (StringUtils.isEmpty(clearAbsorptionTrend)) {
            return new EchartsCommonDTO<>();
        }

        List<String> xAxisData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();

        for (Map<String, String> row : clearAbsorptionTrend) {
            xAxisData.add(row.get("dataYear"));
            seriesData.add(row.get("dataValue"));
        }

        EchartsCommonDTO<String> result = new EchartsCommonDTO<>();
        result.setXAxisData(xAxisData);
        result.setSeriesData(seriesData);

        return result;
    }

    // 获取清洁能源消纳页面顶部的数据
    @Override
    public MapTopContentDTO getMapTopContent() {
        // One record of headline figures; every setter below copies its alias unchanged, and a
        // missing alias leaves that property null.
        Map<String, String> mapTopContent = clearEnergyAbsorptionMapper.queryMapTopContent();
        if (StringUtils.isEmpty(mapTopContent))
            return new MapTopContentDTO();

        MapTopContentDTO mapTopContentDTO = new MapTopContentDTO();
        mapTopContentDTO.setAbsorption(mapTopContent.get("absorption"));  // 清洁能源消纳量
        mapTopContentDTO.setPower(mapTopContent.get("power"));  // 供电量相当
        mapTopContentDTO.setSaveCoal(mapTopContent.get("saveCoal"));  // 节约标煤
        mapTopContentDTO.setReductionCo2(mapTopContent.get("reductionCo2"));  // 减少排放二氧化碳
        mapTopContentDTO.setAbsorptionRateTb(mapTopContent.get("absorptionRateTb"));  // 消纳率同比
        mapTopContentDTO.setAbsorptionRateAllLow(mapTopContent.get("absorptionRateAllLow"));  // 全清洁能源消纳率偏低
        mapTopContentDTO.setAbsorptionRateNoWaterLow(mapTopContent.get("absorptionRateNoWaterLow"));  // 非水可再生能源消纳率偏低
        mapTopContentDTO.setAbsorptionRateCompleteAll(mapTopContent.get("absorptionRateCompleteAll"));  // 全清洁能源消纳责任完成率
        mapTopContentDTO.setAbsorptionRateCompleteNoWater(mapTopContent.get("absorptionRateCompleteNoWater"));  // 非水可再生能源消纳责任完成率

        return mapTopContentDTO;
    }
}
