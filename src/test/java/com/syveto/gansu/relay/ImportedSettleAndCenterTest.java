/*
 * Puts rows into the business tables with importRows, then posts to the settlement and
 * trading-center endpoints. Their data is compared as exact JSON text, so key order and value
 * types are checked too; numbers come back as strings.
 */
package com.syveto.gansu.relay;

import static com.syveto.gansu.relay.RelayPagesTest.JSON;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.syveto.IntegrationTest;
import java.time.Year;
import org.junit.jupiter.api.Test;

/**
 * The trade-settlement and trading-center pages show the rows that a user put in through the
 * business-table Excel import.
 */
class ImportedSettleAndCenterTest extends IntegrationTest {
    JsonNode post(String path) throws Exception {
        return JSON.readTree(rest.postForObject(path, null, String.class)).get("data");
    }

    @Test
    void tradeSettlementOfTheCurrentYearAndTheCityMap() throws Exception {
        // The rows are dated by the clock's year so that the page's current-year filter picks them
        // up.
        int year = Year.now().getValue();
        // The rows are imported out of order and include one row from December of the year before.
        importRows("yw_trade_settle_province", "data_month,zcq_electric,dq_electric",
                year + "-02,110.3,28.7", (year - 1) + "-12,99,20", year + "-01,120.5,30.2");
        JsonNode settle = post("/tradeSettle/getProvinceTradeSettle");
        // Jackson names the property of getXData "xdata".
        assertEquals("[\"" + year + "-01\",\"" + year + "-02\"]", settle.get(settle.has("xData") ? "xData" : "xdata").toString());
        // The values follow that month order: 01 gives 120.5 and 02 gives 110.3, even though they
        // were imported the other way round.
        assertEquals("[\"120.5\",\"110.3\"]", settle.get("zcqTradeElectric").toString());
        assertEquals("[\"30.2\",\"28.7\"]", settle.get("dqTradeElectric").toString());

        // The two city names are spelled differently, one with 市 and one without, and both must
        // still be matched to their keys.
        importRows("yw_trade_settle_map_info", "city_name,power_supply,power_supply_yoy", "兰州,122.31,5.2", "酒泉市,98.64,8.9");
        JsonNode map = post("/tradeSettle/getMapInfo");
        assertEquals("[\"122.31\",\"5.2\"]", map.get("lzs").toString());
        assertEquals("[\"98.64\",\"8.9\"]", map.get("jqs").toString());
        // The key is present with a JSON null value because no row was imported for that city; an
        // absent key would make get return null and toString fail.
        assertEquals("null", map.get("tss").toString());
    }

    @Test
    void tradingCenterProfile() throws Exception {
        importRows("yw_trading_center_legal_person", "gd,dsh,jsh,jyc", "8家股东,董事7人,监事3人,经理3人");
        importRows("yw_trading_center_staff_team", "zg,bk,dy,zgj", "86,72,54,31");
        importRows("yw_trading_center_shareholding", "company_name,shareholding_ratio", "国网甘肃省电力公司,70%", "甘肃电投集团,10%");
        // A single-row table is answered as one object whose keys are its columns, in column
        // order.
        assertEquals("{\"gd\":\"8家股东\",\"dsh\":\"董事7人\",\"jsh\":\"监事3人\",\"jyc\":\"经理3人\"}", post("/tradeCenter/legal").toString());
        assertEquals("{\"zg\":\"86\",\"bk\":\"72\",\"dy\":\"54\",\"zgj\":\"31\"}", post("/tradeCenter/staffTeam").toString());
        // A multi-row table is answered as an array of camelCase objects, in import order.
        assertEquals("[{\"companyName\":\"国网甘肃省电力公司\",\"shareholdingRatio\":\"70%\"},"
                + "{\"companyName\":\"甘肃电投集团\",\"shareholdingRatio\":\"10%\"}]", post("/tradeCenter/shareholding").toString());
    }
}
