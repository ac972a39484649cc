/*
 * Refreshes two provincial trading tables for the current year from a remote service. Each method
 * gets the base address from getSgccAddress using env.key and posts the current year as tradeYear
 * in JSON, with a token built from the public key. It parses the reply's data field as a list of
 * string maps. If the reply, its data or the list is empty, it returns and leaves the stored rows
 * untouched; otherwise it deletes the table's rows and inserts the new list. Both methods are
 * transactional, so a failing insert rolls the delete back when the call goes through the Spring
 * proxy.
 */
package com.syveto.project.gansu.sync.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.mapper.MediumLongTermContractDataSyncMapper;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.sync.MediumLongTermContractDataSync;
import com.syveto.utils.DataPushUtils;

import java.io.IOException;
import java.time.Year;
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
 * @ClassName MediumLongTermContractDataSyncImpl
 * @Description: 中长期合同签订情况数据同步实现类
 */
@Service
public class MediumLongTermContractDataSyncImpl implements MediumLongTermContractDataSync {

    private static final Logger log = LoggerFactory.getLogger(MediumLongTermContractDataSyncImpl.class);

    //--- 省内交易品种及交易电量数据查询接口
    private static String tradeTypeAndPowerUrl = "/tradeEnergyPriceTrend/selectTradeEnergyPriceDataByEnergyType";

    //--- 省内电源类型及交易电量查询接口
    private static String powerSupplyUrl = "/tradeEnergyPriceTrend/selectTradeEnergyByGenerationType";

    /**
     * Key handed to getSgccAddress at the start of each sync to get the base address that the
     * relative paths are appended to.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     * Passed to DataPushUtils.createToken, so each request carries a newly built token.
     */
    @Value("${sgcc.publicKey}")
    private String publicKey;

    @Autowired
    private SgccAddressService sgccAddressService;

    @Autowired
    private MediumLongTermContractDataSyncMapper mediumLongTermContractDataSyncMapper;

    /**
     * 省内交易品种及交易电量-内部
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void tradeTypeAndPowerByProvinceInner() throws Exception {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);

        Map<String, String> requestParam = new HashMap<>();
        // Year.now() uses the system clock and default time zone, and the year is sent as a
        // decimal string.
        requestParam.put("tradeYear", String.valueOf(Year.now().getValue()));

        // 调用接口
        String tradeTypeAndPowerResStr = HttpUtils.sendPostDataByJson(sgccAddress + tradeTypeAndPowerUrl, JSON.toJSONString(requestParam), DataPushUtils.createToken(publicKey));
        log.info("-中长期合同签订情况-省内交易品种及交易电量调用结果: {}", tradeTypeAndPowerResStr);

        if (StringUtils.isEmpty(tradeTypeAndPowerResStr)) {
            // Logs only the relative path and the request JSON, not the resolved base address.
            log.error("-中长期合同签订情况-省内交易品种及交易电量返回结果为空! url:{}, param:{}, result:{}", tradeTypeAndPowerUrl, JSON.toJSONString(requestParam), tradeTypeAndPowerResStr);
            return;
        }

        // 处理返回结果集
        Map map = JSON.parseObject(tradeTypeAndPowerResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-中长期合同签订情况-省内交易品种及交易电量, data值为NULL!");
            return;
        }
        // The data field must be a JSON array of objects; serialising it again and reparsing it
        // yields the typed string maps the mapper is given.
        List<Map<String, String>> tradeTypeAndPowerResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, String>>>() {});

        // An empty list returns before the delete, so an empty reply never wipes the existing
        // rows.
        if (CollectionUtils.isEmpty(tradeTypeAndPowerResList)) {
            return;
        }

        // 业务逻辑处理
        mediumLongTermContractDataSyncMapper.delTradeTypeAndPower();
        // Delete and insert run in one transaction. If insertTradeTypeAndPower throws, rollbackFor
        // = Exception.class undoes the delete as well, for checked exceptions too.
        mediumLongTermContractDataSyncMapper.insertTradeTypeAndPower(tradeTypeAndPowerResList);
    }

    /**
     * 省内电源类型及交易电量-内部
     * @throws IOException
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void powerSupplyByProvinceInner() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);

        Map<String, String> requestParam = new HashMap<>();
        // Same tradeYear parameter as the trade-type sync, taken from the clock at call time.
        requestParam.put("tradeYear", String.valueOf(Year.now().getValue()));

        // 调用接口
        String powerSupplyResStr = HttpUtils.sendPostDataByJson(sgccAddress + powerSupplyUrl, JSON.toJSONString(requestParam), DataPushUtils.createToken(publicKey));
        log.info("-中长期合同签订情况-省内电源类型及交易电量调用结果: {}", powerSupplyResStr);

        if (StringUtils.isEmpty(powerSupplyResStr)) {
            log.error("-中长期合同签订情况-省内电源类型及交易电量返回结果为空! url:{}, param:{}, result:{}", powerSupplyUrl, JSON.toJSONString(requestParam), powerSupplyResStr);
            return;
        }

        Map map = JSON.parseObject(powerSupplyResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-中长期合同签订情况-省内电源类型及交易电量, data值为NULL!");
            return;
        }
        // As in the trade-type sync, the data field must be an array of objects for this reparse
        // to succeed.
        List<Map<String, String>> powerSupplyResList = JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, String>>>() {});

        // Returning here keeps the previous power-supply rows when the service sends an empty
        // list.
        if (CollectionUtils.isEmpty(powerSupplyResList)) {
            return;
        }

        // The delete runs before the insert inside the same transaction, so a failed insert leaves
        // the previous rows in place after rollback.
        mediumLongTermContractDataSyncMapper.delPowerSupply();
        mediumLongTermContractDataSyncMapper.insertPowerSupply(powerSupplyResList);
    }
}
