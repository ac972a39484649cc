/*
 * Runs the five GenerationRightTask syncs and then compares each /generation endpoint's data with
 * the expected JSON. The endpoints read what the syncs store, so the syncs run first. A second
 * test shows that a sync appends a row instead of replacing the table, and that the endpoint reads
 * the newest row.
 */
package com.syveto.gansu.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.syveto.project.gansu.task.generation.GenerationRightTask;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** 发电权交易情况: the five syncs from the stand-in, then the page's endpoints. */
class GenerationRightPageTest extends SyncPageCalls {
    @Autowired
    GenerationRightTask task;

    @Test
    void pageShowsTheSyncedData() throws Exception {
        task.getDealOrganize();
        task.getSubjectJoin();
        task.getBuySaleEnterpriseOrder();
        task.getTradeSettlementByYear();
        task.getTradeSettlementByCurrentYearMonth();
        assertData("{'powerCount':'12','powerCountPer':'5.2','dealNum':'340','dealNumPer':'-3.1','dealEnergy':'25.6',"
                + "'dealEnergyPer':'8.0'}", "/generation/getDealOrganize");
        assertData("{'participantCount':'120','vendeeParticipantCount':'70','saleParticipantCount':'50'}",
                "/generation/getSubjectJoin");
        // The type parameter selects one of two rankings. Each ranking's rows come in descending
        // energy, for example 5.75, then 3.20, then 1.10.
        assertData("[{'participantName':'大唐景泰电厂','energy':'5.75'},{'participantName':'华能酒泉风电','energy':'3.20'},"
                + "{'participantName':'国电靖远电厂','energy':'1.10'}]", "/generation/getSaleBuyOrder?type=0");
        assertData("[{'participantName':'甘肃电投张掖电厂','energy':'4.40'},{'participantName':'华电永登光伏','energy':'2.05'}]",
                "/generation/getSaleBuyOrder?type=1");
        // The axis comes from lastYears(6), so it moves with the clock while the two series stay
        // fixed.
        assertData("{'xAxisData':[" + lastYears(6) + "],'seriesData':["
                + "{'name':'交易电量','data':['18.4','20.7','23.0','25.3','27.6','29.9']},"
                + "{'name':'结算电量','data':['17.9','20.0','22.1','24.2','26.3','28.4']}]}", "/generation/getPowerByYear");
        JsonNode months = data("/generation/getPowerByYearMonth");
        // Twelve month labels run from 1月 to 12月; only the first and last are checked.
        assertEquals("1月 12月", months.get("xAxisData").get(0).asText() + " " + months.get("xAxisData").get(11).asText());
        JsonNode settlement = months.get("seriesData").get(1);
        // Series 1 is the settlement series, with 1.2 for January and 2.3 for December.
        assertEquals("结算电量 1.2 2.3", settlement.get("name").asText() + " " + settlement.get("data").get(0).asText()
                + " " + settlement.get("data").get(11).asText());
    }

    @Test
    void theNewestAppendedRowIsRead() throws Exception {
        // Starts from one older row with deal_num 1. After the sync the table holds 2 rows, and
        // the page shows 340, the synced value, instead of 1.
        jdbc.update("delete from gr_deal_organize");
        jdbc.update("insert into gr_deal_organize (deal_num) values ('1')");
        task.getDealOrganize();
        assertEquals("340", data("/generation/getDealOrganize").get("dealNum").asText());
        assertEquals(2, jdbc.queryForObject("select count(*) from gr_deal_organize", Integer.class));
    }
}
