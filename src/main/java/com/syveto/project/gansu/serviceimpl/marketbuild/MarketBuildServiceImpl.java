/*
 * Builds market-construction chart data from MarketBuildMapper. Direct-deal rows become one x-axis
 * list with one series. Per-year subject counts become an x-axis list with three named series.
 * Here the mapper returns typed row objects read through getters, and each method returns a DTO
 * with empty lists, not null, when the mapper returns null or no rows.
 */
package com.syveto.project.gansu.serviceimpl.marketbuild;

import com.syveto.project.gansu.domain.DirectDealDTO;
import com.syveto.project.gansu.domain.DirectDealPo;
import com.syveto.project.gansu.domain.EveryTypeSubjectDTO;
import com.syveto.project.gansu.domain.EveryTypeSubjectPo;
import com.syveto.project.gansu.mapper.MarketBuildMapper;
import com.syveto.project.gansu.service.marketbuild.IMarketBuildService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MarketBuildServiceImpl implements IMarketBuildService {
    private static final List<String> MONTH_YEAR = Arrays.asList(
            "1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"
    );
    @Autowired
    private MarketBuildMapper marketBuildMapper;
    @Override
    public DirectDealDTO getDirectDeal() {
        List<DirectDealPo> directDeal = marketBuildMapper.getDirectDeal();
        List<String> xAxisData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();
        // Each row adds getTradeYear to the x-axis and getSumVendeeEnergy to the series at the
        // same index, in mapper order.
        if (!CollectionUtils.isEmpty(directDeal)) {
            directDeal.forEach(directDealPo -> {
                xAxisData.add(directDealPo.getTradeYear());
                seriesData.add(directDealPo.getSumVendeeEnergy());
            });
        }
        DirectDealDTO directDealDTO = new DirectDealDTO();
        directDealDTO.setXAxisData(xAxisData);
        directDealDTO.setSeriesData(seriesData);
        return directDealDTO;
    }

    @Override
    public EveryTypeSubjectDTO getEveryTypeSubject() {
        List<EveryTypeSubjectPo> everyTypeSubject = marketBuildMapper.getEveryTypeSubject();
        // Both lists are created before the emptiness check, so an empty mapper result still
        // yields empty, non-null lists.
        List<String> xAxis = new ArrayList<>();
        List<Map<String,Object>> seriesData = new ArrayList<>();
        if (!CollectionUtils.isEmpty(everyTypeSubject)) {
            List<String> saleList = new LinkedList<>();
            List<String> powerList = new LinkedList<>();
            List<String> userList = new LinkedList<>();
            // One pass fills the year axis and three per-type lists together, keeping them
            // index-aligned. A row with year Y, sale 5, power 7 and user 9 puts Y on the axis and
            // 9, 7 and 5 into the user, power and sale lists.
            everyTypeSubject.forEach(everyTypeSubjectPo -> {
                xAxis.add(everyTypeSubjectPo.getYear());
                saleList.add(everyTypeSubjectPo.getSale());
                powerList.add(everyTypeSubjectPo.getPower());
                userList.add(everyTypeSubjectPo.getUser());
            });
            // Series are added in a fixed order that differs from the getter order: user counts
            // (电力用户), then power counts (发电企业), then sale counts (售电公司). Each series is a map with
            // a name and its data list.
            seriesData.add(new HashMap<String,Object>(){{
                put("name", "电力用户");
                put("data",userList);
            }});
            seriesData.add(new HashMap<String,Object>(){{
                put("name", "发电企业");
                put("data",powerList);
            }});
            seriesData.add(new HashMap<String,Object>(){{
                put("name", "售电公司");
                put("data",saleList);
            }});
        }
        EveryTypeSubjectDTO everyTypeSubjectDTO = new EveryTypeSubjectDTO();
        everyTypeSubjectDTO.setXAxisData(xAxis);
        everyTypeSubjectDTO.setSeriesData(seriesData);
        return everyTypeSubjectDTO;
    }
}
