/*
 * Pulls generation-right trading figures from a remote service and stores them through
 * GenerationRightDataSyncMapper. Each method looks up a base address with ENV_KEY, posts to a
 * fixed path with a token built from publicKey, and logs the raw reply. It returns quietly when
 * the reply is empty or its data field is null. The three list-building methods delete the old
 * rows and then insert, in one transaction, so an exception during the insert also undoes the
 * delete. The two single-record methods insert without deleting first.
 */
package com.syveto.project.gansu.sync.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.DateUtils;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.mapper.GenerationRightDataSyncMapper;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.sync.GenerationRightDataSync;
import com.syveto.utils.DataPushUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class GenerationRightDataSyncImpl implements GenerationRightDataSync {
    private final static Logger log = LoggerFactory.getLogger(GenerationRightDataSyncImpl.class);
    private static String dealOrganizeUrl = "/clearingDate/selectPowerGeneration"; // 发电权交易组织情况
    private static String subjectJoinUrl = "/clearingDate/selectParticipant"; // 发电权交易--发电权交易市场主体参与情况
    private static String buySaleEnterpriseOrderUrl = "/clearingDate/selectParticipantnameEnergy"; // 发电权交易--当年买入卖出企业电量排名
    private static String tradeSettlementByYearUrl = "/clearingDate/selectPowerGenerationByYaer"; // 发电权交易与结算电量--历年
    private static String tradeSettlementByCurrentYearMonthUrl = "/clearingDate/selectPowerGenerationByYaerMonth"; // 发电权交易与结算电量--当年
    /**
     * Passed to SgccAddressService on every call to pick the base address that each relative path
     * is appended to.
     */
    @Value("${env.key}")
    private String ENV_KEY;
    /**
     * createToken is called with this key once per request, including once per year inside the
     * yearly loop.
     */
    @Value("${sgcc.publicKey}")
    private String publicKey;
    @Autowired
    private SgccAddressService sgccAddressService;
    @Autowired
    private GenerationRightDataSyncMapper generationRightDataSyncMapper;

    /**
     * 发电权交易情况-发电权交易组织情况
     */
    @Override
    public void dealOrganize() {
        // The address is looked up on each call, not cached in a field, so a change in
        // SgccAddressService takes effect on the next run.
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // The body is empty; only the path and the token header choose what the service returns.
        String dealOrganizeResStr = HttpUtils.sendPost(sgccAddress + dealOrganizeUrl, "", DataPushUtils.createToken(publicKey));
        log.info("-发电权交易情况-发电权交易组织情况调用结果: {}", dealOrganizeResStr);
        // An empty reply only logs, so the stored organisation data stays as it was.
        if (StringUtils.isEmpty(dealOrganizeResStr)) {
            log.error("-发电权交易情况-发电权交易组织情况调用结果为空! url: {}, param: {}, result: {}", dealOrganizeUrl, "", dealOrganizeResStr);
            return;
        }
        Map map = JSON.parseObject(dealOrganizeResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-发电权交易情况-发电权交易组织情况, data为NULL!");
            return;
        }
        // data is written back to JSON and parsed again, which lets fastjson build the declared
        // generic type from the loosely typed nested value. Values stay Object here, unlike
        // subjectJoin, which converts them to String.
        Map<String, Object> dealOrganizeResMap = JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
        // No delete comes before this insert, unlike the list-based methods below.
        generationRightDataSyncMapper.insertDealOrganize(dealOrganizeResMap);
    }

    /**
     * 发电权交易情况-发电权交易市场主体参与情况
     */
    @Override
    public void subjectJoin() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String subjectJoinResStr = HttpUtils.sendPost(sgccAddress + subjectJoinUrl, "", DataPushUtils.createToken(publicKey));
        log.info("-发电权交易情况-发电权交易市场主体参与情况调用结果: {}", subjectJoinResStr);
        if (StringUtils.isEmpty(subjectJoinResStr)) {
            log.error("-发电权交易情况-发电权交易市场主体参与情况调用结果为空! url: {}, param: {}, result: {}", subjectJoinUrl, "", subjectJoinResStr);
            return;
        }
        Map map = JSON.parseObject(subjectJoinResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-发电权交易情况-发电权交易市场主体参与情况, data为NULL!");
            return;
        }
        // The String value type makes fastjson turn numeric fields into text before they reach the
        // mapper.
        Map<String, String> subjectJoinResMap = JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, String>>() {
        });
        // Like dealOrganize, this runs outside a transaction and inserts without clearing earlier
        // rows.
        generationRightDataSyncMapper.insertSubjectJoin(subjectJoinResMap);
    }

    /**
     * 发电权交易情况-当年买入卖出企业电量排名
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void buySaleEnterpriseOrder() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String buySaleResStr = HttpUtils.sendPost(sgccAddress + buySaleEnterpriseOrderUrl, "", DataPushUtils.createToken(publicKey));
        log.info("-发电权交易情况-当年买入卖出企业电量排名调用结果: {}", buySaleResStr);
        if (StringUtils.isEmpty(buySaleResStr)) {
            log.error("-发电权交易情况-当年买入卖出企业电量排名调用接口为空! url: {}, param: {}, result: {}", buySaleEnterpriseOrderUrl, "", buySaleResStr);
            return;
        }
        Map map = JSON.parseObject(buySaleResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-发电权交易情况-当年买入卖出企业电量排名, data为NULL!");
            return;
        }
        List<Map<String, String>> insertList = new ArrayList<>();
        // data must be a JSON object that holds both a sale array and a vendee array, because each
        // is read from this map.
        Map<String, Object> dataMap = (Map) data;
        List<Map<String, String>> sale = JSON.parseObject(JSON.toJSONString(dataMap.get("sale")), new TypeReference<List<Map<String, String>>>() {
        });
        List<Map<String, String>> vendee = JSON.parseObject(JSON.toJSONString(dataMap.get("vendee")), new TypeReference<List<Map<String, String>>>() {
        });
        // Seller rows get type "0" and buyer rows get type "1", so both rankings share one table.
        // Sellers are added first, so they come first in insertion order.
        sale.forEach(item -> {
            item.put("type", "0");
            insertList.add(item);
        });
        vendee.forEach(item -> {
            item.put("type", "1");
            insertList.add(item);
        });
        // When both arrays are empty, the previous ranking is kept. Otherwise the whole table is
        // replaced within this transaction.
        if (CollectionUtils.isEmpty(insertList)) return;
        generationRightDataSyncMapper.delBuySaleOrder();
        generationRightDataSyncMapper.insertBuySaleOrder(insertList);
    }

    /**
     * 发电权交易与结算电量-历年
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void tradeSettlementByYear() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        List<Map<String, String>> insertParamList = new ArrayList<>();
        // One request is made for each year string that DateUtils.getLastYear(6) returns, in the
        // order it returns them.
        List<String> calendarYear = DateUtils.getLastYear(6);
        for (String year : calendarYear) {
            Map<String, String> requestParam = new HashMap<>();
            // Unlike the other calls, this one sends a JSON body such as {"tradeYear":"<year>"}
            // through sendPostDataByJson.
            requestParam.put("tradeYear", year);
            String tradeSettlementByYearResStr = HttpUtils.sendPostDataByJson(sgccAddress + tradeSettlementByYearUrl,
                    JSON.toJSONString(requestParam), DataPushUtils.createToken(publicKey));
            log.info("-发电权交易与结算电量-历年数据调用结果: {}", tradeSettlementByYearResStr);
            if (StringUtils.isEmpty(tradeSettlementByYearResStr)) {
                log.error("-发电权交易与结算电量-历年数据调用结果为空! url: {}, param: {}, result: {}", tradeSettlementByYearUrl,
                        JSON.toJSONString(requestParam), tradeSettlementByYearResStr);
                // A failed year is skipped, not fatal. For example, if two of the years reply
                // empty, the table is still cleared and then holds only the years that answered.
                continue;
            }
            Map map = JSON.parseObject(tradeSettlementByYearResStr, Map.class);
            Object data = map.get("data");
            if (null == data) {
                log.error("-发电权交易与结算电量-历年数据, data为NULL!");
                continue;
            }
            // Each year's data is one object, which becomes one row, with its values converted to
            // String.
            Map<String, String> yearMap = JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, String>>() {
            });
            insertParamList.add(yearMap);
        }
        // Only when every year failed is the delete skipped and the old yearly rows kept.
        if (CollectionUtils.isEmpty(insertParamList)) return;
        generationRightDataSyncMapper.delTradeSettlementYear();
        generationRightDataSyncMapper.insertTradeSettlementYear(insertParamList);
    }

    /**
     * 发电权交易与结算电量-当年
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void tradeSettlementByCurrentYearMonth() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String tradeSettlementYearMonthResStr = HttpUtils.sendPost(sgccAddress + tradeSettlementByCurrentYearMonthUrl, "", DataPushUtils.createToken(publicKey));
        log.info("-发电权交易与结算电量-当年各月数据调用结果: {}", tradeSettlementYearMonthResStr);
        if (StringUtils.isEmpty(tradeSettlementYearMonthResStr)) {
            log.error("-发电权交易与结算电量-当年各月数据调用结果为空! url: {}, param: {}, result: {}", tradeSettlementByCurrentYearMonthUrl, "", tradeSettlementYearMonthResStr);
            return;
        }
        Map map = JSON.parseObject(tradeSettlementYearMonthResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-发电权交易与结算电量-当年各月数据, data为NULL!");
            return;
        }
        // Here data is expected to be a JSON array of month objects, not a single object.
        List<Map<String, String>> tradeSettlementResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, String>>>() {
        });
        List<Map<String, String>> insertList = new ArrayList<>();
        tradeSettlementResList.forEach(item -> {
            // Only yearMonth, energy and settlement are kept; any other fields in each item are dropped.
            Map<String, String> insertItemMap = new HashMap<>();
            insertItemMap.put("yearMonth", item.get("yearMonth"));
            insertItemMap.put("energy", item.get("energy"));
            insertItemMap.put("settlement", item.get("settlement"));
            insertList.add(insertItemMap);
        });
        // An empty array leaves the previous month rows in place, because the delete is skipped
        // too.
        if (CollectionUtils.isEmpty(insertList)) return;
        generationRightDataSyncMapper.delTradeSettlementYearMonth();
        generationRightDataSyncMapper.insertTradeSettlementYearMonth(insertList);
    }
}
