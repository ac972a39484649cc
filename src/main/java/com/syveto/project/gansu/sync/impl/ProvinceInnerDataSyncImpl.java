/*
 * Pulls five sets of in-province trading statistics from a remote service and stores them through
 * ProvinceInnerDataSyncMapper. Every public method does the same steps. It resolves a base address
 * from SgccAddressService using env.key, then posts to one fixed path with a token built from
 * sgcc.publicKey. Next it reads the "data" member of the JSON reply, renames the remote fields to
 * insert keys, and deletes old rows before inserting the new ones. If a reply is empty or has null
 * data, the method logs it and returns, or skips that year, before any delete, so existing rows
 * stay. Two of the methods loop over the years returned by DateUtils.getLastYear(2), with one
 * request per year.
 */
package com.syveto.project.gansu.sync.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.DateUtils;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.mapper.ProvinceInnerDataSyncMapper;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.sync.ProvinceInnerDataSync;
import com.syveto.utils.DataPushUtils;

import java.io.IOException;
import java.time.Year;
import java.util.ArrayList;
import java.util.HashMap;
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
public class ProvinceInnerDataSyncImpl implements ProvinceInnerDataSync {

    private static final Logger log = LoggerFactory.getLogger(ProvinceInnerDataSyncImpl.class);

    /**
     * These are relative paths. Each method appends one directly to the address from
     * getSgccAddress, with no separator added between them.
     */
    private static String dealOrganizeUrl = "/clearingDate/selectOrgTrade";

    private static String provinceInnerSubjectJoinUrl = "/clearingDate/selectPxDetails";

    private static String cleanEnergyDealPowerUrl = "/tradeSituation/selectCleanEnergyList";

    private static String powerPriceTrendUrl = "/tradeEnergyPriceTrend/selectTradeEnergyPriceTrendDataByYear";

    private static String dealSurveyProvinceInnerUrl = "/delivery/selectTradeInfo";

    /**
     * Passed to getSgccAddress at the start of every method to choose the base address for that
     * call.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     * Every request builds a fresh token from this key through DataPushUtils.createToken, so no
     * token is cached between calls.
     */
    @Value("${sgcc.publicKey}")
    private String publicKey;

    @Autowired
    private SgccAddressService sgccAddressService;

    @Autowired
    private ProvinceInnerDataSyncMapper provinceInnerDataSyncMapper;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back too, so the delete and the
     * insert commit together or not at all.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealOrganize() {

        String sgccAddress = this.sgccAddressService.getSgccAddress(this.ENV_KEY);

        // This endpoint is called through sendPost with an empty body. The other four send a JSON
        // body through sendPostDataByJson.
        String dealOrganizeResStr = HttpUtils.sendPost(sgccAddress + dealOrganizeUrl, "", DataPushUtils.createToken(publicKey));
        log.info("-省内交易情况-交易组织情况接口调用结果: {}", dealOrganizeResStr);
        // Returning here happens before the delete, so a failed or blank call leaves the previous
        // rows in the table.
        if (StringUtils.isEmpty(dealOrganizeResStr)) {
            log.error("-省内交易情况-交易组织情况接口调用结果为空! url:{}, param:{}, result:{}", dealOrganizeUrl, "", dealOrganizeResStr);
            return;
        }

        // A reply that is not a JSON object makes parseObject throw. Nothing has been written yet
        // at that point, so the rollback has nothing to undo.
        Map map = JSON.parseObject(dealOrganizeResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-省内交易情况-交易组织情况接口, data值为NULL!");
            return;
        }

        // The untyped data value is serialized and parsed again so it can be rebound as a list of
        // string maps. If data is not an array, this parse throws.
        List<Map<String, String>> dataResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, String>>>() {});
        List<Map<String, String>> insertParamList = new ArrayList<>();
        // The numbered suffixes 1 to 4 map, in order, onto the sb, jz, gp and d3 prefixes for both
        // counts and energies. A key missing from the reply is stored as null.
        dataResList.forEach(item -> {
            Map<String, String> insertParamItem = new HashMap<>();
            insertParamItem.put("tradeYear", item.get("tradeYear"));
            insertParamItem.put("sbNum", item.get("tradeCount1"));
            insertParamItem.put("jzNum", item.get("tradeCount2"));
            insertParamItem.put("gpNum", item.get("tradeCount3"));
            insertParamItem.put("d3Num", item.get("tradeCount4"));
            insertParamItem.put("sbEnergy", item.get("tradeEnergy1"));
            insertParamItem.put("jzEnergy", item.get("tradeEnergy2"));
            insertParamItem.put("gpEnergy", item.get("tradeEnergy3"));
            insertParamItem.put("d3Energy", item.get("tradeEnergy4"));
            insertParamList.add(insertParamItem);
        });

        // One insert row is built per reply item. An empty data array therefore ends here and
        // keeps the old table.
        if (CollectionUtils.isEmpty(insertParamList)) {
            return;
        }

        // 先清表
        this.provinceInnerDataSyncMapper.delDealOrganize();

        // 落地数据
        this.provinceInnerDataSyncMapper.insertDealOrganize(insertParamList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void provinceInnerSubjectJoin() throws IOException {
        // Replies are collected for every year first, and the table is written only once after the
        // loop.
        String sgccAddress = this.sgccAddressService.getSgccAddress(this.ENV_KEY);

        // 获取往前推两年对应的tradeYear参数
        List<String> years = DateUtils.getLastYear(2);

        // 创建接收返回结果的集合
        List<Map<String, String>> previousYearData = new ArrayList<>();

        // A year whose call fails is skipped with continue. So previousYearData can end up with
        // zero, one or two rows.
        for (String year : years) {
            // 构建执行参数
            Map<String, String> requestParam = new HashMap<>();
            requestParam.put("tradeYear", year);
            // The body is {"tradeYear": year}, sent once per year from getLastYear(2).
            String subjectJoinResStr = HttpUtils.sendPostDataByJson(sgccAddress + provinceInnerSubjectJoinUrl, JSON.toJSONString(requestParam), DataPushUtils.createToken(publicKey));
            log.info("-省内交易情况-当年市场主体参与情况接口调用结果: {}", subjectJoinResStr);
            if (StringUtils.isEmpty(subjectJoinResStr)) {
                log.error("-省内交易情况-当年市场主体参与情况接口调用结果为空! url:{}, param:{}, result:{}", provinceInnerSubjectJoinUrl, requestParam, subjectJoinResStr);
                continue;
            }

            Map map = JSON.parseObject(subjectJoinResStr, Map.class);
            Object data = map.get("data");
            if (null == data) {
                log.error("-省内交易情况-当年市场主体参与情况, data值为NULL!");
                continue;
            }

            // data must be an object whose orgTrade and joinTrade members are arrays. If either
            // member is absent, that list is null.
            Map<String, List<Map<String, String>>> dataResMap = JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, List<Map<String, String>>>>() {});
            List<Map<String, String>> orgTrade = dataResMap.get("orgTrade");
            List<Map<String, String>> joinTrade = dataResMap.get("joinTrade");

            // These stay null when orgTrade gives no entry for a participant type.
            String orgYieldNum = null;
            String orgSaleNum = null;
            String orgUserNum = null;
            // Each count comes from the first entry whose participantType matches "10", "20" or
            // "30". Later duplicates of the same type are ignored.
            if (StringUtils.isNotEmpty(orgTrade)) {
                // participantType = 10产电
                orgYieldNum = orgTrade.stream().filter(obj -> "10".equals(obj.get("participantType"))).map(m -> m.get("tradeCount")).findFirst().orElse(null);

                // participantType = 20售电
                orgSaleNum = orgTrade.stream().filter(obj -> "20".equals(obj.get("participantType"))).map(m -> m.get("tradeCount")).findFirst().orElse(null);

                // participantType = 30用户
                orgUserNum = orgTrade.stream().filter(obj -> "30".equals(obj.get("participantType"))).map(m -> m.get("tradeCount")).findFirst().orElse(null);
            }

            // These follow the same first-match rule as the org counts, but use joinTrade.
            String joinYieldNum = null;
            String joinSaleNum = null;
            String joinUserNum = null;
            if (StringUtils.isNotEmpty(joinTrade)) {
                // participantType = 10产电
                joinYieldNum = joinTrade.stream().filter(obj -> "10".equals(obj.get("participantType"))).map(m -> m.get("tradeCount")).findFirst().orElse(null);

                // participantType = 20售电
                joinSaleNum = joinTrade.stream().filter(obj -> "20".equals(obj.get("participantType"))).map(m -> m.get("tradeCount")).findFirst().orElse(null);

                // participantType = 30用户
                joinUserNum = joinTrade.stream().filter(obj -> "30".equals(obj.get("participantType"))).map(m -> m.get("tradeCount")).findFirst().orElse(null);
            }

            // tradeYear is taken from the loop variable, not from the reply. Each stored row is
            // therefore labelled with the year that was requested.
            Map<String, String> insertParam = new HashMap<>();
            insertParam.put("tradeYear", year);
            insertParam.put("orgYield", orgYieldNum);
            insertParam.put("orgSale", orgSaleNum);
            insertParam.put("orgUser", orgUserNum);
            insertParam.put("joinYield", joinYieldNum);
            insertParam.put("joinSale", joinSaleNum);
            insertParam.put("joinUser", joinUserNum);
            previousYearData.add(insertParam);
        }

        // The delete runs only if at least one year produced a row. delSubjectJoin takes no year
        // argument. For example, if the call fails for the first year and succeeds for the second,
        // the delete runs and then only one row is inserted.
        if (CollectionUtils.isEmpty(previousYearData)) {
            return;
        }

        // 先删后写
        this.provinceInnerDataSyncMapper.delSubjectJoin();

        // 落地数据
        this.provinceInnerDataSyncMapper.insertSubjectJoin(previousYearData);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cleanEnergyDealPower() throws IOException {
        // Unlike the two year-loop methods, this one asks only for the current year.
        String sgccAddress = this.sgccAddressService.getSgccAddress(this.ENV_KEY);

        // 构建请求参数
        Map<String, String> requestParam = new HashMap<>();
        // Year.now() reads the system clock in the default time zone, so the year changes at that
        // zone's midnight.
        requestParam.put("tradeYear", String.valueOf(Year.now().getValue()));
        String cleanEnergyResStr = HttpUtils.sendPostDataByJson(sgccAddress + cleanEnergyDealPowerUrl, JSON.toJSONString(requestParam), DataPushUtils.createToken(publicKey));
        log.info("-省内交易情况-清洁能源成交电量接口调用结果: {}", cleanEnergyResStr);
        if (StringUtils.isEmpty(cleanEnergyResStr)) {
            log.error("-省内交易情况-清洁能源成交电量接口调用结果为空! url:{}, param:{}, result:{}", cleanEnergyDealPowerUrl, requestParam, cleanEnergyResStr);
            return;
        }

        Map map = JSON.parseObject(cleanEnergyResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-省内交易情况-清洁能源成交电量, data值为NULL");
            return;
        }

        // Each item becomes one row keyed by its own tradeYear and energyType. The sumVendeeEnergy
        // and sumSaleEnergy values are stored as vendee and sale.
        List<Map<String, String>> dataResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, String>>>() {});
        List<Map<String, String>> insertList = new ArrayList<>();
        dataResList.forEach(item -> {
            Map<String, String> insertParamItem = new HashMap<>();
            insertParamItem.put("tradeYear", item.get("tradeYear"));
            insertParamItem.put("energyType", item.get("energyType"));
            insertParamItem.put("vendee",  item.get("sumVendeeEnergy"));
            insertParamItem.put("sale", item.get("sumSaleEnergy"));
            insertList.add(insertParamItem);
        });

        // An empty data array leaves insertList empty. The method then returns before
        // delCleanEnergy, so the old rows stay.
        if (CollectionUtils.isEmpty(insertList)) {
            return;
        }

        // 先删后写
        this.provinceInnerDataSyncMapper.delCleanEnergy();

        // 落地数据
        this.provinceInnerDataSyncMapper.insertCleanEnergy(insertList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void powerPriceTrend() throws IOException {
        // This follows the same single-request, current-year pattern as cleanEnergyDealPower.
        String sgccAddress = this.sgccAddressService.getSgccAddress(this.ENV_KEY);

        // 构建请求参数
        Map<String, String> requestMap = new HashMap<>();
        // Only the year is sent. The monthly breakdown comes back as separate items carrying
        // tradeMonth.
        requestMap.put("tradeYear", String.valueOf(Year.now().getValue()));
        String trendResStr = HttpUtils.sendPostDataByJson(sgccAddress + powerPriceTrendUrl, JSON.toJSONString(requestMap), DataPushUtils.createToken(publicKey));
        log.info("-省内交易情况-当年交易电量电价趋势接口调用结果: {}", trendResStr);
        if (StringUtils.isEmpty(trendResStr)) {
            log.error("-省内交易情况-当年交易电量电价趋势接口调用结果为空! url:{}, param:{}, result:{}", powerPriceTrendUrl, requestMap, trendResStr);
            return;
        }

        Map map = JSON.parseObject(trendResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-省内交易情况-当年交易电量电价趋势, data值为NULL");
            return;
        }

        // Each item gives one monthly row with summed energies and average prices for the vendee
        // and sale sides.
        List<Map<String, String>> dataResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, String>>>() {});
        List<Map<String, String>> insertList = new ArrayList<>();
        dataResList.forEach(item -> {
            Map<String, String> insertListItem = new HashMap<>();
            insertListItem.put("tradeMonth", item.get("tradeMonth"));
            insertListItem.put("vendeeEnergy", item.get("sumVendeeEnergy"));
            insertListItem.put("vendeePrice", item.get("avgVendeePrice"));
            insertListItem.put("saleEnergy", item.get("sumSaleEnergy"));
            insertListItem.put("salePrice", item.get("avgSalePrice"));
            insertList.add(insertListItem);
        });

        // dataResList and insertList always have the same size, so testing either one gives the
        // same result.
        if (CollectionUtils.isEmpty(dataResList)) {
            return;
        }

        // 先删后写
        this.provinceInnerDataSyncMapper.delPowerPriceTrend();

        // 落地数据
        this.provinceInnerDataSyncMapper.insertPowerPriceTrend(insertList);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealSurveyProvinceInner() throws IOException {
        // Unlike the other methods, this one deletes and inserts inside the loop, once for each
        // year.
        String sgccAddress = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
        // Prints the resolved address to standard output, alongside the logger.
        System.out.println("sgccAddress = " + sgccAddress);

        // 获取往前推两年对应的year参数
        List<String> years = DateUtils.getLastYear(2);

        for (String year : years) {
            // 构建参数
            Map<String, String> param = new HashMap<>();
            // This endpoint takes the key "year" rather than "tradeYear".
            param.put("year", year);
            String dealSurveyResStr = HttpUtils.sendPostDataByJson(sgccAddress + dealSurveyProvinceInnerUrl, JSON.toJSONString(param), DataPushUtils.createToken(publicKey));
            log.info("-省内交易情况-交易概览接口调用结果: param:{}, result:{}", year, dealSurveyResStr);
            if (StringUtils.isEmpty(dealSurveyResStr)) {
                log.error("-省内交易情况-交易概览接口调用结果为空! url:{}, param:{}, result:{}", dealSurveyProvinceInnerUrl, JSON.toJSONString(param), dealSurveyResStr);
                continue;
            }

            Map map = JSON.parseObject(dealSurveyResStr, Map.class);
            Object data = map.get("data");
            if (null == data) {
                log.error("-省内交易情况-交易概览, param: {}, data值为NULL!", year);
                continue;
            }

            // Values are kept as Object instead of String, so the tradeCount and energy values
            // pass to the mapper with whatever types the JSON parser produced.
            List<Map<String, Object>> dealSurveyResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
            List<Map<String, Object>> insertList = new ArrayList<>();
            for (Map<String, Object> dealSurveyResMap : dealSurveyResList) {
                Map<String, Object> insertParam = new HashMap<>();

                // The stored year is the requested one, the same as in provinceInnerSubjectJoin.
                insertParam.put("tradeYear", year);
                insertParam.put("countTrade", dealSurveyResMap.get("tradeCount"));
                insertParam.put("sumVendeeEnergy", dealSurveyResMap.get("energy"));

                insertList.add(insertParam);
            }

            // An empty reply for one year skips only that year's delete and insert. Rows for other
            // years are not affected.
            if (CollectionUtils.isEmpty(insertList)) {
                continue;
            }

            // 先删后写
            this.provinceInnerDataSyncMapper.delDealSurvey(year);

            // 落地数据
            this.provinceInnerDataSyncMapper.insertDealSurvey(insertList);
        }
    }
}
