/*
 * Checks the in-province trading page. The first test runs five task syncs against the remote data
 * service and compares every endpoint. The second deletes this year's subject-join rows and checks
 * the access year-on-year figure. The third imports the map, cost and trade-size blocks. The
 * power-price trend is compared as one built string, because its month labels carry the current
 * year.
 */
package com.syveto.gansu.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.syveto.project.gansu.task.provinceInner.ProvinceInnerTask;
import java.time.Year;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** 省内交易情况: the five syncs from the stand-in (two years where they ask per year), the imported blocks. */
class ProvinceInnerPageTest extends SyncPageCalls {
    @Autowired
    ProvinceInnerTask task;

    @Test
    void pageShowsTheSyncedData() throws Exception {
        // All five syncs run before the first assertion, so every endpoint below has stored rows
        // to read.
        task.dealOrganize();
        task.provinceInnerSubjectJoin();
        task.cleanEnergyDealPower();
        task.powerPriceTrend();
        task.dealSurvey();
        assertData("{'sbNum':'12','jzNum':'4','gpNum':'6','d3Num':'30','sbEnergy':'300','jzEnergy':'80','gpEnergy':'45',"
                + "'d3Energy':'10'}", "/provinceInner/getDealOrganize");
        assertData("{'orgYield':'310','orgSale':'120','orgUser':'5570','joinYield':'280','joinSale':'95','joinUser':'3400'}",
                "/provinceInner/getSubjectJoinInfo");
        assertData("[{'energyType':'风电','energyValue':'180'},{'energyType':'光伏','energyValue':'108'},"
                + "{'energyType':'水电','energyValue':'72'}]", "/provinceInner/getCleanEnergy");
        // access 6000 against 5000 last year: a 20% rise
        assertData("{'accessNum':'6000','accessYoy':'20.00%','tradeNum':56,'tradeYoy':1.4,'vendeeEnergyNum':1234.5,"
                + "'vendeeEnergyYoy':1.23}", "/provinceInner/getDealSurvey");
        // The first month label is "<current year>-01", so the expected text is built from
        // Year.now() rather than fixed JSON.
        JsonNode trend = data("/provinceInner/getPowerPriceTrend");
        // Joins the first label, both series names and each series' first value into one string,
        // so all five are checked at once.
        assertEquals(Year.now() + "-01 电量 86 电价 0.302", trend.get("xAxisData").get(0).asText() + " "
                + trend.get("seriesData").get(0).get("name").asText() + " " + trend.get("seriesData").get(0).get("data").get(0).asText()
                + " " + trend.get("seriesData").get(1).get("name").asText() + " " + trend.get("seriesData").get(1).get("data").get(0).asText());
    }

    @Test
    void dealSurveyWithoutThisYearsAccessCount() throws Exception {
        task.provinceInnerSubjectJoin();
        // Removes only this year's rows, stored with trade_year as the year's text, and leaves
        // last year's 5000 in place.
        jdbc.update("delete from pi_subject_join where trade_year = ?", Year.now().toString());
        // Matches this year's count taken as 0 against last year's 5000: (0 − 5000)/5000 =
        // −100.00%.
        assertEquals("-100.00%", data("/provinceInner/getDealSurvey").get("accessYoy").asText());
        // Syncs again to put this year's rows back so the deletion does not carry over into later
        // tests.
        task.provinceInnerSubjectJoin();
    }

    @Test
    void importedBlocks() throws Exception {
        importRows("yw_pi_map_text", "city_name,trade_electric", "酒泉,320", "兰州市,210");
        // Every city key is present; only cities with an imported row get a one-value list. 酒泉
        // fills jqs and 兰州市 fills lzs, so names with and without 市 both match.
        assertData("{'jqs':['320'],'jygs':null,'zys':null,'jcs':null,'wws':null,'lzs':['210'],'lxhzzzq':null,'bys':null,"
                + "'gnzzzzq':null,'dxs':null,'lns':null,'tss':null,'pls':null,'qys':null}", "/provinceInner/getMapText");
        importRows("yw_pi_cost_avg_year", "data_year,cost_down,avg_price", "2025,12,0.31", "2026,15,0.30");
        assertData("{'xdata':['2025','2026'],'costDown':['12','15'],'avgPrice':['0.31','0.30']}",
                "/provinceInner/costAndAvgByYear");
        importRows("yw_pi_trade_size_year", "data_year,trade_value", "2025,1000", "2026,1234.5");
        // The imported 1234.5 comes back as the text '1234.5', not as a number.
        assertData("{'xAxisData':['2025','2026'],'seriesData':['1000','1234.5']}", "/provinceInner/tradeSizeByYear");
    }
}
