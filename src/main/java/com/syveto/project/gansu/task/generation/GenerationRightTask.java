/*
 * Wraps five generation-right sync operations, one per public method, so each can be triggered
 * alone without its failure reaching the caller. Each method makes one call on the injected sync
 * bean inside a try block; any Exception is logged at error level with its stack trace, while
 * Errors still propagate. The methods keep no state of their own, so they can run in any order.
 */
package com.syveto.project.gansu.task.generation;

import com.syveto.project.gansu.sync.GenerationRightDataSync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GenerationRightTask {

    private static final Logger log = LoggerFactory.getLogger(GenerationRightTask.class);

    /**
     * Set by Spring field injection; if it were left null, the resulting NullPointerException
     * would be caught and logged like any sync failure.
     */
    @Autowired
    private GenerationRightDataSync generationRightDataSync;

    // 发电权交易情况-发电权交易组织情况数据同步
    public void getDealOrganize() {
        try {
            generationRightDataSync.dealOrganize();
        }catch (Exception e){
            log.error("-发电权交易情况-发电权交易组织情况数据同步失败!", e);
        }
    }

    // 发电权交易情况-发电权交易市场主体参与情况数据同步
    public void getSubjectJoin() {
        try {
            generationRightDataSync.subjectJoin();
        }catch (Exception e){
            log.error("-发电权交易情况-发电权交易市场主体参与情况数据同步失败!", e);
        }
    }

    // 发电权交易情况-当年买入、卖出电量企业排名数据同步
    public void getBuySaleEnterpriseOrder() {
        try {
            generationRightDataSync.buySaleEnterpriseOrder();
        }catch (Exception e){
            log.error("-发电权交易情况-当年买入、卖出电量企业排名数据同步失败!", e);
        }
    }

    // 发电权交易情况-历年发电权交易与结算电量数据同步
    public void getTradeSettlementByYear() {
        try {
            generationRightDataSync.tradeSettlementByYear();
        }catch (Exception e){
            log.error("-发电权交易情况-历年发电权交易与结算电量数据同步失败!", e);
        }
    }

    // 发电权交易情况-当年分月发电权交易与结算电量数据同步
    public void getTradeSettlementByCurrentYearMonth() {
        try {
            generationRightDataSync.tradeSettlementByCurrentYearMonth();
        }catch (Exception e){
            log.error("-发电权交易情况-当年分月发电权交易与结算电量数据同步失败!", e);
        }
    }

}
