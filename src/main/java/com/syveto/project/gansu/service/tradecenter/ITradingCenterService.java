/*
 * Declares the trading-centre profile queries: legal representative, staff team and shareholder
 * distribution, the last returned as a list of DTOs.
 */
package com.syveto.project.gansu.service.tradecenter;

import com.syveto.project.gansu.domain.LegalPersonDTO;
import com.syveto.project.gansu.domain.ShareHoldingDTO;
import com.syveto.project.gansu.domain.StaffTeamDTO;

import java.util.List;

public interface ITradingCenterService {
    // 法定代表人
    LegalPersonDTO getLegalPerson();

    // 员工团队
    StaffTeamDTO getStaffTeam();

    // 股东分布
    List<ShareHoldingDTO> getShareHolding();
}
