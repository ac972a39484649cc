/*
 * Checks the new-energy overview page. The first test clears the trend table, starts seeded job 23
 * through the admin run endpoint, then polls the page until the trend appears. The second test
 * imports rows into six business tables and compares each page block. In those blocks the imported
 * columns appear under other keys, for example structure_value 5600 as count.xnyzzjry.
 */
package com.syveto.gansu.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import org.junit.jupiter.api.Test;

/** 新能源概览: the trend sync run as the scheduler runs it (seeded job 23), the imported blocks. */
class NewEnergySurveyPageTest extends SyncPageCalls {

    @Test
    void seededJobFillsTheTrend() throws Exception {
        // Emptying the table first means the poll below can only succeed on rows this job run
        // writes.
        jdbc.update("delete from ne_join_electric_trend");
        // The test does not treat the 200 reply as proof that rows exist; the loop below waits for
        // them.
        Map<?, ?> run = admin().postForObject("/quartz/run", Map.of("jobId", 23), Map.class);
        assertEquals(200, run.get("code"));
        // Polls at most 50 times, 200 ms apart, about ten seconds; if the trend is still empty,
        // the assertion below fails.
        for (int i = 0; i < 50 && data("/newEnergySurvey/getJoinEnergyTrend").get("xAxisData").isEmpty(); i++) {
            Thread.sleep(200);
        }
        assertData("{'xAxisData':['2023','2024','2025','2026'],'seriesData':['240.5','260.5','280.5','300.5']}",
                "/newEnergySurvey/getJoinEnergyTrend");
    }

    @Test
    void importedBlocks() throws Exception {
        // The expected reply puts the total row (5600) under count and the other two rows, in
        // import order with their flags, under table.
        importRows("yw_ne_install_structure", "structure_name,structure_value,yoy_value,flag", "新能源总装机容量,5600,12%,1",
                "风电,3000,10%,1", "光伏,2600,15%,0");
        assertData("{'count':{'xnyzzjry':'5600','tb':'12%','flag':'1'},'table':[{'name':'风电','price':'3000','units':'10%',"
                + "'flag':'1'},{'name':'光伏','price':'2600','units':'15%','flag':'0'}]}", "/newEnergySurvey/getInstallStructure");
        importRows("yw_ne_install_situation", "data_year,wind_electric,light_electric", "2025,2800,2300", "2026,3000,2600");
        assertData("{'xdata':['2025','2026'],'windElectric':['2800','3000'],'lightElectric':['2300','2600']}",
                "/newEnergySurvey/getInstallSituation");
        importRows("yw_ne_electric_trend", "data_year,electric_value", "2025,900", "2026,1000");
        assertData("{'xAxisData':['2025','2026'],'seriesData':['900','1000']}", "/newEnergySurvey/getElectricTrend");
        importRows("yw_ne_electric_absorption", "energy_name,electric,absorption,absorption_ratio", "风电,600,570,95%",
                "光伏,400,388,97%");
        // Each expected chart is one four-slot series: wind first, solar last, '0' in the two
        // middle slots.
        assertData("{'echartXN':[['570','0','0','388']],'echartFD':[['600','0','0','400']],'table':["
                + "{'name':'风电','fd':'600','xn':'570','units':'95%'},{'name':'光伏','fd':'400','xn':'388','units':'97%'}]}",
                "/newEnergySurvey/getElectricAbsorption");
        importRows("yw_ne_join_trade", "structure_name,trade_value,yoy_value,flag", "交易电量总量,420,8%,1", "风电,250,6%,1",
                "光伏,170,11%,0");
        assertData("{'title':{'jydlzl':'420','tb':'8%','flag':'1'},'echartData':[{'name':'风电','value':'250'},"
                + "{'name':'光伏','value':'170'}],'table':[{'name':'风电','price':'250','units':'6%','flag':'1'},"
                + "{'name':'光伏','price':'170','units':'11%','flag':'0'}]}", "/newEnergySurvey/getJoinTrade");
        // A one-row table maps to three flat fields.
        importRows("yw_ne_map_top_overview", "electric_count,absorption,absorption_ratio", "1000,958,95.8%");
        assertData("{'xnyzfdy':'1000','xnyxn':'958','xnl':'95.8%'}", "/newEnergySurvey/getMapTopOverview");
    }
}
