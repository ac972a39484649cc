/*
 * Declares five void operations, which GenerationRightDataSyncImpl implements; only
 * tradeSettlementByYear may throw IOException.
 */
package com.syveto.project.gansu.sync;

import java.io.IOException;

public interface GenerationRightDataSync {
    void dealOrganize();

    void subjectJoin();

    void buySaleEnterpriseOrder();

    void tradeSettlementByYear() throws IOException;

    void tradeSettlementByCurrentYearMonth();
}
