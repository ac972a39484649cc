/*
 * Covers the market overview page. The subject counts and ratios come from two MarketSurveyTask
 * syncs, and a sync whose reply is empty must store zeros. The other blocks are read from rows put
 * in with importRows. Each endpoint's data is compared with the expected JSON.
 */
package com.syveto.gansu.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.syveto.project.gansu.sync.MarketSurveyDataSync;
import com.syveto.project.gansu.task.marketsurvey.MarketSurveyTask;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** 市场概况: the subject syncs from the stand-in, the other blocks from imported Excel files. */
class MarketSurveyPageTest extends SyncPageCalls {
    @Autowired
    MarketSurveyTask task;
    @Autowired
    MarketSurveyDataSync sync;

    @Test
    void subjectInfoShowsTheSyncedData() throws Exception {
        task.getMarketSubjectData();
        task.getYieldEnterpriseData();
        // Each ratio is its count over its group's total, rounded to 2 places. For example, 310
        // over 310 + 5200 + 120 = 5630 is about 0.055, which gives 0.06; 120 over the plant total
        // 40 + 60 + 120 + 80 + 10 = 310 is about 0.387, which gives 0.39.
        assertData("{'powerCount':'310','userCount':'5200','saleCount':'120','power':'0.06','user':'0.92','sale':'0.02',"
                + "'waterCount':'40','fireCount':'60','windCount':'120','sunCount':'80','otherCount':'10',"
                + "'water':'0.13','fire':'0.19','wind':'0.39','sun':'0.26','other':'0.03'}", "/marketSurvey/getMarketSubjectInfo");
    }

    @Test
    void anEmptySubjectReplyStoresZeroCountsAndRatios() throws Exception {
        // The first sync stores non-zero counts, so zeros read afterwards must come from the
        // empty-reply sync overwriting them, not from an empty table.
        task.getMarketSubjectData();
        withEmptyRemote(sync, task::getMarketSubjectData);
        JsonNode info = data("/marketSurvey/getMarketSubjectInfo");
        // With every count at zero, the ratios still come back formatted to 2 places as 0.00.
        assertEquals("0 0 0 0.00 0.00 0.00", Stream.of("powerCount", "userCount", "saleCount", "power", "user", "sale")
                .map(key -> info.get(key).asText()).collect(Collectors.joining(" ")));
    }

    @Test
    void importedBlocks() throws Exception {
        importRows("yw_use_generation", "data_type,item_name,item_value", "用电,全社会用电量,1500", "用电,第一产业,60",
                "用电,第二产业,1000", "用电,第三产业,440", "发电,全口径发电量,2100", "发电,火电,1100", "发电,水电,400", "发电,新能源,600");
        // flag 0 selects the consumption rows and flag 1 the generation rows, each in import
        // order.
        assertData("['1500','60','1000','440']", "/marketSurvey/getUseGeneration?flag=0");
        assertData("['2100','1100','400','600']", "/marketSurvey/getUseGeneration?flag=1");
        importRows("yw_count_power_by_type", "data_type,fire_electric,water_electric,wind_electric,light_electric,other_electric",
                "累计用电,800,300,200,150,50", "累计发电,1100,400,350,250,0");
        // The endpoint reorders the columns to fire, other, light, wind, water; for consumption
        // that gives 800, 50, 150, 200, 300.
        assertData("{'electricityConsumption':['800','50','150','200','300'],'powerGeneration':['1100','0','250','350','400']}",
                "/marketSurvey/getCountPowerByType");
        // Month 01 and month 2 are both accepted.
        importRows("yw_use_trend_month", "data_month,use_electric,generation_electric", "01,120,170", "2,125,180");
        // Each array has 12 slots, and a month without a row is null.
        assertData("{'electricityConsumption':['120','125',null,null,null,null,null,null,null,null,null,null],"
                + "'powerGeneration':['170','180',null,null,null,null,null,null,null,null,null,null]}",
                "/marketSurvey/getUseTrendCurrentYear");
        importRows("yw_market_count_execute", "data_type,execute_electric,execute_ratio,yoy_value", "外送电量,500,80%,5%",
                "现货交易,120,60%,-2%");
        // All five keys are always present, and a type with no imported row is an empty object.
        assertData("{'powerToBeDeliveredToOutside':{'dataType':'外送电量','executeElectric':'500','executeRatio':'80%',"
                + "'yoyValue':'5%'},'purchasedElectricity':{},'inProvinceTheOtc':{},'powerGenerationRightTrad':{},"
                + "'spotTrad':{'dataType':'现货交易','executeElectric':'120','executeRatio':'60%','yoyValue':'-2%'}}",
                "/marketSurvey/getMarketCountExecute");
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        String[] measures = {"install_capacity", "install_yoy", "use_hour", "hour_yoy"};
        String[] types = {"count", "fire", "water", "wind", "light"};
        // Builds 20 columns named type_measure, each holding m * 5 + t. For example,
        // fire_install_yoy gets 1 * 5 + 1 = 6, so each expected array of five is one measure
        // across count, fire, water, wind and light.
        for (int m = 0; m < measures.length; m++) {
            for (int t = 0; t < types.length; t++) {
                columns.append(columns.length() > 0 ? "," : "").append(types[t]).append('_').append(measures[m]);
                values.append(values.length() > 0 ? "," : "").append(m * 5 + t);
            }
        }
        importRows("yw_install_and_hours", columns.toString(), values.toString());
        assertData("{'installedCapacity':['0','1','2','3','4'],'installedCapacityComparedToSame':['5','6','7','8','9'],"
                + "'usingHour':['10','11','12','13','14'],'usingHourComparedToSame':['15','16','17','18','19']}",
                "/marketSurvey/getInstallAndHours");
    }
}
