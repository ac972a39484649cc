/*
 * Turns medium- and long-term contract query results into DTOs for display. It sums energy by
 * purchase type, formats supply-mix ratios as percentages, and flattens per-province rows into
 * parallel axis and series lists for charts. Each method makes one mapper call and keeps no state,
 * so call order does not matter.
 */
package com.syveto.project.gansu.serviceimpl.mltermcontract;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.OutsideDeliverDTO;
import com.syveto.project.gansu.domain.SupplyTypeDTO;
import com.syveto.project.gansu.domain.TypePowerDTO;
import com.syveto.project.gansu.domain.TypePowerVo;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;
import com.syveto.project.gansu.mapper.MediumLongTermContractMapper;
import com.syveto.project.gansu.service.mltermcontract.IMediumLongTermContractService;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 中长期合同执行情况
 */
@Service
public class MediumLongTermContractServiceImpl implements IMediumLongTermContractService {

    @Autowired
    private MediumLongTermContractMapper mediumLongTermContractMapper;

    @Override
    public TypePowerDTO getTypePower() {
        List<TypePowerVo> typePowerList = this.mediumLongTermContractMapper.getTypePower();
        // These stay null when the list check fails, so callers see null rather than "0" in that
        // case.
        String directElectric = null;
        String proxyElectric = null;
        String greenElectric = null;
        String countElectric = null;
        if (StringUtils.isNotEmpty(typePowerList)) {
            // findAny on a list holding several rows of the same type may return any one of them.
            // A missing type, or a null sumEnergy, which Optional.map turns empty, defaults to
            // "0".
            directElectric = typePowerList.stream().filter(item -> "省内直购电".equals(item.getEnergyType())).findAny()
                    .map(TypePowerVo::getSumEnergy).orElse("0");
            proxyElectric = typePowerList.stream().filter(item -> "电网代理购电".equals(item.getEnergyType())).findAny()
                    .map(TypePowerVo::getSumEnergy).orElse("0");
            greenElectric = typePowerList.stream().filter(item -> "省内绿电".equals(item.getEnergyType())).findAny()
                    .map(TypePowerVo::getSumEnergy).orElse("0");
            // Exact decimal sum of the three parts, for example "120.5" + "30" + "0" gives
            // "150.5". A non-numeric sumEnergy makes the BigDecimal constructor throw
            // NumberFormatException.
            countElectric = new BigDecimal(directElectric).add(new BigDecimal(proxyElectric)).add(new BigDecimal(greenElectric)).toPlainString();
        }
        TypePowerDTO typePowerDTO = new TypePowerDTO();
        typePowerDTO.setDirectElectric(directElectric);
        typePowerDTO.setProxyElectric(proxyElectric);
        typePowerDTO.setGreenElectric(greenElectric);
        typePowerDTO.setCountElectric(countElectric);
        return typePowerDTO;
    }

    @Override
    public SupplyTypeDTO getSupplyType() {
        Map<String, Object> supplyType = this.mediumLongTermContractMapper.getSupplyType();
        SupplyTypeDTO supplyTypeDTO = new SupplyTypeDTO();
        if (StringUtils.isNotEmpty(supplyType)) {
            // String.valueOf renders a missing key as the text "null" rather than leaving the
            // field null.
            supplyTypeDTO.setCountEnergy(String.valueOf(supplyType.get("countEnergy")));
            supplyTypeDTO.setFireEnergy(String.valueOf(supplyType.get("fireEnergy")));
            // A fractional ratio becomes a percent string, for example 0.2500 × 100 = 25.0000,
            // stripped to "25", giving "25%". A missing or non-numeric ratio makes BigDecimal
            // throw NumberFormatException.
            supplyTypeDTO.setFireRatio(new BigDecimal(String.valueOf(supplyType.get("fireRatio")))
                    .multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "%");
            supplyTypeDTO.setWaterEnergy(String.valueOf(supplyType.get("waterEnergy")));
            supplyTypeDTO.setWaterRatio(new BigDecimal(String.valueOf(supplyType.get("waterRatio")))
                    .multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "%");
            supplyTypeDTO.setNewEnergy(String.valueOf(supplyType.get("newEnergy")));
            supplyTypeDTO.setNewRatio(new BigDecimal(String.valueOf(supplyType.get("newRatio")))
                    .multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString() + "%");
        }
        return supplyTypeDTO;
    }

    @Override
    public OutsideDeliverDTO getOutsideDeliver() {
        List<Map<String, String>> outsideDeliverList = this.mediumLongTermContractMapper.queryOutsideDeliver();
        if (StringUtils.isEmpty(outsideDeliverList)) {
            return new OutsideDeliverDTO();
        }
        List<String> xData = new LinkedList<>();
        List<String> green = new LinkedList<>();
        List<String> outside = new LinkedList<>();
        // The three lists grow together in mapper row order, so index k of each refers to the same
        // province, keeping the chart's x-axis aligned with both series.
        for (Map<String, String> outsideDeliver : outsideDeliverList) {
            xData.add(outsideDeliver.get("outsideProvince"));
            green.add(outsideDeliver.get("greenElectric"));
            outside.add(outsideDeliver.get("outsideElectric"));
        }
        OutsideDeliverDTO result = new OutsideDeliverDTO();
        result.setXData(xData);
        result.setGreenElectric(green);
        result.setOutside(outside);
        return result;
    }

    @Override
    public EchartsCommonDTO<String> getOutsideBuy() {
        List<Map<String, String>> outsideBuys = this.mediumLongTermContractMapper.queryOutsideBuy();
        if (StringUtils.isEmpty(outsideBuys)) {
            return new EchartsCommonDTO<>();
        }
        List<String> xData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();
        // Province names and traded electricity are appended pairwise, so xAxisData and seriesData
        // stay index-aligned in query order.
        for (Map<String, String> outsideBuy : outsideBuys) {
            xData.add(outsideBuy.get("buyProvince"));
            seriesData.add(outsideBuy.get("tradeElectric"));
        }
        EchartsCommonDTO<String> result = new EchartsCommonDTO<>();
        result.setXAxisData(xData);
        result.setSeriesData(seriesData);
        return result;
    }
}
