/*
 * Three parameterless reads that return a single LegalPersonDTO, a single StaffTeamDTO and a list
 * of ShareHoldingDTO entries.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.LegalPersonDTO;
import com.syveto.project.gansu.domain.ShareHoldingDTO;
import com.syveto.project.gansu.domain.StaffTeamDTO;

import java.util.List;

public interface TradingCenterMapper {


    /**
     * 法人信息
     * @return LegalPersonDTO
     */
    LegalPersonDTO getLegalPerson();


    /**
     * 员工信息
     * @return StaffTeamDTO
     */
    StaffTeamDTO getStaffTeam();


    /**
     * 股权信息
     * @return List<ShareHoldingDTO>
     */
    List<ShareHoldingDTO> getShareHolding();

}
