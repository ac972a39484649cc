/*
 * Refreshes the trend of new-energy traded volume from a remote service. joinDealElectricTrend
 * posts an empty body with a token built from the public key to the address resolved through
 * env.key. It parses the reply's data field as a list of maps and copies four fields from each
 * item into new maps. It then replaces the stored rows by deleting and inserting inside one
 * transaction. An empty reply, null data or an empty list returns early and leaves the stored rows
 * as they were.
 */
package com.syveto.project.gansu.sync.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.mapper.NewEnergySurveyDataSyncMapper;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.sync.NewEnergySurveyDataSync;
import com.syveto.utils.DataPushUtils;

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

/**
 * @ClassName NewEnergySurveyDataSyncImpl
 * @Description: 新能源概览
 */
@Service
public class NewEnergySurveyDataSyncImpl implements NewEnergySurveyDataSync {

    private static final Logger log = LoggerFactory.getLogger(NewEnergySurveyDataSyncImpl.class);

    //--- 新能源-新能源参与交易电量趋势图接口
    private static String joinDealElectricTrendUrl = "/tradeSituation/selectCleanEnergyListByYear";

    /**
     * Key handed to getSgccAddress on each call to get the base address for the trend path.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    @Value("${sgcc.publicKey}")
    private String publicKey;

    @Autowired
    private SgccAddressService sgccAddressService;

    @Autowired
    private NewEnergySurveyDataSyncMapper newEnergySurveyDataSyncMapper;

    /**
     * 新能源-新能源参与交易电量趋势
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void joinDealElectricTrend() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);

        // 调用接口
        String joinDealElectricResStr = HttpUtils.sendPost(sgccAddress + joinDealElectricTrendUrl, "", DataPushUtils.createToken(publicKey));
        log.info("-新能源概览-新能源参与交易电量趋势调用结果: {}", joinDealElectricResStr);
        if (StringUtils.isEmpty(joinDealElectricResStr)) {
            // The param slot logs an empty string because the request has no body.
            log.error("-新能源概览-新能源参与交易电量趋势接口返回为空! url: {}, param: {}, result: {}", joinDealElectricTrendUrl, "", joinDealElectricResStr);
            return;
        }

        // 返回结果集
        Map map = JSON.parseObject(joinDealElectricResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-新能源概览-新能源参与交易电量趋势, data值为NULL!");
            return;
        }

        // The data field must be a JSON array; a value that is not an array makes this parse throw
        // before any write has run.
        List<Map<String, Object>> joinDealElectricResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
        // 重新封装
        List<Map<String, Object>> insertParamList = new ArrayList<>();

        // Only tradeYear, the two energy totals and energyType are kept, and any other field is
        // dropped. An absent field becomes a null entry rather than an error.
        joinDealElectricResList.forEach(item -> {
            Map<String, Object> insertMap = new HashMap<>();
            insertMap.put("tradeYear", item.get("tradeYear"));
            insertMap.put("sumVendeeEnergy", item.get("sumVendeeEnergy")); // 累计购电量
            insertMap.put("sumSaleEnergy", item.get("sumSaleEnergy")); // 累计售电量
            insertMap.put("energyType", item.get("energyType")); // 能源类型
            insertParamList.add(insertMap);
        });

        // Each item yields exactly one map, so this is empty only when the data list was empty.
        // Returning here keeps the delete from clearing the table.
        if (CollectionUtils.isEmpty(insertParamList)) {
            return;
        }

        // Delete and insert share the transaction, so if insertJoinElectricTrend throws, the
        // delete is rolled back, provided the call comes through the Spring proxy.
        newEnergySurveyDataSyncMapper.delJoinElectricTrend();
        newEnergySurveyDataSyncMapper.insertJoinElectricTrend(insertParamList);
    }
}
