/*
 * Serves generation-right trading statistics by calling GenerationRightMapper, which returns rows
 * as string-keyed maps, and copying those values into response DTOs. Single-row queries fill a DTO
 * field by field. Multi-row queries either become a list of DTOs or are split into index-aligned
 * parallel lists: an x-axis list plus one value list per series. The methods share only the
 * injected mapper and keep no state between calls, and values stay strings except the parsed month
 * key.
 */
package com.syveto.project.gansu.serviceimpl.generation;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.DealOrganizeDTO;
import com.syveto.project.gansu.domain.PowerByYearDTO;
import com.syveto.project.gansu.domain.PowerByYearMonthDTO;
import com.syveto.project.gansu.domain.SaleBuyEnterpriseOrderDTO;
import com.syveto.project.gansu.domain.SubjectJoinDTO;
import com.syveto.project.gansu.mapper.GenerationRightMapper;
import com.syveto.project.gansu.service.generation.IGenerationRightService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Package: com.syveto.project.gansu.serviceimpl.generation
 * @Description: 发电权交易 业务逻辑实现类
 */
@Service
public class GenerationRightServiceImpl implements IGenerationRightService {
    @Autowired
    private GenerationRightMapper generationRightMapper;
    /**
     * Reads one summary row and, when the map passes StringUtils.isNotEmpty, copies six values
     * under the same key names. Otherwise it returns a DTO on which no setter was called, never
     * null. A key absent from the map leaves that field null.
     */
    @Override
    public DealOrganizeDTO getDealOrganize() {
        Map<String, String> dealOrganize = generationRightMapper.getDealOrganize();
        DealOrganizeDTO dealOrganizeDTO = new DealOrganizeDTO();
        if (StringUtils.isNotEmpty(dealOrganize)) {
            dealOrganizeDTO.setDealNum(dealOrganize.get("dealNum"));
            dealOrganizeDTO.setDealNumPer(dealOrganize.get("dealNumPer"));
            dealOrganizeDTO.setDealEnergy(dealOrganize.get("dealEnergy"));
            dealOrganizeDTO.setDealEnergyPer(dealOrganize.get("dealEnergyPer"));
            dealOrganizeDTO.setPowerCount(dealOrganize.get("powerCount"));
            dealOrganizeDTO.setPowerCountPer(dealOrganize.get("powerCountPer"));
        }
        return dealOrganizeDTO;
    }

    /**
     * Follows the same pattern for three participant counts, returning an untouched DTO when the
     * row is missing.
     */
    @Override
    public SubjectJoinDTO getSubjectJoin() {
        Map<String, String> subjectJoin = generationRightMapper.getSubjectJoin();
        SubjectJoinDTO subjectJoinDTO = new SubjectJoinDTO();
        if (StringUtils.isNotEmpty(subjectJoin)) {
            subjectJoinDTO.setParticipantCount(subjectJoin.get("participantCount"));
            subjectJoinDTO.setVendeeParticipantCount(subjectJoin.get("vendeeParticipantCount"));
            subjectJoinDTO.setSaleParticipantCount(subjectJoin.get("saleParticipantCount"));
        }
        return subjectJoinDTO;
    }

    /**
     * The type argument goes straight to the mapper, which decides its meaning. Each row becomes
     * one DTO carrying its energy and participantName, in query order. No rows give an empty list,
     * not null.
     */
    @Override
    public List<SaleBuyEnterpriseOrderDTO> getSaleBuyOrder(String type) {
        List<Map<String, String>> saleBuyOrder = generationRightMapper.getSaleBuyOrder(type);
        List<SaleBuyEnterpriseOrderDTO> result = new ArrayList<>();
        if (StringUtils.isNotEmpty(saleBuyOrder)) {
            saleBuyOrder.forEach(order -> {
                SaleBuyEnterpriseOrderDTO saleBuyEnterpriseOrderDTO = new SaleBuyEnterpriseOrderDTO();
                saleBuyEnterpriseOrderDTO.setEnergy(order.get("energy"));
                saleBuyEnterpriseOrderDTO.setParticipantName(order.get("participantName"));
                result.add(saleBuyEnterpriseOrderDTO);
            });
        }
        return result;
    }

    @Override
    public PowerByYearDTO getPowerByYear() {
        List<Map<String, String>> powerByYear = generationRightMapper.getPowerByYear();
        List<String> xAxis = new LinkedList<>();// 年
        List<String> tradePower = new LinkedList<>();// 交易电量
        List<String> settlementPower = new LinkedList<>();// 电量结算
        // Each loop step appends to all three lists at once, so index i always refers to the same
        // row. For example, a row {year: Y1, energy: 10, settlement: 8} yields [Y1], [10] and [8].
        if (StringUtils.isNotEmpty(powerByYear)) {
            for (Map<String,String> power : powerByYear) {
                xAxis.add(power.get("year"));
                tradePower.add(power.get("energy"));
                settlementPower.add(power.get("settlement"));
            };
        }
        PowerByYearDTO powerByYearDTO = new PowerByYearDTO();
        powerByYearDTO.setXAxisData(xAxis);
        // The series order is fixed: traded energy first, settled energy second, each holding its
        // list under the key data. With no rows, both series still exist with empty data.
        powerByYearDTO.setSeriesData(new ArrayList<Map<String,Object>>(){{
            add(new HashMap<String,Object>(){{
                put("name","交易电量");
                put("data",tradePower);
            }});
            add(new HashMap<String,Object>(){{
                put("name","结算电量");
                put("data",settlementPower);
            }});
        }});
        return powerByYearDTO;
    }

    @Override
    public PowerByYearMonthDTO getPowerByYearMonth() {
        List<Map<String, String>> powerByYearMonth = generationRightMapper.getPowerByYearMonth();
        List<String> xAxis = new LinkedList<>();// 月
        List<String> tradePower = new LinkedList<>();// 交易电量
        List<String> settlementPower = new LinkedList<>();// 电量结算
        if (StringUtils.isNotEmpty(powerByYearMonth)) {
            for (Map<String,String> power : powerByYearMonth) {
                // Drops a leading zero from month labels: "03" parses to 3, which is below 10, so
                // charAt(1) gives '3' and the label becomes "3月". "12" stays "12月". Every
                // yearMonth must be numeric and two characters long when below 10, or parseInt or
                // charAt throws.
                xAxis.add(Integer.parseInt(power.get("yearMonth")) < 10 ? power.get("yearMonth").charAt(1) + "月" : power.get("yearMonth") + "月");
                tradePower.add(power.get("energy"));
                settlementPower.add(power.get("settlement"));
            };
        }
        // The result has the same two series names and order as in getPowerByYear.
        PowerByYearMonthDTO powerByYearMonthDTO = new PowerByYearMonthDTO();
        powerByYearMonthDTO.setXAxisData(xAxis);
        powerByYearMonthDTO.setSeriesData(new ArrayList<Map<String,Object>>(){{
            add(new HashMap<String,Object>(){{
                put("name","交易电量");
                put("data",tradePower);
            }});
            add(new HashMap<String,Object>(){{
                put("name","结算电量");
                put("data",settlementPower);
            }});
        }});
        return powerByYearMonthDTO;
    }
}
