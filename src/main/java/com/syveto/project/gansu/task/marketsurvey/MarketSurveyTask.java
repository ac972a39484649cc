/*
 * Triggers the two market-overview syncs, one for market subjects and one for generating
 * enterprises, each through one call on the injected sync bean. Any Exception from a call is
 * caught and logged at error level with its stack trace, so one failing sync leaves the other
 * callable and nothing is rethrown.
 */
package com.syveto.project.gansu.task.marketsurvey;

import com.syveto.project.gansu.sync.MarketSurveyDataSync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MarketSurveyTask {

    private static final Logger log = LoggerFactory.getLogger(MarketSurveyTask.class);

    @Autowired
    private MarketSurveyDataSync marketSurveyDataSync;

    // 市场概览-市场主体类型、数量、占比数据同步
    public void getMarketSubjectData() {
        try {
            marketSurveyDataSync.getMarketSubjectData();
        }catch (Exception e){
            log.error("-error: 市场概览-市场主体类型、数量、占比数据同步失败!", e);
        }
    }

    // 市场概览-发电企业类型、数量、占比数据同步
    public void getYieldEnterpriseData() {
        try {
            marketSurveyDataSync.getYieldEnterpriseData();
        }catch (Exception e){
            log.error("-error: 市场概览-发电企业类型、数量、占比数据同步失败!", e);
        }
    }

}
