/*
 * Builds the market-overview DTOs from MarketSurveyMapper queries. Each method runs its own query
 * or queries and reshapes the result into DTO fields and lists. Most results are rows of string
 * values keyed by column alias. Monthly series are laid out as twelve slots indexed by month
 * number. Per-category series follow a fixed key order set in each method. The methods share no
 * state beyond the injected mapper, so they can be called in any order.
 */
package com.syveto.project.gansu.serviceimpl.marketsurvey;

import com.syveto.project.gansu.domain.CountPowerByTypeDTO;
import com.syveto.project.gansu.domain.EnterprisePo;
import com.syveto.project.gansu.domain.InstallAndHoursDTO;
import com.syveto.project.gansu.domain.MarketCountExecuteDTO;
import com.syveto.project.gansu.domain.SubjectInfoDTO;
import com.syveto.project.gansu.domain.SubjectRatioPo;
import com.syveto.project.gansu.domain.TradeVolumeCurrentDTO;
import com.syveto.project.gansu.domain.UseTrendCurrentYearDTO;
import com.syveto.project.gansu.mapper.MarketSurveyMapper;
import com.syveto.project.gansu.service.marketsurvey.IMarketSurveyService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 市场情况
 */
@Service
public class MarketSurveyServiceImpl implements IMarketSurveyService {

    private static final Logger log = LoggerFactory.getLogger(MarketSurveyServiceImpl.class);

    /**
     * Sole data source for every method here; each method issues its own queries and keeps nothing
     * between calls.
     */
    @Autowired
    private MarketSurveyMapper marketSurveyMapper;

    @Override
    public SubjectInfoDTO getMarketSubjectInfo() {
        // Both queries run first; either may come back null and is replaced below before copying.
        SubjectRatioPo subjectRatioPo = this.marketSurveyMapper.getSubjectInfo();
        EnterprisePo enterprisePo = this.marketSurveyMapper.getEnterpriseInfo();
        // Spring's ObjectUtils.isEmpty on a plain object is true only for null, so a missing row
        // becomes a blank PO and copyProperties never gets a null source.
        subjectRatioPo = ObjectUtils.isEmpty(subjectRatioPo) ? new SubjectRatioPo() : subjectRatioPo;
        enterprisePo = ObjectUtils.isEmpty(enterprisePo) ? new EnterprisePo() : enterprisePo;
        SubjectInfoDTO subjectInfoDTO = new SubjectInfoDTO();
        BeanUtils.copyProperties(subjectRatioPo, subjectInfoDTO);
        // The enterprise copy runs second, so any property name the two POs share ends up with the
        // enterprise value.
        BeanUtils.copyProperties(enterprisePo, subjectInfoDTO);
        return subjectInfoDTO;
    }

    @Override
    public List<String> getUseGeneration(String flag) {
        // Null or "" yields an empty list without touching the mapper.
        if (StringUtils.isEmpty(flag)) {
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>();
        // "0" selects the electricity-use query and "1" the generation query; any other non-empty
        // flag falls through and returns the empty list created above.
        if ("0".equals(flag)) {
            result = this.marketSurveyMapper.queryUseInfo();
        } else if ("1".equals(flag)) {
            result = this.marketSurveyMapper.queryGenerationInfo();
        }
        return result;
    }

    @Override
    public CountPowerByTypeDTO getCountPowerByType() {
        List<Map<String, String>> countPowers = this.marketSurveyMapper.queryCountPowerByType();
        // Spring's StringUtils.isEmpty(Object) is true only for null or "", so only a null result
        // returns the empty DTO; an empty list reaches the loop and yields two empty lists.
        if (StringUtils.isEmpty(countPowers)) {
            return new CountPowerByTypeDTO();
        }
        List<String> use = new LinkedList<>();
        List<String> generation = new LinkedList<>();
        for (Map<String, String> countPower : countPowers) {
            // A null dataType is turned into "" so the contains checks below cannot throw; such a
            // row matches neither branch and is skipped.
            String dataType = Optional.ofNullable(countPower.get("dataType")).orElse("");
            String fire = countPower.get("fireElectric");
            String water = countPower.get("waterElectric");
            String wind = countPower.get("windElectric");
            String light = countPower.get("lightElectric");
            String other = countPower.get("other");
            // A row whose type contains 用电 (consumption) is tested first, so a type containing
            // both terms counts as consumption. Each matching row replaces the whole list, so the
            // last matching row wins.
            if (dataType.contains("用电")) {
                // Fixed slot order fire, other, light, wind, water; a missing column leaves null
                // in its slot. Arrays.asList gives a fixed-size list.
                use = Arrays.asList(fire, other, light, wind, water);
            } else if (dataType.contains("发电")) {
                generation = Arrays.asList(fire, other, light, wind, water);
            }
        }
        return CountPowerByTypeDTO.builder().electricityConsumption(use)
                .powerGeneration(generation).build();
    }

    @Override
    public UseTrendCurrentYearDTO getUseTrendCurrentYear() {
        List<Map<String, String>> useTrends = this.marketSurveyMapper.queryUseTrendCurrentYear();
        // Only a null result short-circuits here; an empty list still produces twelve null entries
        // per series.
        if (StringUtils.isEmpty(useTrends)) {
            return new UseTrendCurrentYearDTO();
        }
        List<String> use = new LinkedList<>();
        List<String> generation = new LinkedList<>();
        // One slot per month, so index 0 is January. For example, a row with dataMonth "3" fills
        // index 2.
        for (int i = 1;i <= 12;i++) {
            // A month with no row keeps this empty map, so both series get null at that index.
            Map<String, String> map = new HashMap<>();
            for (Map<String, String> useTrend : useTrends) {
                String dataMonth = useTrend.get("dataMonth");
                // Matching is exact on the month number as text: "3" matches, but "03" does not
                // and that row is ignored. If two rows share a month, the later one wins.
                if (String.valueOf(i).equals(dataMonth)) {
                    map = useTrend;
                }
            }
            use.add(map.get("useElectric"));
            generation.add(map.get("generationElectric"));
        }
        return UseTrendCurrentYearDTO.builder().electricityConsumption(use)
                .powerGeneration(generation).build();
    }

    @Override
    public TradeVolumeCurrentDTO getTradeVolumeTrendCurrent() {
        List<Map<String, String>> tradeVolumes = this.marketSurveyMapper.queryTradeVolumeTrendCurrent();
        // As above, only null returns the empty DTO; otherwise all six series are always twelve
        // entries long.
        if (StringUtils.isEmpty(tradeVolumes)) {
            return new TradeVolumeCurrentDTO();
        }
        List<String> innerPower = new LinkedList<>();
        List<String> outDeliveryPower = new LinkedList<>();
        List<String> outBuyPower = new LinkedList<>();
        List<String> innerPrice = new LinkedList<>();
        List<String> outDeliveryPrice = new LinkedList<>();
        List<String> outBuyPrice = new LinkedList<>();
        // Same month-slot scheme as the usage trend: months 1 to 12 map to indexes 0 to 11,
        // unmatched months give null, and the last matching row wins.
        for (int i = 1;i <= 12;i++) {
            Map<String,String> item = new HashMap<>();
            for (Map<String, String> tradeVolume : tradeVolumes) {
                String dataMonth = tradeVolume.get("dataMonth");
                if (String.valueOf(i).equals(dataMonth)) {
                    item = tradeVolume;
                }
            }
            // The six lists are filled in step, so index k of each series refers to the same
            // month.
            innerPower.add(item.get("provinceInnerPower"));
            outDeliveryPower.add(item.get("outDeliveryPower"));
            outBuyPower.add(item.get("outBuyPower"));
            innerPrice.add(item.get("provinceInnerPrice"));
            outDeliveryPrice.add(item.get("outDeliveryPrice"));
            outBuyPrice.add(item.get("outBuyPrice"));
        }
        return TradeVolumeCurrentDTO.builder().electricityInProvince(innerPower)
                .powerToBeDeliveredToOutside(outDeliveryPower).purchasedElectricity(outBuyPower)
                .inProvinceTheAverage(innerPrice).averagePriceToBeDeliveredToOutside(outDeliveryPrice)
                .outsourcingAverage(outBuyPrice).build();
    }

    @Override
    public MarketCountExecuteDTO getMarketCountExecute() {
        List<Map<String, String>> executes = this.marketSurveyMapper.queryMarketCountExecute();
        // Only a null result returns the empty DTO; an empty list leads to five empty maps.
        if (StringUtils.isEmpty(executes)) {
            return new MarketCountExecuteDTO();
        }
        // Each category takes the first row whose dataType equals the label exactly (外送电量, outward
        // delivered electricity); a missing category yields an empty map rather than null.
        Map<String, String> outDelivery = executes.stream().filter(item -> "外送电量".equals(item.get("dataType")))
                .findFirst().orElse(new HashMap<>());
        Map<String, String> outBuy = executes.stream().filter(item -> "外购电量".equals(item.get("dataType")))
                .findFirst().orElse(new HashMap<>());
        Map<String, String> provinceDirect = executes.stream().filter(item -> "省内直接交易".equals(item.get("dataType")))
                .findFirst().orElse(new HashMap<>());
        Map<String, String> generation = executes.stream().filter(item -> "发电权交易".equals(item.get("dataType")))
                .findFirst().orElse(new HashMap<>());
        Map<String, String> spots = executes.stream().filter(item -> "现货交易".equals(item.get("dataType")))
                .findFirst().orElse(new HashMap<>());
        return MarketCountExecuteDTO.builder().powerToBeDeliveredToOutside(outDelivery).purchasedElectricity(outBuy)
                .inProvinceTheOtc(provinceDirect).powerGenerationRightTrad(generation).spotTrad(spots).build();
    }

    @Override
    public InstallAndHoursDTO getInstallAndHours() {
        Map<String, String> installAndHours = this.marketSurveyMapper.queryInstallAndHours();
        // The query returns one row as a map; only null short-circuits, and an empty map produces
        // lists of nulls.
        if (StringUtils.isEmpty(installAndHours)) {
            return new InstallAndHoursDTO();
        }
        // All four lists use the slot order total, fire, water, wind, light. This differs from the
        // fire, other, light, wind, water order used in getCountPowerByType.
        List<String> installedCapacityList = Arrays.asList(installAndHours.get("countInstallCapacity")
                , installAndHours.get("fireInstallCapacity"), installAndHours.get("waterInstallCapacity")
                , installAndHours.get("windInstallCapacity"), installAndHours.get("lightInstallCapacity"));
        List<String> installedCapacityComparedToSameList = Arrays.asList(installAndHours.get("countInstallYoy")
                , installAndHours.get("fireInstallYoy"), installAndHours.get("waterInstallYoy")
                , installAndHours.get("windInstallYoy"), installAndHours.get("lightInstallYoy"));
        List<String> usingHourList = Arrays.asList(installAndHours.get("countUseHour")
                , installAndHours.get("fireUseHour"), installAndHours.get("waterUseHour")
                , installAndHours.get("windUseHour"), installAndHours.get("lightUseHour"));
        List<String> usingHourComparedToSameList = Arrays.asList(installAndHours.get("countHourYoy")
                , installAndHours.get("fireHourYoy"), installAndHours.get("waterHourYoy")
                , installAndHours.get("windHourYoy"), installAndHours.get("lightHourYoy"));
        return InstallAndHoursDTO.builder().installedCapacity(installedCapacityList)
                .installedCapacityComparedToSame(installedCapacityComparedToSameList)
                .usingHour(usingHourList)
                .usingHourComparedToSame(usingHourComparedToSameList).build();
    }
}
