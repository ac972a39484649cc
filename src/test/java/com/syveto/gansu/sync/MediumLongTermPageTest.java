/*
 * Checks that the medium- and long-term contract page shows what the contract task syncs and what
 * is imported into the outside-trade tables. The sync tests must call the task before reading a
 * page endpoint, and one test checks that a second sync receiving empty data leaves the stored
 * trade-type rows as they were.
 */
package com.syveto.gansu.sync;

import com.syveto.project.gansu.sync.MediumLongTermContractDataSync;
import com.syveto.project.gansu.task.mltermcontract.MediumLongTermContractTask;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** 中长期合同签订情况: the trade-type and supply-type syncs, the imported outside-trade blocks. */
class MediumLongTermPageTest extends SyncPageCalls {
    /**
     * Shared by two tests so that the empty-reply check expects exactly what a normal sync shows;
     * countElectric 450 is 300 + 120 + 30.
     */
    static final String TYPE_POWER = "{'directElectric':'300','proxyElectric':'120','greenElectric':'30','countElectric':'450'}";

    @Autowired
    MediumLongTermContractTask task;
    /**
     * The sync bean is needed only so that withEmptyRemote can switch its ENV_KEY to a local empty
     * server.
     */
    @Autowired
    MediumLongTermContractDataSync sync;

    @Test
    void pageShowsTheSyncedData() throws Exception {
        task.getTradeType();
        task.getPowerSupply();
        assertData(TYPE_POWER, "/mediumLongTerm/getTypePower");
        // The expected ratios are each energy over countEnergy: 480/960 = 50%, 180/960 = 18.75%,
        // 300/960 = 31.25%.
        assertData("{'countEnergy':'960','fireEnergy':'480','fireRatio':'50%','waterEnergy':'180','waterRatio':'18.75%',"
                + "'newEnergy':'300','newRatio':'31.25%'}", "/mediumLongTerm/getSupplyType");
    }

    @Test
    void anEmptyReplyKeepsTheStoredRows() throws Exception {
        // A first, normal sync stores rows, so the empty second run has something it could wipe.
        task.getTradeType();
        // ENV_KEY and the temporary sgcc_address row are restored in a finally block, so a failing
        // run does not leave the redirect in place.
        withEmptyRemote(sync, task::getTradeType);
        assertData(TYPE_POWER, "/mediumLongTerm/getTypePower");
    }

    @Test
    void importedOutsideTrade() throws Exception {
        importRows("yw_outside_deliver", "outside_province,green_electric,outside_electric", "江苏,30,120", "浙江,20,90");
        assertData("{'xdata':['江苏','浙江'],'greenElectric':['30','20'],'outside':['120','90']}",
                "/mediumLongTerm/getOutsideDeliver");
        importRows("yw_outside_buy", "buy_province,trade_electric", "新疆,12.5", "青海,8");
        assertData("{'xAxisData':['新疆','青海'],'seriesData':['12.5','8']}", "/mediumLongTerm/getOutsideBuy");
    }
}
