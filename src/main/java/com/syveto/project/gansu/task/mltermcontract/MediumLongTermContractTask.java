/*
 * Triggers two in-province medium and long-term contract syncs, one by trade type and one by power
 * supply type, each a single call on the injected sync bean. Failures are caught as Exception and
 * logged at error level, so callers never see them; the two methods share no state and can run in
 * either order.
 */
package com.syveto.project.gansu.task.mltermcontract;

import com.syveto.project.gansu.sync.MediumLongTermContractDataSync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MediumLongTermContractTask {
    private static final Logger log = LoggerFactory.getLogger(MediumLongTermContractTask.class);

    @Autowired
    private MediumLongTermContractDataSync mediumLongTermContractDataSync;


    /** 交易类型 **/
    public void getTradeType() {
        try {
            mediumLongTermContractDataSync.tradeTypeAndPowerByProvinceInner();
        }catch (Exception e){
            log.error("-error: 中长期合同签订情况-省内交易品种及交易电量数据同步失败!", e);
        }
    }

    /** 电源类型 **/
    public void getPowerSupply() {
        try {
            mediumLongTermContractDataSync.powerSupplyByProvinceInner();
        }catch (Exception e){
            log.error("-error: 中长期合同签订情况-省内电源类型及交易电量数据同步失败!", e);
        }
    }
}
