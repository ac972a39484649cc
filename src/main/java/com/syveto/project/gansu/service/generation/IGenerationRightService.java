package com.syveto.project.gansu.service.generation;

import com.syveto.project.gansu.domain.DealOrganizeDTO;
import com.syveto.project.gansu.domain.PowerByYearDTO;
import com.syveto.project.gansu.domain.PowerByYearMonthDTO;
import com.syveto.project.gansu.domain.SaleBuyEnterpriseOrderDTO;
import com.syveto.project.gansu.domain.SubjectJoinDTO;

import java.util.List;

/**
 * getSaleBuyOrder is the only method filtered by a type, passed as a String. The rest take no
 * argument and return a fixed DTO type.
 */
public interface IGenerationRightService {

    /**
     * 各中心成交组织方式
     *
     * @return
     */
    DealOrganizeDTO getDealOrganize();

    /**
     * 各省额(机)组优先发电及参与市场方式
     *
     * @return
     */
    SubjectJoinDTO getSubjectJoin();

    /**
     * 售电企业买卖关系重新建立订单
     *
     * @return
     */
    List<SaleBuyEnterpriseOrderDTO> getSaleBuyOrder(String type);


    /**
     * 保障性收购电量和交易电量
     *
     * @return
     */
    PowerByYearDTO getPowerByYear();

    /**
     * 月度交易情况
     *
     * @return
     */
    PowerByYearMonthDTO getPowerByYearMonth();
}
