/*
 * Reads green-power trading figures through GreenTradeMapper and reshapes them for display. One
 * summary row is mapped onto a builder-made DTO. A per-year list is split into an x-axis list and
 * two value lists of equal length. Both methods return a new DTO instead of null when the mapper
 * yields nothing.
 */
package com.syveto.project.gansu.serviceimpl.green;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.GreenSyndromeTradeByYearDTO;
import com.syveto.project.gansu.domain.GreenTradeInfoDTO;
import com.syveto.project.gansu.mapper.GreenTradeMapper;
import com.syveto.project.gansu.service.green.IGreenTradeService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class GreenTradeServiceImpl implements IGreenTradeService {

    @Autowired
    private GreenTradeMapper greenTradeMapper;

    /**
     * Each of the eight map keys feeds one builder field; for example, innerTradeValue goes to
     * snlddl and innerTradePrice to snldjj. A key missing from the map gives a null field.
     */
    @Override
    public GreenTradeInfoDTO getGreenTradeInfo() {
        Map<String, String> tradeInfo = greenTradeMapper.queryGreenTradeInfo();
        if (StringUtils.isEmpty(tradeInfo)) {
            return new GreenTradeInfoDTO();
        }
        return GreenTradeInfoDTO.builder()
                .snlddl(tradeInfo.get("innerTradeValue"))
                .snldjj(tradeInfo.get("innerTradePrice"))
                .kqlvdl(tradeInfo.get("spannedTradeValue"))
                .kqlvjj(tradeInfo.get("spannedTradePrice"))
                .lzjydl(tradeInfo.get("syndromeTradeValueTop"))
                .lzjyjj(tradeInfo.get("syndromeTradePriceTop"))
                .lzjydl1(tradeInfo.get("syndromeTradeValueDown"))
                .lzjyjj1(tradeInfo.get("syndromeTradePriceDown"))
                .build();
    }

    @Override
    public GreenSyndromeTradeByYearDTO greenSyndromeTradeByYear() {
        List<Map<String, String>> greenSyndromeTrades = greenTradeMapper.queryGreenSyndromeTradeByYear();
        // Spring's CollectionUtils.isEmpty treats null and an empty list alike, so both cases
        // return a DTO on which no setter was called.
        if (CollectionUtils.isEmpty(greenSyndromeTrades)) {
            return new GreenSyndromeTradeByYearDTO();
        }
        List<String> xAxis = new LinkedList<>();
        List<String> tradeNumList = new LinkedList<>();
        List<String> tradePriceList = new LinkedList<>();
        // Gaps are filled so the three lists stay aligned and free of nulls. A missing dataYear
        // becomes an empty label, and a missing tradeNum or tradePrice becomes "0", so a row
        // {dataYear: Y1} adds "Y1", "0" and "0".
        for (Map<String, String> greenSyndromeTrade : greenSyndromeTrades) {
            String dataYear = Optional.ofNullable(greenSyndromeTrade.get("dataYear")).orElse("");
            String tradeNum = Optional.ofNullable(greenSyndromeTrade.get("tradeNum")).orElse("0");
            String tradePrice = Optional.ofNullable(greenSyndromeTrade.get("tradePrice")).orElse("0");
            xAxis.add(dataYear);
            tradeNumList.add(tradeNum);
            tradePriceList.add(tradePrice);
        }

        GreenSyndromeTradeByYearDTO greenSyndrome = new GreenSyndromeTradeByYearDTO();
        greenSyndrome.setXAxis(xAxis);
        greenSyndrome.setGreenTradeNum(tradeNumList);
        greenSyndrome.setGreenTradePrice(tradePriceList);
        return greenSyndrome;
    }
}
