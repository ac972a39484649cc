/*
 * Gathers every dataset for the D+3 rolling-trade page by starting ten asynchronous queries on
 * DayAddThreeService and combining their results into one map. All futures are created before any
 * is waited on, so the queries can run concurrently. Each is then read with get, which blocks
 * until that query finishes, and its result is logged as JSON before being stored under a fixed
 * key for the caller. A failure in any query turns the whole response into an empty map.
 */
package com.syveto.project.gansu.serviceimpl.dayaddthree;

import com.alibaba.fastjson.JSON;
import com.syveto.project.gansu.service.dayaddthree.DayAddThreeService;
import com.syveto.project.gansu.service.dayaddthree.DayAddThreeSyncGet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DayAddThreeDataReturnImpl implements DayAddThreeSyncGet {

    /**
     * Two loggers with different categories: per-dataset and error messages go under this class,
     * and the total-time message goes under DayAddThreeSyncGet.
     */
    private static final Logger log = LoggerFactory.getLogger(DayAddThreeDataReturnImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(DayAddThreeSyncGet.class);
    @Autowired
    private DayAddThreeService dayAddThreeService;

    /**
     * @return 现货交易情况
     */
    @Override
    public Map<String, Object> dayAddThreeDataReturn(String seqId) {
        try {
            long startTime = System.currentTimeMillis();

            // Only the report-details query takes seqId; the other nine calls do not use the
            // caller's input.
            CompletableFuture<Map<String, Object>> seq = dayAddThreeService.getDayAddTreeTradeSeq();
            CompletableFuture<Map<String, Object>> tradeNotice = dayAddThreeService.getDayAddThreeTradeNotice();
            CompletableFuture<Map<String, Object>> yieldUserForStatus = dayAddThreeService.getYieldUserForStatus();
            CompletableFuture<Map<String, Object>> tradeStatus = dayAddThreeService.getDayAddThreeTradeStatus();
            CompletableFuture<List<List<String>>> reportDetails = dayAddThreeService.getDayAddThreeReportDetails(seqId);
            CompletableFuture<List<List<String>>> realTimeDeal = dayAddThreeService.getDayAddThreeRealTimeDeal();
            CompletableFuture<Map<String, Object>> everyTimeSlotDeal = dayAddThreeService.getDayAddThreeEveryTimeSlotDeal();
            CompletableFuture<Map<String, Object>> everyDayDeal = dayAddThreeService.getDayAddThreeEveryDayDeal();
            CompletableFuture<Map<String, Object>> reportDealNum = dayAddThreeService.getReportDealNum();
            CompletableFuture<Map<String, Object>> energyPriceForDetails = dayAddThreeService.getEnergyPriceForDetails();

            // The actual waiting happens in the get calls below. The first get that finds a failed
            // query throws ExecutionException, which skips all later logging and map building.
            CompletableFuture.allOf(seq, tradeNotice, yieldUserForStatus, tradeStatus, reportDetails, realTimeDeal, everyTimeSlotDeal, everyDayDeal, reportDealNum, energyPriceForDetails);
            log.info("交易序列: {}", JSON.toJSONString(seq.get()));
            log.info("交易公告: {}", JSON.toJSONString(tradeNotice.get()));
            log.info("交易情况-发电、用户申报电量、成交电量: {}", JSON.toJSONString(yieldUserForStatus.get()));
            log.info("交易情况: {}", JSON.toJSONString(tradeStatus.get()));
            log.info("申报明细: {}", JSON.toJSONString(reportDetails.get()));
            log.info("实时成交: {}", JSON.toJSONString(realTimeDeal.get()));
            log.info("当日分时段: {}", JSON.toJSONString(everyTimeSlotDeal.get()));
            log.info("各日成交: {}", JSON.toJSONString(everyDayDeal.get()));
            log.info("累计申报、累计成交: {}", JSON.toJSONString(reportDealNum.get()));
            log.info("申报明细-买卖方申报电量、申报均价: {}", JSON.toJSONString(energyPriceForDetails.get()));

            Map<String, Object> result = new HashMap<>();
            // A completed future returns the same value on every get, so these second reads return
            // at once. seq is stored under seqList and everyTimeSlotDeal under timeSlotDeal, keys
            // that differ from the variable names.
            result.put("seqList", seq.get());
            result.put("tradeNotice", tradeNotice.get());
            result.put("tradeStatus", tradeStatus.get());
            result.put("reportDetails", reportDetails.get());
            result.put("realTimeDeal", realTimeDeal.get());
            result.put("timeSlotDeal", everyTimeSlotDeal.get());
            result.put("everyDayDeal", everyDayDeal.get());
            result.put("reportDealNum", reportDealNum.get());
            result.put("yieldUserForStatus", yieldUserForStatus.get());
            result.put("energyPriceForDetails", energyPriceForDetails.get());

            long endTime = System.currentTimeMillis();
            // Integer division truncates to whole seconds: 2,500 ms is logged as 2s, and anything
            // under a second as 0s.
            logger.info("-----D+3滚动交易页面总耗时:  {}s", (endTime - startTime) / 1000);
            return result;
        } catch (Exception e) {
            log.error("D+3滚动交易页面数据获取失败!", e);
            // Restores the interrupt flag that was cleared when get threw InterruptedException, so
            // the caller's thread still sees the interruption.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return new HashMap<>();
        }
    }
}
