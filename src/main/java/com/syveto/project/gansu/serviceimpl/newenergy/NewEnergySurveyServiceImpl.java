/*
 * Turns rows from NewEnergySurveyMapper into response objects for new-energy charts, tables and a
 * map header. Each public method runs one mapper query and reshapes its rows without calling the
 * others. Rows arrive as string-keyed maps of strings, and values are copied through as strings
 * with no parsing or arithmetic. Most methods build parallel lists in which the same index refers
 * to the same row, so list order is the mapper's row order. Two methods split a summary row off
 * from the detail rows by comparing structureName against a fixed label.
 */
package com.syveto.project.gansu.serviceimpl.newenergy;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.ElectricAbsorptionDTO;
import com.syveto.project.gansu.domain.ElectricTrendDTO;
import com.syveto.project.gansu.domain.InstallSituationDTO;
import com.syveto.project.gansu.domain.InstallStructureCount;
import com.syveto.project.gansu.domain.InstallStructureDTO;
import com.syveto.project.gansu.domain.InstallStructureTable;
import com.syveto.project.gansu.domain.JoinEnergyTrendDTO;
import com.syveto.project.gansu.domain.JoinTradeDTO;
import com.syveto.project.gansu.domain.MapTopOverviewDTO;
import com.syveto.project.gansu.mapper.NewEnergySurveyMapper;
import com.syveto.project.gansu.service.newEnergy.INewEnergySurveyService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NewEnergySurveyServiceImpl implements INewEnergySurveyService {

    @Autowired
    private NewEnergySurveyMapper newEnergySurveyMapper;

    /**
     * Builds one x-axis entry (tradeYear) and one series entry (vendeeEnergy) per row, so index i
     * in both lists comes from row i. There is no empty check here, so an empty result gives two
     * empty lists rather than an empty DTO.
     */
    @Override
    public JoinEnergyTrendDTO getJoinEnergyTrend() {
        List<Map<String, String>> joinEnergyTrend = newEnergySurveyMapper.getJoinEnergyTrend();
        List<String> xAxis = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();
        joinEnergyTrend.forEach(map -> {
            xAxis.add(map.get("tradeYear"));
            seriesData.add(map.get("vendeeEnergy"));
        });
        JoinEnergyTrendDTO joinEnergyTrendDTO = new JoinEnergyTrendDTO();
        joinEnergyTrendDTO.setXAxisData(xAxis);
        joinEnergyTrendDTO.setSeriesData(seriesData);
        return joinEnergyTrendDTO;
    }

    /**
     * Separates the total-capacity row from the rest. A row counts as the total when its
     * structureName is contained in the fixed label, so an exact match qualifies, and only the
     * first such row is used for the count. A row without structureName makes String.contains
     * throw NullPointerException. With no total row, the count is built from an empty map, so its
     * three values are null.
     */
    @Override
    public InstallStructureDTO getInstallStructure() {
        List<Map<String, String>> installStructureInfo = newEnergySurveyMapper.getInstallStructureInfo();
        // When StringUtils.isEmpty reports the query result as empty, an empty DTO is returned and
        // neither count nor table is set.
        if (StringUtils.isEmpty(installStructureInfo)) {
            return new InstallStructureDTO();
        }
        // 获取新能源总装机容量数据
        Map<String, String> newEnergyInstallCount = installStructureInfo.stream().filter(item -> "新能源总装机容量".contains(item.get("structureName"))).findFirst().orElse(new HashMap<>());
        // 从原始List<Map<>>中剔除新能源总装机容量
        List<Map<String, String>> tableList = installStructureInfo.stream().filter(item -> !"新能源总装机容量".contains(item.get("structureName"))).collect(Collectors.toList());

        // 装载页面的新能源总装机容量
        InstallStructureCount installStructureCount = new InstallStructureCount(newEnergyInstallCount.get("structureValue"), newEnergyInstallCount.get("yoyValue"), newEnergyInstallCount.get("flag"));

        // Each non-total row becomes one table entry, with structureValue going to price and
        // yoyValue to units, in the mapper's order.
        List<InstallStructureTable> installStructureTableList = new ArrayList<>();
        for (Map<String, String> map : tableList) {
            InstallStructureTable installStructureTable = new InstallStructureTable();
            installStructureTable.setName(map.get("structureName"));
            installStructureTable.setPrice(map.get("structureValue"));
            installStructureTable.setUnits(map.get("yoyValue"));
            installStructureTable.setFlag(map.get("flag"));
            installStructureTableList.add(installStructureTable);
        }

        InstallStructureDTO installStructureDTO = new InstallStructureDTO();
        installStructureDTO.setCount(installStructureCount);
        installStructureDTO.setTable(installStructureTableList);

        return installStructureDTO;
    }

    /**
     * Fills three lists in step, one entry per row, so position i of xData, windElectric and
     * lightElectric all describe the same dataYear.
     */
    @Override
    public InstallSituationDTO getInstallSituation() {
        List<Map<String, String>> installSituationList = newEnergySurveyMapper.queryInstallSituation();
        if (StringUtils.isEmpty(installSituationList)) {
            return new InstallSituationDTO();
        }

        List<String> xData = new LinkedList<>();
        List<String> windElectricList = new LinkedList<>();
        List<String> lightElectricList = new LinkedList<>();
        for (Map<String, String> map : installSituationList) {
            xData.add(map.get("dataYear"));
            windElectricList.add(map.get("windElectric"));
            lightElectricList.add(map.get("lightElectric"));
        }

        InstallSituationDTO installSituationDTO = new InstallSituationDTO();
        installSituationDTO.setXData(xData);
        installSituationDTO.setWindElectric(windElectricList);
        installSituationDTO.setLightElectric(lightElectricList);

        return installSituationDTO;
    }

    /**
     * Same pattern with two lists: dataYear for the axis and electricValue for the series, in row
     * order.
     */
    @Override
    public ElectricTrendDTO getElectricTrend() {
        List<Map<String, String>> trends = newEnergySurveyMapper.queryElectricTrend();
        if (StringUtils.isEmpty(trends)) {
            return new ElectricTrendDTO();
        }

        List<String> xData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();
        for (Map<String, String> trend : trends) {
            xData.add(trend.get("dataYear"));
            seriesData.add(trend.get("electricValue"));
        }
        ElectricTrendDTO electricTrendDTO = new ElectricTrendDTO();
        electricTrendDTO.setXAxisData(xData);
        electricTrendDTO.setSeriesData(seriesData);
        return electricTrendDTO;
    }

    /**
     * Produces two views of the same rows: a table with one entry per row, and two chart series
     * keyed by energyName.
     */
    @Override
    public ElectricAbsorptionDTO getElectricAbsorption() {
        List<Map<String, String>> absorptionList = newEnergySurveyMapper.queryElectricAbsorption();
        if (StringUtils.isEmpty(absorptionList)) {
            return new ElectricAbsorptionDTO();
        }

        // Both maps are keyed by energyName. If two rows share a name, the later row's values
        // replace the earlier ones in the chart, while the table keeps both rows.
        Map<String, String> fdMap = new HashMap<>();
        Map<String, String> xnMap = new HashMap<>();
        List<Map<String, String>> table = new ArrayList<>();
        for (Map<String, String> absorptionMap : absorptionList) {
            String energyName = absorptionMap.get("energyName");
            String electric = absorptionMap.get("electric");
            String absorption = absorptionMap.get("absorption");
            String absorptionRatio = absorptionMap.get("absorptionRatio");

            // 构建table属性
            Map<String, String> tableItem = new HashMap<>();
            // Table columns are renamed: electric becomes fd, absorption becomes xn, and
            // absorptionRatio becomes units.
            tableItem.put("name", energyName);
            tableItem.put("fd", electric);
            tableItem.put("xn", absorption);
            tableItem.put("units", absorptionRatio);
            table.add(tableItem);
            // 构建echart属性
            fdMap.put(energyName, electric);
            xnMap.put(energyName, absorption);
        }

        // The chart reads four fixed energy names in a fixed order. Any of these names absent from
        // the rows becomes "0", and names outside the four appear only in the table. The four
        // values are wrapped as the single inner list of the outer list, which is built through an
        // anonymous ArrayList subclass.
        List<List<String>> fdList = new ArrayList<List<String>>() {{
            add(Arrays.asList(Optional.ofNullable(fdMap.get("风电")).orElse("0"),
                    Optional.ofNullable(fdMap.get("其他")).orElse("0"),
                    Optional.ofNullable(fdMap.get("生物质")).orElse("0"),
                    Optional.ofNullable(fdMap.get("光伏")).orElse("0")));
        }};

        // Uses the same four names in the same order as the fd series, taken from the absorption
        // values, so both series line up position by position.
        List<List<String>> xnList = new ArrayList<List<String>>() {{
            add(Arrays.asList(Optional.ofNullable(xnMap.get("风电")).orElse("0"),
                    Optional.ofNullable(xnMap.get("其他")).orElse("0"),
                    Optional.ofNullable(xnMap.get("生物质")).orElse("0"),
                    Optional.ofNullable(xnMap.get("光伏")).orElse("0")));
        }};

        ElectricAbsorptionDTO result = new ElectricAbsorptionDTO();
        result.setEchartXN(xnList);
        result.setEchartFD(fdList);
        result.setTable(table);
        return result;
    }

    /**
     * Splits the total-trade row off the same way getInstallStructure does. The first row whose
     * structureName is contained in the fixed label becomes the title, with tradeValue, yoyValue
     * and flag stored under jydlzl, tb and flag. Without such a row, the title is an empty map.
     */
    @Override
    public JoinTradeDTO getJoinTrade() {
        List<Map<String, String>> joinTrades = newEnergySurveyMapper.queryJoinTrade();
        if (StringUtils.isEmpty(joinTrades)) {
            return new JoinTradeDTO();
        }

        // 查询出交易电量总量
        Map<String, String> tradeCount = joinTrades.stream().filter(item -> "交易电量总量".contains(item.get("structureName"))).findFirst().map(map -> {
            Map<String, String> resultMap = new HashMap<>();
            resultMap.put("jydlzl", map.get("tradeValue"));
            resultMap.put("tb", map.get("yoyValue"));
            resultMap.put("flag", map.get("flag"));
            return resultMap;
        }).orElse(new HashMap<>());

        // 从原始数据中剔除交易电量总量
        List<Map<String, String>> joinTradesFilter = joinTrades.stream().filter(item -> !"交易电量总量".contains(item.get("structureName"))).collect(Collectors.toList());
        List<Map<String, String>> echartData = new ArrayList<>();
        List<Map<String, String>> table = new ArrayList<>();
        // Every other row yields one chart item (name and value) and one table item (name, price,
        // units, flag). Both are added together, so the two lists keep the same order and length.
        for (Map<String, String> joinTrade : joinTradesFilter) {
            String structureName = joinTrade.get("structureName");
            String tradeValue = joinTrade.get("tradeValue");
            String flag = joinTrade.get("flag");
            String yoyValue = joinTrade.get("yoyValue");

            //装载echart数据
            Map<String, String> echartDataItem = new HashMap<>();
            echartDataItem.put("name", structureName);
            echartDataItem.put("value", tradeValue);
            //装载table
            Map<String, String> tableItem = new HashMap<>();
            tableItem.put("name", structureName);
            tableItem.put("price", tradeValue);
            tableItem.put("units", yoyValue);
            tableItem.put("flag", flag);

            echartData.add(echartDataItem);
            table.add(tableItem);
        }

        JoinTradeDTO result = new JoinTradeDTO();
        result.setEchartData(echartData);
        result.setTitle(tradeCount);
        result.setTable(table);

        return result;
    }

    /**
     * Reads a single row rather than a list. An empty result gives an empty DTO; otherwise
     * electricCount, absorption and absorptionRatio are copied into the three fields unchanged.
     */
    @Override
    public MapTopOverviewDTO getMapTopOverview() {
        Map<String, String> overview = newEnergySurveyMapper.queryMapTopOverview();
        if (StringUtils.isEmpty(overview)) {
            return new MapTopOverviewDTO();
        }
        MapTopOverviewDTO result = new MapTopOverviewDTO();
        result.setXnyzfdy(overview.get("electricCount"));
        result.setXnyxn(overview.get("absorption"));
        result.setXnl(overview.get("absorptionRatio"));

        return result;
    }
}
