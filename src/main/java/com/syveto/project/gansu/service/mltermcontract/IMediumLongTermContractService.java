package com.syveto.project.gansu.service.mltermcontract;

import com.syveto.project.gansu.domain.OutsideDeliverDTO;
import com.syveto.project.gansu.domain.SupplyTypeDTO;
import com.syveto.project.gansu.domain.TypePowerDTO;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

/**
 * 中长期交易合同
 */
public interface IMediumLongTermContractService {
    // 月度省内合同按电源类型分析
    TypePowerDTO getTypePower();

    // 送出能源
    SupplyTypeDTO getSupplyType();

    // 送出月度交易结果
    OutsideDeliverDTO getOutsideDeliver();

    // 外购能源
    EchartsCommonDTO<String> getOutsideBuy();
}
