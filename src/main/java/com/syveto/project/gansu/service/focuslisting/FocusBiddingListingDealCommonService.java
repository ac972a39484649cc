package com.syveto.project.gansu.service.focuslisting;

import java.util.Map;

/**
 * screenId and seqId are separate Strings, so their format and order are not checked by the
 * compiler.
 */
public interface FocusBiddingListingDealCommonService {

    /**
     * 获取重点交易明细
     * @return
     */
    Map<String, Object> getFocusBidding(String screenId,String seqId);
}
