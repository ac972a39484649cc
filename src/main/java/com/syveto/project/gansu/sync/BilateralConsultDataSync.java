/*
 * Declares twelve operations: seven return nothing, and the rest return a string, a map, or a list
 * of string-keyed maps. Two of those may throw IOException.
 */
package com.syveto.project.gansu.sync;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface BilateralConsultDataSync {
    void getTradeSeqInfoList();

    void getTradeNotice();

    List<Map<String, Object>> getDeclareDetailList(String seqId);

    void getTradeDetailList();

    void getTradeSaleEnergyList();

    void getPriceTrend();

    void getPriceTrendReplay();

    void getRealTimeManyDay();

    Map<String, Object> selectTradeSeqs(String tradeSeqType);

    String getToken();

    Map<String, Object> getViewNotice(String tradeSeqId) throws IOException;

    List<Map<String, Object>> getMarketBuildFiles() throws IOException;
}
