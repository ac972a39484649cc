/*
 * Fetches market-overview figures from a remote service and returns the contents of each reply's
 * data field as a map. Every method follows the same sequence. It resolves the base address from
 * the environment key, builds a request body, POSTs it with a freshly created token, logs the raw
 * reply and then unwraps data. The year-based methods send a JSON body that holds yearCode plus
 * any fixed parameters, while the two methods without a year send an empty string body. An empty
 * reply or a missing data field yields a new empty map rather than null, so callers cannot tell a
 * failed call from an absent data field.
 */
package com.syveto.project.gansu.serviceimpl.forward;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.forward.ITradeMarketInfoService;
import com.syveto.utils.DataPushUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 市场概览 数据推送实现类
 *
 */
@Service
public class TradeMarketInfoServiceImpl implements ITradeMarketInfoService {

    private static final Logger log = LoggerFactory.getLogger(TradeMarketInfoServiceImpl.class);

    /**
     * Environment key handed to the address lookup on every call; the base address is resolved per
     * request and is not cached in this class.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     *
     * token生成所需的 认证信息
     */
    @Value("${sgcc.publicKey}")
    private String publicKey;

    /**
     * Supplies the base URL that each endpoint path is appended to, for example base +
     * "/tradeMarketInfo/selectTradeEnergyRatio".
     */
    @Autowired
    private SgccAddressService sgccAddressService;


    /**
     * Sends only the year: the body is a one-key JSON object holding yearCode, and no fixed
     * parameters are added.
     */
    @Override
    public Map<String, Object> selectTradeEnergyRatio(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String,String> param = new HashMap<String,String>();
        param.put("yearCode",yearCode);

        // A new token is created from publicKey for this single request, and the body is the param
        // map serialized to a JSON string.
        String tradeEnergyRatioRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeMarketInfo/selectTradeEnergyRatio", JSON.toJSONString(param),DataPushUtils.createToken(publicKey));
        log.info("-市场概览-当年市场化电量累计执行情况, 接口调用结果: {}", tradeEnergyRatioRes);
        // Spring's isEmpty is true for both null and "", so either case returns a new empty map
        // here instead of parsing.
        if (StringUtils.isEmpty(tradeEnergyRatioRes)) {
            log.error("-市场概览-当年市场化电量累计执行情况, 接口返回为空!");
            return new HashMap<String, Object>();
        }
        // The reply is parsed as a raw Map only to reach the data key; any other keys in the
        // envelope are ignored.
        Map map = JSON.parseObject(tradeEnergyRatioRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-市场概览-当年市场化电量累计执行情况, data为NULL");
            return new HashMap<String, Object>();
        }

        // Serializing data back to a string and parsing it with a TypeReference turns the untyped
        // value into Map<String, Object>; the anonymous subclass keeps the generic type available
        // to fastjson at runtime.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * 发电数据
     */
    @Override
    public Map<String, Object> selectGeneratePowerDataByYear(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String,String> param = new HashMap<String,String>();
        // caliber is fixed at "0" here, while selectGeneratorCapacity sends "1" for the same key;
        // callers cannot choose it.
        param.put("caliber","0");
        param.put("yearCode",yearCode);

        String generatePowerRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeMarketInfo/selectGeneratePowerDataByYear", JSON.toJSONString(param),DataPushUtils.createToken(publicKey));
        log.info("-市场概览-发电数据, 接口调用结果: {}", generatePowerRes);
        if (StringUtils.isEmpty(generatePowerRes)) {
            log.error("-市场概览-发电数据, 接口返回为空!");
            return new HashMap<String, Object>();
        }
        Map map = JSON.parseObject(generatePowerRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-市场概览-发电数据, data为NULL");
            return new HashMap<String, Object>();
        }

        // Same conversion as selectTradeEnergyRatio; the result is a typed copy built from the
        // data value.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * 当年交易量价走势
     */
    @Override
    public Map<String, Object> selectTradePowerAvgPriceResult(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String,String> param = new HashMap<String,String>();
        param.put("yearCode",yearCode);
        // tradeType is always "1", so this method only requests that one trade type alongside the
        // given year.
        param.put("tradeType","1");

        String powerPriceRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeMarketInfo/selectTradePowerAvgPriceResult", JSON.toJSONString(param),DataPushUtils.createToken(publicKey));
        log.info("-市场概览-当年交易量价走势, 接口调用结果: {}", powerPriceRes);
        if (StringUtils.isEmpty(powerPriceRes)) {
            log.error("-市场概览-当年交易量价走势, 接口返回为空!");
            return new HashMap<String, Object>();
        }
        Map map = JSON.parseObject(powerPriceRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-市场概览-当年交易量价走势, data为NULL");
            return new HashMap<String, Object>();
        }

        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * 发电装机情况、利用小时数
     */
    @Override
    public Map<String, Object> selectGeneratorCapacity(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String,String> param = new HashMap<String,String>();
        param.put("yearCode",yearCode);
        // Fixed caliber "1" differs from the "0" sent by selectGeneratePowerDataByYear; the key
        // order in the map does not matter because it is serialized as JSON.
        param.put("caliber","1");

        String generatorCapacityRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeMarketInfo/selectGeneratorCapacity", JSON.toJSONString(param),DataPushUtils.createToken(publicKey));
        log.info("-市场概览-发电装机情况与利用小时数, 接口调用结果: {}", generatorCapacityRes);
        if (StringUtils.isEmpty(generatorCapacityRes)) {
            log.error("-市场概览-发电装机情况与利用小时数, 接口返回为空!");
            return new HashMap<String, Object>();
        }
        Map map = JSON.parseObject(generatorCapacityRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-市场概览-发电装机情况与利用小时数, data为NULL");
            return new HashMap<String, Object>();
        }

        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * 各类型资源装机容量与发电量
     */
    @Override
    public Map<String, Object> selectResourceCapacity(String yearCode) throws IOException {
        // Like selectTradeEnergyRatio, this sends only yearCode with no fixed parameters.
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String,String> param = new HashMap<String,String>();
        param.put("yearCode",yearCode);

        String resourceCapacityRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeMarketInfo/selectResourceCapacity", JSON.toJSONString(param),DataPushUtils.createToken(publicKey));
        log.info("-市场概览-各类型资源装机容量与发电量, 接口调用结果: {}", resourceCapacityRes);
        if (StringUtils.isEmpty(resourceCapacityRes)) {
            log.error("-市场概览-各类型资源装机容量与发电量, 接口返回为空!");
            return new HashMap<String, Object>();
        }
        Map map = JSON.parseObject(resourceCapacityRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-市场概览-各类型资源装机容量与发电量, data为NULL");
            return new HashMap<String, Object>();
        }

        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * 当年发电情况统计
     */
    @Override
    public Map<String, Object> selectResourceDevDataList(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String,String> param = new HashMap<String,String>();
        param.put("yearCode",yearCode);
        // resourceType is fixed at "1" and sent together with the caller's year.
        param.put("resourceType","1");

        String resourceDevDataRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeMarketInfo/selectResourceDevDataList", JSON.toJSONString(param),DataPushUtils.createToken(publicKey));
        log.info("-市场概览-当年发电情况统计, 接口调用结果: {}", resourceDevDataRes);
        if (StringUtils.isEmpty(resourceDevDataRes)) {
            log.error("-市场概览-当年发电情况统计, 接口返回为空!");
            return new HashMap<String, Object>();
        }
        Map map = JSON.parseObject(resourceDevDataRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-市场概览-当年发电情况统计, data为NULL");
            return new HashMap<String, Object>();
        }

        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }


    /**
     * 当年电力用户交易量价情况
     */
    @Override
    public Map<String, Object> selectUserSumEnergyAvgPrice() {

        // Takes no year, so the request goes through sendPost with an empty string body rather
        // than a JSON payload, and unlike the year-based methods it declares no IOException.
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);

        String userSumEnergyAvgPriceResStr = HttpUtils.sendPost(sgccAddress + "/tradeMarketInfo/selectUserSumEnergyAvgPrice", "",DataPushUtils.createToken(publicKey));
        log.info("-当年电力用户交易量价情况, 接口调用结果: {}", userSumEnergyAvgPriceResStr);
        if (StringUtils.isEmpty(userSumEnergyAvgPriceResStr)) {
            log.error("-当年电力用户交易量价情况, 接口返回为空!");
            return new HashMap<String, Object>();
        }

        // JSONObject.parseObject is the static parse inherited from JSON, so this unwraps the
        // envelope exactly as the year-based methods do.
        Map map = JSONObject.parseObject(userSumEnergyAvgPriceResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-当年电力用户交易量价情况, data为NULL!");
            return new HashMap<String, Object>();
        }

        // The data value is converted to Map<String, Object> by the same string round-trip used
        // above.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * 当年发电企业交易量价情况
     */
    @Override
    public Map<String, Object> selectEnterpriseSumEnergyAvgPrice() {

        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);

        // Uses the same empty-body request as selectUserSumEnergyAvgPrice and differs only in its
        // endpoint and log text.
        String enterpriseSumResStr = HttpUtils.sendPost(sgccAddress + "/tradeMarketInfo/selectEnterpriseSumEnergyAvgPrice", "",DataPushUtils.createToken(publicKey));
        log.info("-当年发电企业交易量价情况数据, 接口调用结果: {}", enterpriseSumResStr);
        if (StringUtils.isEmpty(enterpriseSumResStr)) {
            log.error("-当年发电企业交易量价情况数据, 接口返回为空!");
            return new HashMap<String, Object>();
        }

        // An empty reply or a null data field both end in a new empty map, so the caller always
        // gets a non-null result from these checks.
        Map map = JSONObject.parseObject(enterpriseSumResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-当年发电企业交易量价情况数据, data为NULL!");
            return new HashMap<String, Object>();
        }

        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

}
