package com.syveto.project.gansu.service.bilateralconsult;

import java.util.Map;

/**
 * The sequence id is a bare String, so its format is a contract between caller and implementation
 * that the type does not enforce.
 */
public interface BilateralConsultService {

    /**
     * 获取甘肃省对细化意向交易、交易结果信息
     * @return
     */
    Map<String, Object> getBilateralConsult(String seqId);
}
