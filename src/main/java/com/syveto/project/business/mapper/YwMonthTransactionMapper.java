/*
 * Mapper for the monthly transaction report. It lists transaction periods, reads one notice by
 * transaction name, and fetches buyer and seller data as a single map or as detail rows. Both
 * kinds of fetch take the same month, monthFlag and transactionType parameters.
 */
package com.syveto.project.business.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface YwMonthTransactionMapper {

    /**
     * 逾围月度成交明细-交易期次明细
     * @return
     */
    List<Map<String, String>> getTransactionList();

    /**
     * 逾围月度成交明细-交易通知单明细
     * @return
     */
    Map<String, Object> getTransactionNotice(String transactionName);

    /**
     * 逾围月度成交明细-获取买家数据
     * @param month
     * @param monthFlag
     * @param transactionType
     * @return
     */
    Map<String, Object> getBuyerData(@Param("month") String month, @Param("monthFlag") String monthFlag, @Param("transactionType") Integer transactionType);
    /**
     * Takes the same three named parameters as getBuyerData but returns a list of row maps rather
     * than one map.
     */
    List<Map<String, Object>> getBuyerDet(@Param("month") String month, @Param("monthFlag") String monthFlag, @Param("transactionType") Integer transactionType);

    /**
     * 逾围月度成交明细-获取卖家数据
     * @param month
     * @param monthFlag
     * @param transactionType
     * @return
     */
    Map<String, Object> getSellerData(@Param("month") String month, @Param("monthFlag") String monthFlag, @Param("transactionType") Integer transactionType);
    /**
     * Seller counterpart of getBuyerDet, using the same three named parameters and returning a
     * list of row maps.
     */
    List<Map<String, Object>> getSellerDet(@Param("month") String month, @Param("monthFlag") String monthFlag, @Param("transactionType") Integer transactionType);
}
