/*
 * Loads rows into business tables and checks how each dashboard endpoint maps table columns onto
 * its JSON keys. show() imports the rows, posts to the endpoint with an empty body and returns
 * data from a code-200 reply. values() joins several keys of one object into a string so that a
 * single assertion covers a whole mapping. Cells are mostly numbered 1 to n in column order, so a
 * mismatch shows which column landed on which key. Arrays are compared through their JSON text,
 * where quoted elements show that values come back as strings.
 */
package com.syveto.gansu.imported;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syveto.IntegrationTest;
import org.junit.jupiter.api.Test;

/**
 * The import-fed dashboards: rows go in as a user puts them, through the business-table Excel
 * import, and come out of the dashboard endpoints.
 */
class ImportedDashboardsTest extends IntegrationTest {
    /** Imports the rows (comma-separated cells) into the table, then answers the endpoint's data. */
    JsonNode show(String path, String table, String columns, String... rows) throws Exception {
        // The rows are imported before the request so that the endpoint reads them.
        importRows(table, columns, rows);
        // The reply is read as a String and parsed with Jackson, which keeps the JSON types so
        // toString shows whether values are strings or numbers.
        JsonNode reply = new ObjectMapper().readTree(rest.postForObject(path, null, String.class));
        // On failure the whole reply is printed.
        assertEquals(200, reply.get("code").asInt(), reply.toString());
        return reply.get("data");
    }

    /** The values of the keys, space-separated. */
    static String values(JsonNode node, String keys) {
        // The separator goes in only once out is non-empty. For example, "a b" over {"a":1,"b":2}
        // gives "1 2". A missing key makes get return null, and asText then throws.
        StringBuilder out = new StringBuilder();
        for (String key : keys.split(" ")) {
            out.append(out.length() > 0 ? " " : "").append(node.get(key).asText());
        }
        return out.toString();
    }

    @Test
    void green() throws Exception {
        JsonNode info = show("/green/getGreenTradeInfo", "yw_green_trade_info", "inner_trade_value,inner_trade_price,"
                + "spanned_trade_value,spanned_trade_price,syndrome_trade_value_top,syndrome_trade_price_top,"
                + "syndrome_trade_value_down,syndrome_trade_price_down", "1,2,3,4,5,6,7,8");
        // The eight cells come out in column order; the last two columns map to the keys ending in
        // 1.
        assertEquals("1 2 3 4 5 6 7 8", values(info, "snlddl snldjj kqlvdl kqlvjj lzjydl lzjyjj lzjydl1 lzjyjj1"));
        JsonNode years = show("/green/greenSyndromeTradeByYear", "yw_green_syndrome_trade_year",
                "data_year,trade_num,trade_price", "2022,100,30", "2023,200");
        assertEquals("[\"2022\",\"2023\"]", years.get("xAxis").toString());
        // The missing price comes out as "0", and years come back as strings.
        assertEquals("[\"30\",\"0\"]", years.get("greenTradePrice").toString());
    }

    @Test
    void grid() throws Exception {
        JsonNode box = show("/grid/getTextBoxData", "yw_grid_text_box", "max_transport_capacity,"
                + "total_transport_capacity,total_transport_green_capacity,green_power_rate", "1,2,3,4%");
        assertEquals("1 2 3 4%", values(box, "maxTransportCapacity totalTransportCapacity "
                + "totalTransportGreenCapacity greenPowerRate"));
        JsonNode transformers = show("/grid/getTransformerInfo", "yw_grid_transformer_info",
                "voltage_grade,transformer,main_transformer,line_num,line_length,capacity", "750,敦煌站,2,5,80,3000");
        // Row endpoints answer an array, so the first row's keys are checked.
        assertEquals("750 敦煌站 2 5 80 3000", values(transformers.get(0),
                "voltageGrade transformer mainTransformer lineNum lineLength capacity"));
        JsonNode transport = show("/grid/getLineTransport", "yw_grid_line_transport",
                "line_name,clear_energy,fire_energy", "祁韶,10,20", "昭沂,30,40");
        // Two rows become parallel arrays: names in xdata, clear_energy in qjny and fire_energy in
        // hd.
        assertEquals("[\"祁韶\",\"昭沂\"] [\"10\",\"30\"] [\"20\",\"40\"]",
                transport.get("xdata") + " " + transport.get("qjny") + " " + transport.get("hd"));
        JsonNode capacity = show("/grid/getLineCapacity", "yw_grid_line_capacity", "line_name,capacity", "祁韶,800");
        assertEquals("[\"祁韶\"] [\"800\"]", capacity.get("xAxisData") + " " + capacity.get("seriesData"));
    }

    @Test
    void carbonMonitor() throws Exception {
        JsonNode enterprise = show("/carbonMonitor/getEnterpriseEmission", "yw_carbon_enterprise_emission",
                "data_year,emission_value", "2021,5", "2022,6");
        assertEquals("[\"2021\",\"2022\"] [\"5\",\"6\"]", enterprise.get("xAxisData") + " " + enterprise.get("seriesData"));
        JsonNode industry = show("/carbonMonitor/getIndustryEmission", "yw_carbon_industry_emission", "summary,farming,"
                + "industry,building,traffic,software,retail_wholesale,stay_foot,finance,real_estate,lease_service,"
                + "common_manage", "1,2,3,4,5,6,7,8,9,10,11,12");
        // The twelve sector columns map in order onto twelve keys, starting with summary on sum.
        assertEquals("1 2 3 4 5 6 7 8 9 10 11 12",
                values(industry, "sum nlmyy gy jzy jtyscc rjxxjs pflsy zscyy jry fdcy zlsfwy ggfwglzz"));
        JsonNode install = show("/carbonMonitor/getClearInstallTrend", "yw_carbon_clear_install_trend",
                "data_year,install_capacity,install_ratio", "2022,50,40%");
        assertEquals("[\"2022\"] [\"50\"] [\"40%\"]",
                install.get("xdata") + " " + install.get("installCapacity") + " " + install.get("installRatio"));
        JsonNode reduce = show("/carbonMonitor/getClearReduceGain", "yw_carbon_clear_reduce_gain",
                "data_year,clear_reduce_value", "2022,7");
        assertEquals("[\"2022\"] [\"7\"]", reduce.get("xAxisData") + " " + reduce.get("seriesData"));
        JsonNode top = show("/carbonMonitor/getCarbonMapTopContent", "yw_carbon_map_top_content", "society_use_power,"
                + "society_use_power_yoy,clear_reduce,clear_reduce_yoy,clear_energy_ratio,clear_energy_ratio_yoy",
                "1,2,3,4,5,6");
        assertEquals("1 2 3 4 5 6", values(top, "societyUsePower societyUsePowerYoy clearReduce clearReduceYoy "
                + "clearEnergyRatio clearEnergyRatioYoy"));
    }

    @Test
    void clearEnergyAbsorption() throws Exception {
        JsonNode month = show("/clearEnergyAbsorption/getAbsorptionTrendCurrentYear", "yw_clear_absorption_month",
                "data_month,absorption_value", "1月,90", "2月,91");
        assertEquals("[\"1月\",\"2月\"] [\"90\",\"91\"]", month.get("xAxisData") + " " + month.get("seriesData"));
        JsonNode ratio = show("/clearEnergyAbsorption/getClearRatioByCalendarYear", "yw_clear_ratio_year",
                "data_year,light_ratio,water_ratio,wind_ratio", "2021,1,2,3", "2022年,4,5,6");
        assertEquals("[\"2021年\",\"2022年\"] [\"1\",\"4\"] [\"2\",\"5\"] [\"3\",\"6\"]",
                ratio.get("ydata") + " " + ratio.get("gf") + " " + ratio.get("sd") + " " + ratio.get("fd"));
        JsonNode analysis = show("/clearEnergyAbsorption/getClearAbsorptionAnalysis", "yw_clear_absorption_analysis",
                "energy_type,absorption_value,absorption_ratio,yoy_trend,yoy_value", "水电,10,95%,up,3%", "光伏,20,90%,down,1%");
        // echartData holds each row's energy type and value, in import order.
        assertEquals("水电 10", values(analysis.get("echartData").get(0), "name value"));
        // The second row lands under light: absorption_value becomes xn, absorption_ratio xnl,
        // yoy_value tb and yoy_trend flag.
        assertEquals("20 90% 1% down", values(analysis.get("light"), "xn xnl tb flag"));
        // A type with no imported row comes back as an empty object rather than being left out.
        assertEquals("{}", analysis.get("wind").toString());
        JsonNode trend = show("/clearEnergyAbsorption/getClearAbsorptionTrend", "yw_clear_absorption_trend",
                "data_year,data_value", "2022,97");
        assertEquals("[\"2022\"] [\"97\"]", trend.get("xAxisData") + " " + trend.get("seriesData"));
        JsonNode top = show("/clearEnergyAbsorption/getMapTopContent", "yw_clear_map_top_content", "absorption,power,"
                + "save_coal,reduction_co2,absorption_rate_tb,absorption_rate_all_low,absorption_rate_no_water_low,"
                + "absorption_rate_complete_all,absorption_rate_complete_no_water", "1,2,3,4,5,6,7,8,9");
        assertEquals("1 2 3 4 5 6 7 8 9", values(top, "absorption power saveCoal reductionCo2 absorptionRateTb "
                + "absorptionRateAllLow absorptionRateNoWaterLow absorptionRateCompleteAll absorptionRateCompleteNoWater"));
    }

    @Test
    void provinceMiddle() throws Exception {
        JsonNode organize = show("/provinceMiddle/getOrganize", "yw_pm_organize",
                "trade_type,organize_num,trade_electric,ratio", "年度,3,100,50%");
        // Each row becomes one object carrying all four columns.
        assertEquals("年度 3 100 50%", values(organize.get(0), "tradeType organizeNum tradeElectric ratio"));
        JsonNode type = show("/provinceMiddle/getElectricType", "yw_pm_electric_type", "fire,water,wind,light", "1,2,3,4");
        // The four generation-type columns of the single row become one ydata array in column
        // order.
        assertEquals("[\"1\",\"2\",\"3\",\"4\"]", type.get("ydata").toString());
        JsonNode month = show("/provinceMiddle/getTradeElectricCurrentYear", "yw_pm_trade_electric_month",
                "data_month,electric,outer_price", "1月,10,0.3");
        assertEquals("[\"1月\"] [\"10\"] [\"0.3\"]", month.get("xdata") + " " + month.get("electric") + " " + month.get("outerPrice"));
        JsonNode year = show("/provinceMiddle/getTradeElectricCalendarYear", "yw_pm_trade_electric_year",
                "data_year,electric,outer_price", "2022,20,0.4");
        assertEquals("[\"2022\"] [\"20\"] [\"0.4\"]", year.get("xdata") + " " + year.get("electric") + " " + year.get("outerPrice"));
        JsonNode overview = show("/provinceMiddle/getOverview", "yw_pm_overview", "organization_electric,"
                + "outer_electric,qs_dc_electric,power_electric,marker_electric,outer_green_electric", "1,2,3,4,5,6");
        assertEquals("1 2 3 4 5 6", values(overview, "organizationElectric outerElectric qsdcElectric powerElectric "
                + "markerElectric outerGreenElectric"));
        JsonNode out = show("/provinceMiddle/getOutProvince", "yw_pm_out_province", "province_name,out_num", "湖南,300");
        assertEquals("湖南 300", values(out.get(0), "provinceName outNum"));
    }

    @Test
    void resources() throws Exception {
        JsonNode map = show("/resources/getMapInfo", "yw_res_map_info", "resources_type,power_station,install_capacity,"
                + "station_one_num,station_one_power,station_two_num,station_two_power,station_three_num,"
                + "station_three_power,station_four_num,station_four_power", "光伏,10,20,1,2,3,4,5,6,7,8", "风电,30,40,9");
        // gf's modelText pairs power_station and install_capacity (10, 20), and mapText/four pairs
        // the fourth station count and power (7, 8).
        assertEquals("[\"10\",\"20\"] [\"7\",\"8\"]", map.at("/gf/modelText") + " " + map.at("/gf/mapText/four"));
        // The second row has only station_one_num, which gives fd's mapText/one ["9"]. sd prints
        // as {}, so it exists as an empty object even with no row.
        assertEquals("[\"9\"] {}", map.at("/fd/mapText/one") + " " + map.get("sd"));
        JsonNode canvas = show("/resources/getMapTopCanvas", "yw_res_map_top_canvas", "city_name,city_ratio", "酒泉,30%");
        // The city name goes to ydata and the ratio to seriesData, with the percent sign kept.
        assertEquals("[\"酒泉\"] [\"30%\"]", canvas.get("ydata") + " " + canvas.get("seriesData"));
        JsonNode install = show("/resources/getInstallAndPower", "yw_res_install_power",
                "resources_name,install_capacity,power", "风电,100,200");
        // install_capacity maps to zjry and power to fdy.
        assertEquals("[\"风电\"] [\"100\"] [\"200\"]", install.get("xdata") + " " + install.get("zjry") + " " + install.get("fdy"));
        JsonNode develop = show("/resources/getResourcesDevelop", "yw_res_develop", "resources_name,develop,no_develop", "光伏,5,6");
        assertEquals("[\"光伏\"] [\"5\"] [\"6\"]", develop.get("xdata") + " " + develop.get("ykf") + " " + develop.get("wkf"));
        JsonNode prefecture = show("/resources/getPrefectureInstall", "yw_res_prefecture_install",
                "prefecture_name,fire,water,wind,light,storage", "兰州,1,2,3,4,5");
        // Prefecture rows keep every column under its camel-cased name.
        assertEquals("兰州 1 2 3 4 5", values(prefecture.get(0), "prefectureName fire water wind light storage"));
    }

    @Test
    void heguigk() throws Exception {
        JsonNode gzzd = show("/heguigk/gzzd", "bs_hggk_gzzd", "data_x,data_y1,data_y2", "周一,1,2", "周二,3,4");
        // Two rows become parallel arrays: data_x goes to xAxis, and data_y1 and data_y2 go to
        // yAxis1 and yAxis2.
        assertEquals("[\"周一\",\"周二\"] [\"1\",\"3\"] [\"2\",\"4\"]",
                gzzd.get("xAxis") + " " + gzzd.get("yAxis1") + " " + gzzd.get("yAxis2"));
        JsonNode gzzk = show("/heguigk/gzzk", "bs_hggk_gzzk", "data_x,data_y", "A,5");
        // The single-series tables map data_x to xAxis and data_y to yAxis.
        assertEquals("[\"A\"] [\"5\"]", gzzk.get("xAxis") + " " + gzzk.get("yAxis"));
        JsonNode lybh = show("/heguigk/lybh", "bs_hggk_lybh", "data_x,data_y", "B,6");
        assertEquals("[\"B\"] [\"6\"]", lybh.get("xAxis") + " " + lybh.get("yAxis"));
    }
}
