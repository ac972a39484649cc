/*
 * Reads trading-center profile data from TradingCenterMapper and keeps null away from callers: the
 * single-record lookups copy a found record into a fresh DTO, and the list lookup replaces a null
 * or empty result with a new empty list.
 */
package com.syveto.project.gansu.serviceimpl.tradecenter;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.LegalPersonDTO;
import com.syveto.project.gansu.domain.ShareHoldingDTO;
import com.syveto.project.gansu.domain.StaffTeamDTO;
import com.syveto.project.gansu.mapper.TradingCenterMapper;
import com.syveto.project.gansu.service.tradecenter.ITradingCenterService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class TradingCenterServiceImpl implements ITradingCenterService {

    @Autowired
    private TradingCenterMapper tradingCenterMapper;

    /**
     * 法人代表信息
     */
    @Override
    public LegalPersonDTO getLegalPerson() {
        LegalPersonDTO legalPerson = tradingCenterMapper.getLegalPerson();
        // A new DTO is returned even when the mapper finds nothing, so callers get an object with
        // unset fields instead of null; a found record has its properties copied over by
        // BeanUtils.
        LegalPersonDTO result = new LegalPersonDTO();
        if (StringUtils.isNotNull(legalPerson)) {
            BeanUtils.copyProperties(legalPerson, result);
        }
        return result;
    }

    /**
     * 人员组成信息
     */
    @Override
    public StaffTeamDTO getStaffTeam() {
        StaffTeamDTO staffTeam = tradingCenterMapper.getStaffTeam();
        StaffTeamDTO result = new StaffTeamDTO();
        if (StringUtils.isNotNull(staffTeam)) {
            BeanUtils.copyProperties(staffTeam, result);
        }
        return result;
    }

    /**
     * 股权结构信息
     */
    @Override
    public List<ShareHoldingDTO> getShareHolding() {
        List<ShareHoldingDTO> shareHolding = tradingCenterMapper.getShareHolding();
        // CollectionUtils.isEmpty treats null as empty, so a null mapper result becomes a mutable
        // empty ArrayList.
        if (CollectionUtils.isEmpty(shareHolding)){
            shareHolding = new ArrayList<>();
        }
        return shareHolding;
    }
}
