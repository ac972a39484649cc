/*
 * Runs both MarketBuildTask syncs and then checks the two /marketBuild endpoints against the
 * expected JSON.
 */
package com.syveto.gansu.sync;

import com.syveto.project.gansu.task.marketbuild.MarketBuildTask;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** 市场建设情况: both syncs from the stand-in (one call a year for the subjects), then the page. */
class MarketBuildPageTest extends SyncPageCalls {
    @Autowired
    MarketBuildTask task;

    @Test
    void pageShowsTheSyncedData() throws Exception {
        task.getPowerDirectDeal();
        task.getEveryTypeSubjectNum();
        // The direct-deal axis is a fixed set of years, 2021 to 2026, with one value each.
        assertData("{'xAxisData':['2021','2022','2023','2024','2025','2026'],"
                + "'seriesData':['820.5','865.7','910.9','956.1','1001.3','1046.5']}", "/marketBuild/getDirectDeal");
        // The subject chart instead follows the clock through lastYears(6) and has three named
        // series of six values each.
        assertData("{'xAxisData':[" + lastYears(6) + "],'seriesData':["
                + "{'name':'电力用户','data':['4600','4750','4900','5050','5200','5350']},"
                + "{'name':'发电企业','data':['280','286','292','298','304','310']},"
                + "{'name':'售电公司','data':['96','101','106','111','116','121']}]}", "/marketBuild/getEveryTypeSubject");
    }
}
