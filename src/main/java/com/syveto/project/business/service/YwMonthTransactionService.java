/*
 * Service contract for the monthly transaction report: list the periods and get the details of one
 * transaction by name.
 */
package com.syveto.project.business.service;

import java.util.List;
import java.util.Map;

public interface YwMonthTransactionService {

    /**
     * 逾围月度成交明细-获取交易期次明细
     * @return
     */
    List<Map<String, String>> getTransactionList();

    /**
     * 逾围月度成交明细-获取交易通知单明细
     * @return
     */
    Map<String, Object> getTransactionDetailed(String transactionName);
}
