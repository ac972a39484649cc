/*
 * Runs each bilateral-consultation sync step on BilateralConsultDataSync under a start and end
 * log, with no return value. Each of the seven public methods forwards to one sync method and
 * catches any Exception, so a failed sync is logged and the caller sees a normal return. The
 * methods share no state beyond the injected sync bean and can be called in any order.
 */
package com.syveto.project.gansu.task;

import com.syveto.project.gansu.sync.BilateralConsultDataSync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 实时数据推送实现类
 *
 */
@Component
public class DynamicDataPushTask {
    /**
     * One class-level logger records the start, end and failure lines of every task method.
     */
    private static final Logger log = LoggerFactory.getLogger(DynamicDataPushTask.class);

    /**
     * Field-injected by Spring, so it is null if the class is built with new outside the
     * container.
     */
    @Autowired
    private BilateralConsultDataSync bilateralConsultDataSync;

    /**
     * 获取双边协商实时信息之-最新交易序列信息
     */
    public void getTradeSeqInfoList() {
        // Catching Exception means a scheduler or other caller never learns that a sync failed;
        // only the log shows it.
        try {
            log.info("taskJob: ====获取双边协商-最新交易序列信息开始！=====");
            bilateralConsultDataSync.getTradeSeqInfoList();
            // The end line is logged only when the sync returns without throwing, so a start line
            // with no matching end marks a failed run.
            log.info("taskJob: ====获取双边协商-最新交易序列信息结束！=====");
        } catch (Exception e) {
            log.error("获取双边协商-最新交易序列信息失败!", e);
            // The stack trace also goes to standard error, besides the logger entry above.
            e.printStackTrace();
        }
    }

    /**
     * 获取双边协商-交易公告详细信息
     */
    public void getTradeNotice() {
        try {
            log.info("taskJob: ====获取双边协商-交易公告详细信息开始! ======");
            bilateralConsultDataSync.getTradeNotice();
            log.info("taskJob: ====获取双边协商-交易公告详细信息结束! ======");
        } catch (Exception e) {
            log.error("获取双边协商-交易公告详细信息失败!", e);
            e.printStackTrace();
        }
    }

    /**
     * 获取双边协商-售方申报信息 & 购方确认信息
     */
    public void getTradeDetailList() {
        try {
            log.info("taskJob: ====获取双边协商-售方申报信息和购方确认信息开始! ====");
            bilateralConsultDataSync.getTradeDetailList();
            log.info("taskJob: ====获取双边协商-售方申报信息和购方确认信息结束! ====");
        } catch (Exception e) {
            log.error("获取双边协商-售方申报信息和购方确认信息失败! ", e);
            e.printStackTrace();
        }
    }

    /**
     * 获取双边协商-售方申报的电量信息统计
     */
    public void getTradeSaleEnergyList() {
        try {
            log.info("taskJob: ====获取双边协商-售方申报的电量信息统计开始! ====");
            bilateralConsultDataSync.getTradeSaleEnergyList();
            log.info("taskJob: ====获取双边协商-售方申报的电量信息统计结束! ====");
        } catch (Exception e) {
            log.error("获取双边协商-售方申报的电量信息统计失败! ", e);
            e.printStackTrace();
        }
    }


    /**
     * 获取双边协商实时信息之-交易量价走势
     */
    public void getPriceTrendList() {
        try {
            log.info("taskJob: ==== 获取双边协商-交易量价走势数据开始! ====");
            // The wrapper name ends in List, but it calls getPriceTrend on the sync bean.
            bilateralConsultDataSync.getPriceTrend();
            log.info("taskJob: ==== 获取双边协商-交易量价走势数据结束! ====");
        } catch (Exception e) {
            log.error(" 获取双边协商-交易量价走势数据失败! ", e);
            e.printStackTrace();
        }
    }

    /**
     * 获取双边协商实时信息之-交易量价走势 - 回演数据
     */
    public void getPriceTrendReplayList() {
        try {
            log.info("taskJob: ==== 获取双边协商-交易量价走势 - 回演数据开始! ====");
            // Replay data comes from its own sync call, getPriceTrendReplay, separate from the
            // live price trend above.
            bilateralConsultDataSync.getPriceTrendReplay();
            log.info("taskJob: ==== 获取双边协商-交易量价走势 - 回演数据结束! ====");
        } catch (Exception e) {
            log.error(" 获取双边协商-交易量价走势- 回演数据失败! ", e);
            e.printStackTrace();
        }
    }


    /**
     * 获取双边协商-多日交易-实时状态：交易量价走势
     */
    public void getManyDayRealTime() {
        try {
            log.info("taskJob: ==== 获取双边协商-多日交易-实时状态：交易量价走势开始! ====");
            // Here the stack trace is printed before the error is logged; the other methods log
            // first.
            bilateralConsultDataSync.getRealTimeManyDay();
            log.info("taskJob: ==== 获取双边协商-多日交易-实时状态：交易量价走势结束! ====");
        } catch (Exception e) {
            e.printStackTrace();
            log.error(" 获取双边协商-多日交易-实时状态：交易量价走势失败!", e);
        }
    }

}
