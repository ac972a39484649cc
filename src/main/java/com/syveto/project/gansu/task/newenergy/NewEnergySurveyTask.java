/*
 * Triggers the new-energy trading volume trend sync with one call on the injected sync bean,
 * catching any Exception and logging it at error level so the failure is not rethrown to the
 * caller.
 */
package com.syveto.project.gansu.task.newenergy;

import com.syveto.project.gansu.sync.NewEnergySurveyDataSync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NewEnergySurveyTask {
    private static final Logger log = LoggerFactory.getLogger(NewEnergySurveyTask.class);

    @Autowired
    private NewEnergySurveyDataSync newEnergySurveyDataSync;

    /** 新能源参与交易电量趋势 **/
    public void getJoinDealElectricTrend() {
        try {
            newEnergySurveyDataSync.joinDealElectricTrend();
        }catch (Exception e){
            log.error("-error: 新能源概况场景-新能源参与交易电量趋势数据同步失败!", e);
        }
    }
}
