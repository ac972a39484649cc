/*
 * Serves the province market-trading overview by reading ProvinceInnerMapper results and reshaping
 * them for display. The simple lookups return the mapper object or list directly, substituting an
 * empty one when nothing comes back. getDealSurvey is the only method that computes: it compares
 * this year's figures with last year's, using the system clock through Year.now() to pick both
 * years. The chart methods copy row fields into parallel lists that share the mapper's row order,
 * and getMapText routes each row to a per-city field by name.
 */
package com.syveto.project.gansu.serviceimpl.provinceInner;

import com.syveto.project.gansu.domain.CostAndAvgDTO;
import com.syveto.project.gansu.domain.MapTextDTO;
import com.syveto.project.gansu.domain.MapTextVO;
import com.syveto.project.gansu.domain.PiCleanEnergyVo;
import com.syveto.project.gansu.domain.PiDealOrganizeVo;
import com.syveto.project.gansu.domain.PiDealSurveyDTO;
import com.syveto.project.gansu.domain.PiPowerPriceTrendDTO;
import com.syveto.project.gansu.domain.PiPowerPriceTrendVo;
import com.syveto.project.gansu.domain.PiSubjectJoinVo;
import com.syveto.project.gansu.domain.TradeSizeDTO;
import com.syveto.project.gansu.mapper.ProvinceInnerMapper;
import com.syveto.project.gansu.service.provinceinner.IProvinceInnerService;

import java.math.BigDecimal;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 甘肃省内市场化交易概况
 */
@Service
public class ProvinceInnerServiceImpl implements IProvinceInnerService {

    private static final Logger log = LoggerFactory.getLogger(ProvinceInnerServiceImpl.class);

    @Autowired
    private ProvinceInnerMapper provinceInnerMapper;

    /**
     * 查询成交机构数量
     */
    @Override
    public PiDealOrganizeVo getDealOrganize() {
        // Spring's ObjectUtils.isEmpty treats null as empty, so a missing row yields a new,
        // unpopulated PiDealOrganizeVo instead of null.
        PiDealOrganizeVo dealOrganize = provinceInnerMapper.getDealOrganize();
        return ObjectUtils.isEmpty(dealOrganize) ? new PiDealOrganizeVo() : dealOrganize;
    }

    /**
     * 查询主体入场详细信息
     */
    @Override
    public PiSubjectJoinVo getSubjectJoinInfo() {
        PiSubjectJoinVo subjectJoinInfo = provinceInnerMapper.getSubjectJoinInfo();
        // Same null fallback as getDealOrganize, here with a new PiSubjectJoinVo.
        return ObjectUtils.isEmpty(subjectJoinInfo) ? new PiSubjectJoinVo() : subjectJoinInfo;
    }

    /**
     * 查询清洁能源
     */
    @Override
    public List<PiCleanEnergyVo> getCleanEnergy() {
        List<PiCleanEnergyVo> cleanEnergy = provinceInnerMapper.getCleanEnergy();
        // CollectionUtils.isEmpty covers both null and an empty list, so callers always get a
        // non-null list.
        return CollectionUtils.isEmpty(cleanEnergy) ? new ArrayList<>() : cleanEnergy;
    }

    /**
     * 交易情况调查
     */
    @Override
    public PiDealSurveyDTO getDealSurvey() {
        // 当年与去年的市场准入家数
        String accessCurrentYear = provinceInnerMapper.getMarketAccessByYear(String.valueOf(Year.now().getValue()));
        // Last year is the current year minus one, and both queries pass the year as its decimal
        // string.
        String accessLastYear = provinceInnerMapper.getMarketAccessByYear(String.valueOf(Year.now().getValue() - 1));
        String accessRatio = "";
        // Spring's StringUtils.isEmpty is true for null or an empty string. In that case, or when
        // last year's count is numerically zero, the change is fixed at "100%" without looking at
        // this year's count, and an error is logged.
        if (StringUtils.isEmpty(accessLastYear) || new BigDecimal(accessLastYear).compareTo(BigDecimal.ZERO) == 0) {
            accessRatio = "100%";
            log.error("去年市场准入家数为0或NULL!");
        } else {
            // Change against last year in percent at scale 2 with HALF_DOWN rounding, then a "%"
            // suffix. For example, 120 this year and 100 last year give "20.00%". No count yet for
            // this year reads as 0.
            accessRatio = (new BigDecimal(Optional.ofNullable(accessCurrentYear).orElse("0")).subtract(new BigDecimal(accessLastYear)).multiply(BigDecimal.valueOf(100)).divide(new BigDecimal(accessLastYear), 2, BigDecimal.ROUND_HALF_DOWN)) + "%";
        }

        // Rows are matched to a year by comparing tradeYear as a string with the year's decimal
        // form. A year with no row falls back to an empty map, so its figures read as zero below.
        List<Map<String, String>> surveyInfoLists = provinceInnerMapper.getSurveyInfo();

        // 当年与去年的成交量、售电量信息
        Map<String, String> currentMap = surveyInfoLists.stream().filter(f -> String.valueOf(Year.now().getValue()).equals(f.get("tradeYear"))).findFirst().orElse(new HashMap<>());
        Map<String, String> lastMap = surveyInfoLists.stream().filter(f -> String.valueOf(Year.now().minusYears(1).getValue()).equals(f.get("tradeYear"))).findFirst().orElse(new HashMap<>());

        BigDecimal currentTradeNum = new BigDecimal(Optional.ofNullable(currentMap.get("tradeNum")).orElse("0"));
        BigDecimal lastTradeNum = new BigDecimal(Optional.ofNullable(lastMap.get("tradeNum")).orElse("0"));
        // tradeYoy is the plain quotient of this year over last year at scale 2 with HALF_UP
        // rounding, not a percentage change: 150 against 120 gives 1.25. A zero last year gives 0
        // rather than dividing by zero. A value that is not numeric makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal tradeYoy = lastTradeNum.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : currentTradeNum.divide(lastTradeNum, 2, BigDecimal.ROUND_HALF_UP);

        BigDecimal currentVendeeEnergyNum = new BigDecimal(Optional.ofNullable(currentMap.get("vendeeEnergyNum")).orElse("0"));
        BigDecimal lastVendeeEnergyNum = new BigDecimal(Optional.ofNullable(lastMap.get("vendeeEnergyNum")).orElse("0"));
        // Same quotient rule for vendee energy: 90 against 200 gives 0.45, and a zero last year
        // gives 0.
        BigDecimal vendeeEnergyYoy = lastVendeeEnergyNum.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : currentVendeeEnergyNum.divide(lastVendeeEnergyNum, 2, BigDecimal.ROUND_HALF_UP);

        PiDealSurveyDTO piDealSurveyDTO = new PiDealSurveyDTO();
        // accessNum keeps the raw string from the mapper, so it stays null when this year has no
        // count, even though the ratio above read that case as zero.
        piDealSurveyDTO.setAccessNum(accessCurrentYear);
        piDealSurveyDTO.setAccessYoy(accessRatio);
        piDealSurveyDTO.setTradeNum(currentTradeNum);
        piDealSurveyDTO.setTradeYoy(tradeYoy);
        piDealSurveyDTO.setVendeeEnergyNum(currentVendeeEnergyNum);
        piDealSurveyDTO.setVendeeEnergyYoy(vendeeEnergyYoy);

        return piDealSurveyDTO;
    }

    /**
     * 电量电价走势
     */
    @Override
    public PiPowerPriceTrendDTO getPowerPriceTrend() {
        // There is no empty check here, so an empty result gives three empty lists; position i in
        // each list comes from row i.
        List<PiPowerPriceTrendVo> powerPriceTrendList = provinceInnerMapper.getPowerPriceTrend();
        List<String> xAxis = new LinkedList<>();
        List<String> energy = new LinkedList<>();
        List<String> price = new LinkedList<>();

        powerPriceTrendList.forEach(piPowerPriceTrendVo -> {
            xAxis.add(piPowerPriceTrendVo.getTradeMonth());
            energy.add(piPowerPriceTrendVo.getVendeeEnergy());
            price.add(piPowerPriceTrendVo.getVendeePrice());
        });

        // Holds two series in fixed order, energy first and price second. Each map holds a name
        // and one of the lists filled above, and both are built with anonymous-subclass
        // initializers.
        List<Map<String, Object>> seriesData = new ArrayList<Map<String, Object>>() {
            {
                add(new HashMap<String, Object>() {
                    {
                        put("name", "电量");
                        put("data", energy);
                    }
                });
                add(new HashMap<String, Object>() {
                    {
                        put("name", "电价");
                        put("data", price);
                    }
                });

            }
        };
        PiPowerPriceTrendDTO piPowerPriceTrendDTO = new PiPowerPriceTrendDTO();
        piPowerPriceTrendDTO.setXAxisData(xAxis);
        piPowerPriceTrendDTO.setSeriesData(seriesData);
        return piPowerPriceTrendDTO;
    }

    /**
     * 获取地图上各市州的交易电量
     */
    @Override
    public MapTextDTO getMapText() {
        List<MapTextVO> mapTexts = provinceInnerMapper.queryMapText();
        if (com.syveto.common.utils.StringUtils.isEmpty(mapTexts)) {
            return new MapTextDTO();
        }

        MapTextDTO mapTextDTO = new MapTextDTO();
        // Each row sets the field for its city. A row whose cityName matches no branch is dropped,
        // and a later row for the same city replaces the earlier one.
        for (MapTextVO mapText : mapTexts) {
            String cityName = mapText.getCityName();
            // Arrays.asList wraps the single tradeElectric value as a fixed-size, one-element
            // list.
            List<String> data = Arrays.asList(mapText.getTradeElectric());
            // A branch matches when cityName is contained in the full city name, so an exact name
            // qualifies, and the first matching branch wins.
            if ("酒泉市".contains(cityName)) {
                mapTextDTO.setJqs(data);
            } else if ("嘉峪关市".contains(cityName)) {
                mapTextDTO.setJygs(data);
            } else if ("张掖市".contains(cityName)) {
                mapTextDTO.setZys(data);
            } else if ("金昌市".contains(cityName)) {
                mapTextDTO.setJcs(data);
            } else if ("武威市".contains(cityName)) {
                mapTextDTO.setWws(data);
            } else if ("兰州市".contains(cityName)) {
                mapTextDTO.setLzs(data);
            } else if ("临夏回族自治州".contains(cityName)) {
                mapTextDTO.setLxhzzzq(data);
            } else if ("白银市".contains(cityName)) {
                mapTextDTO.setBys(data);
            } else if ("甘南藏族自治州".contains(cityName)) {
                mapTextDTO.setGnzzzzq(data);
            } else if ("定西市".contains(cityName)) {
                mapTextDTO.setDxs(data);
            } else if ("陇南市".contains(cityName)) {
                mapTextDTO.setLns(data);
            } else if ("天水市".contains(cityName)) {
                mapTextDTO.setTss(data);
            } else if ("平凉市".contains(cityName)) {
                mapTextDTO.setPls(data);
            } else if ("庆阳市".contains(cityName)) {
                mapTextDTO.setQys(data);
            }
        }
        return mapTextDTO;
    }

    /**
     * 获取年度成本下降和电量均价
     */
    @Override
    public CostAndAvgDTO getCostAndAvgByYear() {
        List<Map<String, String>> maps = provinceInnerMapper.queryCostAndAvgByYear();
        if (com.syveto.common.utils.StringUtils.isEmpty(maps)) {
            return new CostAndAvgDTO();
        }

        List<String> xData = new LinkedList<>();
        List<String> costData = new LinkedList<>();
        List<String> avgPriceData = new LinkedList<>();

        // Adds one entry per row to each of three lists (dataYear, costDown and avgPrice), kept in
        // row order so their positions line up.
        for (Map<String, String> map : maps) {
            xData.add(map.get("dataYear"));
            costData.add(map.get("costDown"));
            avgPriceData.add(map.get("avgPrice"));
        }
        CostAndAvgDTO costAndAvgDTO = new CostAndAvgDTO();
        costAndAvgDTO.setXData(xData);
        costAndAvgDTO.setCostDown(costData);
        costAndAvgDTO.setAvgPrice(avgPriceData);
        return costAndAvgDTO;
    }

    /**
     * 获取成交总规模数据
     */
    @Override
    public TradeSizeDTO getTradeSizeByYear() {
        // Pairs dataYear with tradeValue row by row. An empty result gives an empty DTO with
        // neither list set.
        List<Map<String, String>> tradeSizeList = provinceInnerMapper.queryTradeSizeByYear();
        if (com.syveto.common.utils.StringUtils.isEmpty(tradeSizeList)) {
            return new TradeSizeDTO();
        }

        List<String> xData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();
        for (Map<String, String> map : tradeSizeList) {
            xData.add(map.get("dataYear"));
            seriesData.add(map.get("tradeValue"));
        }
        TradeSizeDTO tradeSizeDTO = new TradeSizeDTO();
        tradeSizeDTO.setXAxisData(xData);
        tradeSizeDTO.setSeriesData(seriesData);
        return tradeSizeDTO;
    }
}
