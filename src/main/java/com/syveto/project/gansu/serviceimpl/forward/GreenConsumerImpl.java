/*
 * Forwards five green-consumption queries to an upstream service and unwraps the data field of
 * each reply into a list or map for the caller. Every method resolves the base address from
 * SgccAddressService with the configured environment key. It then POSTs an empty JSON body with a
 * token built from the configured public key, logs the raw reply and parses it. An empty reply or
 * a missing data field yields a new empty collection rather than null, and the declared
 * IOException is not caught here.
 */
package com.syveto.project.gansu.serviceimpl.forward;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.forward.IGreenConsumer;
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

/**
 * 描述:绿色消费服务
 */
@Service
public class GreenConsumerImpl implements IGreenConsumer {

    private static final Logger log = LoggerFactory.getLogger(GreenConsumerImpl.class);

    /**
     * Environment key passed to SgccAddressService on every call to choose the upstream base
     * address; all five endpoints share it.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     * Public key handed to DataPushUtils.createToken, so a token is built for each request rather
     * than kept between calls.
     */
    @Value("${sgcc.publicKey}")
    public String PUBLIC_KEY;

    @Autowired
    private SgccAddressService sgccAddressService;

    @Override
    public List<Map<String,Object>> getYearHitorySend() throws IOException {
        // The address is looked up on each call, not stored, so whatever SgccAddressService
        // returns for ENV_KEY at call time is used.
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // The endpoint takes no filters; the empty map serializes to "{}" as the request body.
        Map<String, String> param = new HashMap<>();
        // The endpoint path is appended to the base address as-is, so a base ending in a slash
        // would give a double slash in the URL.
        String yearHitorySendRes = HttpUtils.sendPostDataByJson(sgccAddress + "/greenConsumer/getYearHitorySend", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /greenConsumer/getYearHitorySend, 调用结果: {}", yearHitorySendRes);
        // A null or empty reply ends here with an empty list, so callers can iterate the result
        // without a null check on this path.
        if(StringUtils.isEmpty(yearHitorySendRes)){
            log.error("-接口: /greenConsumer/getYearHitorySend, 返回结果为空!");
            return new ArrayList<>();
        }
        // The envelope is parsed as a raw Map and only its data entry is read; other envelope
        // fields are ignored.
        Map map = JSON.parseObject(yearHitorySendRes, Map.class);
        Object data = map.get("data");
        // A reply with no data key, or with data set to null, is handled the same as an empty
        // reply.
        if(null == data){
            log.error("-接口: /greenConsumer/getYearHitorySend, data值为NULL");
            return new ArrayList<>();
        }
        // data was parsed as generic JSON values, so it is serialized again and reparsed with a
        // TypeReference to get List<Map<String,Object>>; e.g. data [{"k":1}] becomes a one-element
        // list holding a map with k=1.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String,Object>>>(){});
    }

    /**
     * Same request-and-unwrap sequence as getYearHitorySend, against
     * /greenConsumer/getMachineHistory.
     */
    @Override
    public List<Map<String,Object>> getMachineHistory() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String, String> param = new HashMap<>();
        String machineHistoryRes = HttpUtils.sendPostDataByJson(sgccAddress + "/greenConsumer/getMachineHistory", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /greenConsumer/getMachineHistory, 调用结果: {}", machineHistoryRes);
        if(StringUtils.isEmpty(machineHistoryRes)){
            log.error("-接口: /greenConsumer/getMachineHistory, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(machineHistoryRes, Map.class);
        Object data = map.get("data");
        if(null == data){
            log.error("-接口: /greenConsumer/getMachineHistory, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String,Object>>>(){});
    }

    /**
     * Same sequence, but data is read as a JSON object, so the fallbacks are empty HashMaps and
     * the reparse targets Map<String,Object>.
     */
    @Override
    public Map<String,Object> getGreenProportion() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String, String> param = new HashMap<>();
        String greenProportionResStr = HttpUtils.sendPostDataByJson(sgccAddress + "/greenConsumer/getGreenProportion", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /greenConsumer/getGreenProportion, 调用结果: {}", greenProportionResStr);
        if(StringUtils.isEmpty(greenProportionResStr)){
            log.error("-接口: /greenConsumer/getGreenProportion, 返回结果为空!");
            return new HashMap<>();
        }
        Map map = JSON.parseObject(greenProportionResStr, Map.class);
        Object data = map.get("data");
        if(null == data){
            log.error("-接口: /greenConsumer/getGreenProportion, data值为NULL");
            return new HashMap<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String,Object>>(){});
    }

    /**
     * List-returning sequence like getYearHitorySend, against /greenConsumer/getHistoryGreenPower.
     */
    @Override
    public List<Map<String,Object>> getHistoryGreenPower() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String, String> param = new HashMap<>();
        String historyGreenPowerResStr = HttpUtils.sendPostDataByJson(sgccAddress + "/greenConsumer/getHistoryGreenPower", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /greenConsumer/getHistoryGreenPower, 调用结果: {}", historyGreenPowerResStr);
        if(StringUtils.isEmpty(historyGreenPowerResStr)){
            log.error("-接口: /greenConsumer/getHistoryGreenPower, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(historyGreenPowerResStr, Map.class);
        Object data = map.get("data");
        if(null == data){
            log.error("-接口: /greenConsumer/getHistoryGreenPower, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String,Object>>>(){});
    }

    /**
     * Map-returning variant like getGreenProportion, against /greenConsumer/getGreenTrade.
     */
    @Override
    public Map<String,Object> getGreenTrade() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String, String> param = new HashMap<>();
        String greenTradeResStr = HttpUtils.sendPostDataByJson(sgccAddress + "/greenConsumer/getGreenTrade", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /greenConsumer/getGreenTrade, 调用结果: {}", greenTradeResStr);
        if(StringUtils.isEmpty(greenTradeResStr)){
            log.error("-接口: /greenConsumer/getGreenTrade, 返回结果为空!");
            return new HashMap<>();
        }
        Map map = JSON.parseObject(greenTradeResStr, Map.class);
        Object data = map.get("data");
        if(null == data){
            log.error("-接口: /greenConsumer/getGreenTrade, data值为NULL");
            return new HashMap<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String,Object>>(){});
    }
}
