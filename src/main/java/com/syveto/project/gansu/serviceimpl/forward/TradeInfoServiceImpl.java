/*
 * Forwards trade-statistics queries to a remote service and unwraps its JSON replies. Each public
 * method gets the base address from sgccAddressService for the configured environment key, then
 * calls a fixed /tradeInfo path on it. It sends either a JSON body holding yearCode or an empty
 * body, adds a token built from the configured public key, and logs the raw reply. An empty reply,
 * or one whose "data" field is null, yields an empty map or list; otherwise "data" is converted to
 * the declared return type. The methods share only injected configuration and the address service,
 * so they can be called in any order.
 */
package com.syveto.project.gansu.serviceimpl.forward;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.forward.ITradeInfoService;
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

@Service
public class TradeInfoServiceImpl implements ITradeInfoService {
    private static final Logger log = LoggerFactory.getLogger(TradeInfoServiceImpl.class);

    /**
     * Injected from env.key; it is the only input to getSgccAddress, so it decides which remote
     * base address every method in this class calls.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     * Injected from sgcc.publicKey and passed to DataPushUtils.createToken on each request, so a
     * new token is built per call rather than cached.
     */
    @Value("${sgcc.publicKey}")
    public String PUBLIC_KEY;

    @Autowired
    private SgccAddressService sgccAddressService;

    /**
     * Returns a single map because the remote "data" for this path is read as one object, not a
     * list.
     */
    @Override
    public Map<String, Object> selectTotalTradeInfoByYear(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // The body is a one-entry map, so a yearCode of value Y is sent as {"yearCode":"Y"}; a
        // null yearCode is still put into the map.
        Map<String, String> param = new HashMap<>();
        param.put("yearCode", yearCode);
        String tradeInfoByYearRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeInfo/selectTotalTradeInfoByYear", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /tradeInfo/selectTotalTradeInfoByYear, 调用结果: {}", tradeInfoByYearRes);
        // Guards an empty or null reply before parsing, returning a fresh empty map so callers get
        // a non-null result instead of a parse on nothing.
        if (StringUtils.isEmpty(tradeInfoByYearRes)) {
            log.error("-接口: /tradeInfo/selectTotalTradeInfoByYear, 返回结果为空!");
            return new HashMap<>();
        }
        // The reply is read as an untyped envelope; only its "data" entry is used and any other
        // fields in it are ignored.
        Map<String, Object> map = JSON.parseObject(tradeInfoByYearRes, Map.class);
        Object data = map.get("data");
        // A reply that parses but has no "data" key, or a null one, is logged and treated like an
        // empty reply.
        if (null == data) {
            log.error("-接口: /tradeInfo/selectTotalTradeInfoByYear, data值为NULL!");
            return new HashMap<>();
        }
        // Serializing "data" back to text and parsing it with a TypeReference turns fastjson's
        // untyped value into the declared Map<String, Object> shape.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Same request flow as the yearly total above, but the "data" value is converted into a list
     * of row maps.
     */
    @Override
    public List<Map<String, Object>> selectTradeDetailByType(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String, String> param = new HashMap<>();
        param.put("yearCode", yearCode);
        String tradeDetailRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeInfo/selectTradeDetailByType", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /tradeInfo/selectTradeDetailByType, 调用结果: {}", tradeDetailRes);
        if (StringUtils.isEmpty(tradeDetailRes)) {
            log.error("-接口: /tradeInfo/selectTradeDetailByType, 返回结果为空!");
            // An empty list rather than null, keeping the same non-null contract as the data-null
            // branch below.
            return new ArrayList<>();
        }
        Map<String, Object> map = JSON.parseObject(tradeDetailRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /tradeInfo/selectTradeDetailByType, data值为NULL!");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Mirrors selectTotalTradeInfoByYear: yearCode body in, single map out.
     */
    @Override
    public Map<String, Object> selectMarketMemberNumByType(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String, String> param = new HashMap<>();
        param.put("yearCode", yearCode);
        String marketMemberNumRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeInfo/selectMarketMemberNumByType", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /tradeInfo/selectMarketMemberNumByType, 调用结果: {}", marketMemberNumRes);
        if (StringUtils.isEmpty(marketMemberNumRes)) {
            log.error("-接口: /tradeInfo/selectMarketMemberNumByType, 返回结果为空!");
            return new HashMap<>();
        }
        Map<String, Object> map = JSON.parseObject(marketMemberNumRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /tradeInfo/selectMarketMemberNumByType, data值为NULL!");
            return new HashMap<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Takes no argument and uses HttpUtils.sendPost with an empty string body, unlike the other
     * methods, which go through sendPostDataByJson.
     */
    @Override
    public List<Map<String, Object>> selectDirectTradeByType() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String directTradeResStr = HttpUtils.sendPost(sgccAddress + "/tradeInfo/selectDirectTradeByType", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /tradeInfo/selectDirectTradeByType, 调用结果: {}", directTradeResStr);
        if (StringUtils.isEmpty(directTradeResStr)) {
            log.error("-接口: /tradeInfo/selectDirectTradeByType, 返回结果为空!");
            return new ArrayList<>();
        }
        // From here the unwrapping matches the other list methods: empty or missing "data" gives
        // an empty list.
        Map<String, Object> map = JSON.parseObject(directTradeResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /tradeInfo/selectDirectTradeByType, data值为NULL!");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends yearCode in the same one-entry JSON body and returns the "data" rows as a list of
     * maps.
     */
    @Override
    public List<Map<String, Object>> selectTradeCityMemberResult(String yearCode) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        Map<String, String> param = new HashMap<>();
        param.put("yearCode", yearCode);
        String cityMemberResStr = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeInfo/selectTradeCityMemberResult", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /tradeInfo/selectTradeCityMemberResult, 调用结果: {}", cityMemberResStr);
        if (StringUtils.isEmpty(cityMemberResStr)) {
            log.error("-接口: /tradeInfo/selectTradeCityMemberResult, 返回结果为空!");
            return new ArrayList<>();
        }
        Map<String, Object> map = JSON.parseObject(cityMemberResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /tradeInfo/selectTradeCityMemberResult, data值为NULL!");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * No parameter, so sendPostDataByJson is called with an empty string body instead of a
     * serialized map.
     */
    @Override
    public List<Map<String, Object>> selectAvgPriceEnergyByYearResult() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String avgPriceEnergyByYearResStr = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeInfo/selectAvgPriceEnergyByYearResult", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /tradeInfo/selectAvgPriceEnergyByYearResult, 调用结果: {}", avgPriceEnergyByYearResStr);
        if (StringUtils.isEmpty(avgPriceEnergyByYearResStr)) {
            log.error("-接口: /tradeInfo/selectAvgPriceEnergyByYearResult, 返回结果为空!");
            return new ArrayList<>();
        }
        Map<String, Object> map = JSON.parseObject(avgPriceEnergyByYearResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /tradeInfo/selectAvgPriceEnergyByYearResult, data值为NULL!");
            return new ArrayList<>();
        }
        // The round trip through JSON text gives a List<Map<String, Object>>, so each element can
        // be read by key.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same empty-body request and list unwrapping as selectAvgPriceEnergyByYearResult, against its
     * own path.
     */
    @Override
    public List<Map<String, Object>> selectOutSendAvgPriceEnergyByYearResult() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String outSendAvgPriceResStr = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeInfo/selectOutSendAvgPriceEnergyByYearResult", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /tradeInfo/selectOutSendAvgPriceEnergyByYearResult, 调用结果: {}", outSendAvgPriceResStr);
        if (StringUtils.isEmpty(outSendAvgPriceResStr)) {
            log.error("-接口: /tradeInfo/selectOutSendAvgPriceEnergyByYearResult, 返回结果为空!");
            return new ArrayList<>();
        }
        Map<String, Object> map = JSON.parseObject(outSendAvgPriceResStr, Map.class);
        Object data = map.get("data");
        // The log message names the endpoint, so a null "data" can be traced to this call among
        // the similar methods.
        if (null == data) {
            log.error("-接口: /tradeInfo/selectOutSendAvgPriceEnergyByYearResult, data值为NULL!");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Last of the empty-body list queries. A change to the shared steps (address lookup, token,
     * empty and null-data handling) has to be repeated in every method, since each one inlines
     * them.
     */
    @Override
    public List<Map<String, Object>> selectTradeEnergyPowerTypeResult() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String energyPowerTypeRes = HttpUtils.sendPostDataByJson(sgccAddress + "/tradeInfo/selectTradeEnergyPowerTypeResult", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /tradeInfo/selectTradeEnergyPowerTypeResult, 调用结果: {}", energyPowerTypeRes);
        if (StringUtils.isEmpty(energyPowerTypeRes)) {
            log.error("-接口: /tradeInfo/selectTradeEnergyPowerTypeResult, 返回结果为空!");
            return new ArrayList<>();
        }
        Map<String, Object> map = JSON.parseObject(energyPowerTypeRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /tradeInfo/selectTradeEnergyPowerTypeResult, data值为NULL!");
            return new ArrayList<>();
        }
        // The returned list is built fresh from the serialized "data", so callers can modify it
        // without touching the parsed envelope.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {
        });
    }
}
