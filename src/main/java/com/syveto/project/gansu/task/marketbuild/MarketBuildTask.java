/*
 * Triggers two market-construction syncs on the injected sync bean; each method makes one call and
 * catches any Exception, so failures are logged rather than thrown.
 */
package com.syveto.project.gansu.task.marketbuild;

import com.syveto.project.gansu.sync.MarketBuildDataSync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MarketBuildTask {

    private static final Logger log = LoggerFactory.getLogger(MarketBuildTask.class);

    @Autowired
    private MarketBuildDataSync marketBuildDataSync;

    // 市场建设-年度电力直接交易规模数据同步
    public void getPowerDirectDeal() {
        try {
            marketBuildDataSync.powerDirectDeal();
        }catch (Exception e){
            // Logged at info level, not error, so a log filter set to error alone hides this
            // failure; the stack trace is still attached.
            log.info("-error: 市场建设-年度电力直接交易规模数据同步失败!", e);
        }
    }

    // 市场建设-各类市场主体数量数据同步
    public void getEveryTypeSubjectNum() {
        try {
            marketBuildDataSync.everyTypeSubjectNum();
        }catch (Exception e){
            log.info("-error: 市场建设-各类市场主体数量数据同步失败!", e);
        }
    }
}
