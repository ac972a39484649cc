package com.syveto.project.gansu.service.dayaddthree;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Every method returns a CompletableFuture, so a caller must join, get or chain it to read the map
 * or table. A failure reaches the caller through the future, not as a direct throw. Only
 * getDayAddThreeReportDetails takes a date. The two table methods return List<List<String>>: rows
 * of string cells with no typed columns.
 */
public interface DayAddThreeService {

    /**
     * 获取日滚动分时现货市场 顺延日曲线-K线图
     *
     * @return 数据封装成 map
     */
    CompletableFuture<Map<String, Object>> getDayAddTreeTradeSeq();

    /**
     *  获取日滚动交易公告
     * @return 数据封装成 map
     */
    CompletableFuture<Map<String, Object>> getDayAddThreeTradeNotice();

    /**
     * 获取日交易状态提醒
     * @return 数据封装成 map
     */
    CompletableFuture<Map<String, Object>> getDayAddThreeTradeStatus();

    /**
     * 获取日滚动分时现货市场结果披露-报量报价报表
     * @param seqId  交易序列id
     * @return  数据封装成 List<List<String>>
     */
    CompletableFuture<List<List<String>>> getDayAddThreeReportDetails(String seqId);

    /**
     * 获取甘肃日滚动分时现货市场结果披露每时段参与交易汇总
     * @return 数据封装成 map
     */
    CompletableFuture<Map<String, Object>> getDayAddThreeEveryTimeSlotDeal();

    /**
     * 获取甘肃日滚动分时现货市场结果披露每个用户实时交易情况
     * @return 数据封装成 List<List<String>>
     */
    CompletableFuture<List<List<String>>> getDayAddThreeRealTimeDeal();

    /**
     *  获取甘肃日滚动分时现货市场结果披露每日交易汇总
     * @return 数据封装成 map
     */
    CompletableFuture<Map<String, Object>> getDayAddThreeEveryDayDeal();

    /**
     * 获取甘肃日滚动分时现货市场结果披露申报成交量统计表
     * @return 数据封装成 map
     */
    CompletableFuture<Map<String, Object>> getReportDealNum();

    /**
     * 获取日滚动交易数据-甘肃省发电用户交易状态统计
     * @return 数据封装成 map
     */
    CompletableFuture<Map<String, Object>> getYieldUserForStatus();

    /**
     * 获取日滚动交易数据-信息披露结果各交易电量
     * @return 数据封装成 map
     */
    CompletableFuture<Map<String, Object>> getEnergyPriceForDetails();


}
