/*
 * Fetches market-building figures from the remote service and replaces two tables through
 * MarketBuildDataSyncMapper. Both methods look up the base address with ENV_KEY and send a token
 * built from publicKey. powerDirectDeal makes one empty-body POST and stores the returned list as
 * it is. everyTypeSubjectNum queries year by year and condenses each year's list into one row of
 * counts. Each method runs in a transaction, so the delete before the insert is undone if the
 * insert throws.
 */
package com.syveto.project.gansu.sync.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.DateUtils;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.mapper.MarketBuildDataSyncMapper;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.sync.MarketBuildDataSync;
import com.syveto.utils.DataPushUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MarketBuildDataSyncImpl implements MarketBuildDataSync {
    private final static Logger log = LoggerFactory.getLogger(MarketBuildDataSyncImpl.class);
    public static String powerDirectDealUrl = "/clearingDate/selectClearingByYear";// 年度电力直接交易规模接口
    public static String everyTypeSubjectNumUrl = "/market/getMarketPropertion";// 各类市场主体数量接口
    @Value("${env.key}")
    private String ENV_KEY;
    @Value("${sgcc.publicKey}")
    private String publicKey;
    @Autowired
    private SgccAddressService sgccAddressService;
    @Autowired
    private MarketBuildDataSyncMapper marketBuildDataSyncMapper;

    /**
     * 年度电力直接交易规模接口
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void powerDirectDeal() {
        // The address is resolved on every call with the same ENV_KEY lookup used by the other
        // sync classes.
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String powerDirectDealResStr = HttpUtils.sendPost(sgccAddress + powerDirectDealUrl, "", DataPushUtils.createToken(publicKey));
        log.info("-市场建设情况-年度电力直接交易规模接口调用结果: {}", powerDirectDealResStr);
        if (StringUtils.isEmpty(powerDirectDealResStr)) {
            log.error("-市场建设情况-年度电力直接交易规模接口调用结果为空! url: {}, result: {}", powerDirectDealUrl, powerDirectDealResStr);
            return;
        }
        Map map = JSON.parseObject(powerDirectDealResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-市场建设情况-年度电力直接交易规模接口, data值为NULL!");
            return;
        }
        // data must be a JSON array of objects; each element becomes one string-valued row.
        List<Map<String, String>> dataRes = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, String>>>() {
        });
        // Unlike everyTypeSubjectNum, there is no emptiness check, so an empty data array still
        // runs the delete and then an insert with no rows.
        marketBuildDataSyncMapper.delPowerDirectDeal();
        marketBuildDataSyncMapper.insertPowerDirectDeal(dataRes);
    }

    /**
     * 各类市场主体数量接口
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void everyTypeSubjectNum() throws IOException {
        // Each year from DateUtils.getLastYear(6) is sent as its own JSON body {"year":"<year>"}.
        List<String> lastYear = DateUtils.getLastYear(6);
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // The results keep the order of the years, because rows are appended as each reply is
        // handled.
        List<Map<String, String>> yearDataRes = new LinkedList<>();
        for (String year : lastYear) {
            Map<String, String> jsonParam = new HashMap<>();
            jsonParam.put("year", year);
            String everyTypeSubjectResStr = HttpUtils.sendPostDataByJson(sgccAddress + everyTypeSubjectNumUrl, JSON.toJSONString(jsonParam), DataPushUtils.createToken(publicKey));
            log.info("-市场建设情况-各类市场主体数量接口调用结果: {}", everyTypeSubjectResStr);
            if (StringUtils.isEmpty(everyTypeSubjectResStr)) {
                // Logging the year shows which request failed; that year is skipped and the loop
                // continues.
                log.error("-市场建设情况-各类市场主体数量接口调用结果为空! url: {}, param: {}, result: {}", everyTypeSubjectNumUrl, year, everyTypeSubjectResStr);
                continue;
            }
            Map map = JSON.parseObject(everyTypeSubjectResStr, Map.class);
            Object data = map.get("data");
            if (null == data) {
                log.error("-市场建设情况-各类市场主体数量接口, data值为空! params: {}", year);
                continue;
            }
            List<Map<String, String>> dataResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, String>>>() {
            });
            // Each membertype code picks one count: "10" goes to power, "20" to user and "30" to
            // sale. The first matching entry wins, and a missing code leaves null. For example,
            // [{membertype:"10",count:"5"},{membertype:"30",count:"2"}] gives power "5", user null
            // and sale "2".
            String power = dataResList.stream().filter(f -> "10".equals(f.get("membertype"))).map(m -> m.get("count")).findFirst().orElse(null);
            String user = dataResList.stream().filter(f -> "20".equals(f.get("membertype"))).map(m -> m.get("count")).findFirst().orElse(null);
            String sale = dataResList.stream().filter(f -> "30".equals(f.get("membertype"))).map(m -> m.get("count")).findFirst().orElse(null);
            Map<String, String> yearRes = new HashMap<>();
            yearRes.put("year", year);
            yearRes.put("power", power);
            yearRes.put("sale", sale);
            yearRes.put("user", user);
            yearDataRes.add(yearRes);
        }
        // If every year failed, the existing rows are kept; otherwise all rows are replaced with
        // the years that answered.
        if (CollectionUtils.isEmpty(yearDataRes)) return;
        marketBuildDataSyncMapper.delEveryTypeSubject();
        marketBuildDataSyncMapper.insertEveryTypeSubject(yearDataRes);
    }
}
