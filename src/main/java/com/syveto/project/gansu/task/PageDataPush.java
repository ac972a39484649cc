/*
 * Pushes real-time trade data to browser pages over the WebSocket server, one method per page
 * type. Each method first asks whether a page with its route id is online and, if none is, does
 * nothing. It then reads the trade sequence ID stored for that page, loads a map of data for that
 * ID from a service, serializes it with fastjson and pushes the JSON string to the page. No
 * exceptions are caught, so a failing service or push reaches the caller.
 */
package com.syveto.project.gansu.task;

import com.alibaba.fastjson.JSON;
import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.service.bilateralconsult.BilateralConsultService;
import com.syveto.project.gansu.service.dayaddthree.DayAddThreeSyncGet;
import com.syveto.project.gansu.service.focuslisting.FocusBiddingListingDealCommonService;
import com.syveto.websocket.server.WebSocketServer;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PageDataPush {

    private static final Logger log = LoggerFactory.getLogger(PageDataPush.class);

    /**
     * One WebSocket server holds both the online-page state and the trade ID per page, and every
     * push method reads it.
     */
    @Autowired
    private WebSocketServer webSocketServer;
    @Autowired
    private BilateralConsultService bilateralConsultService;
    @Autowired
    private FocusBiddingListingDealCommonService focusBiddingListingDealCommonService;
    @Autowired
    private DayAddThreeSyncGet dayAddThreeSyncGet;

    /**
     * These ids must equal the route ids the pages register under, or the online check never
     * matches and nothing is pushed.
     */
    private static final String sbPageId = "sb";
    private static final String jzPageId = "jz";
    private static final String gpPageId = "gp";
    private static final String d3PageId = "d3";


    public void bilateralConsultDataPush() {
        //从websocket缓存中获取 请求交易实时数据的页面是否存在, 通过页面路由id：sb-双边协商页面, jz-集中竞价页面, gp-挂牌交易页面, d3-D+3页面 进行区分
        if (webSocketServer.isOnlineForRealTimePage(sbPageId)) {
            String tradeIdByPageId = webSocketServer.getTradeIdByPageId(sbPageId);//根据页面ID获取当前请求的交易序列ID
            // With no trade ID, nothing is loaded or sent; the method logs an error and returns.
            if (StringUtils.isEmpty(tradeIdByPageId)) {
                log.error("-双边协商页面, 交易序列ID为空!, 数据推送失败!");
                return;
            }
            Map<String, Object> bilateralConsult = bilateralConsultService.getBilateralConsult(tradeIdByPageId);
            // The map is sent as a single JSON string to every connection the server keeps for
            // this page id.
            webSocketServer.pushDataToRealTimePage(sbPageId, JSON.toJSONString(bilateralConsult));
            log.info("-双边协商页面, 实时数据推送成功!");
        }
    }

    public void focusBiddingDataPush() {
        if (webSocketServer.isOnlineForRealTimePage(jzPageId)) {
            String tradeId = webSocketServer.getTradeIdByPageId(jzPageId);
            if (StringUtils.isEmpty(tradeId)) {
                log.error("-集中竞价页面, 交易序列ID为空!, 数据推送失败!");
                return;
            }
            // Centralized bidding and listing trades share one service method; the first argument
            // "1" selects bidding here, "2" selects listing below.
            Map<String, Object> focusBidding = focusBiddingListingDealCommonService.getFocusBidding("1", tradeId);
            webSocketServer.pushDataToRealTimePage(jzPageId, JSON.toJSONString(focusBidding));
            log.info("-集中竞价页面, 实时数据推送成功!");
        }
    }

    public void listingDealDataPush() {
        if (webSocketServer.isOnlineForRealTimePage(gpPageId)) {
            String tradeId = webSocketServer.getTradeIdByPageId(gpPageId);
            if (StringUtils.isEmpty(tradeId)) {
                log.error("-挂牌交易页面, 交易序列ID为空!, 数据推送失败!");
                return;
            }
            Map<String, Object> listingDeal = focusBiddingListingDealCommonService.getFocusBidding("2", tradeId);
            webSocketServer.pushDataToRealTimePage(gpPageId, JSON.toJSONString(listingDeal));
            log.info("-挂牌交易页面, 实时数据推送成功!");
        }
    }

    public void dayAddThreeDataPush() {
        if (webSocketServer.isOnlineForRealTimePage(d3PageId)) {
            String tradeId = webSocketServer.getTradeIdByPageId(d3PageId);
            if (StringUtils.isEmpty(tradeId)) {
                log.error("-D+3页面, 交易序列ID为空!, 数据推送失败!");
                return;
            }
            // The D+3 page takes its data from DayAddThreeSyncGet instead of the bidding service.
            Map<String, Object> dayAddThreeResult = dayAddThreeSyncGet.dayAddThreeDataReturn(tradeId);
            webSocketServer.pushDataToRealTimePage(d3PageId, JSON.toJSONString(dayAddThreeResult));
            log.info("-D+3页面, 实时数据推送成功!");
        }
    }




}
