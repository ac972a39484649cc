/*
 * Wraps a set of remote /delivery endpoints, each exposed as a method that returns that endpoint's
 * data member as a list of string-keyed maps. Every method takes the same path: resolve the base
 * address from SgccAddressService using the configured environment key, POST to that address plus
 * a fixed path with a newly created token, log the raw reply, then parse it and extract data. An
 * empty reply, or a missing or null data member, gives a new empty list instead of an exception.
 * The methods share only injected configuration, so they can be called in any order, and only
 * selectTradeCountByMonth sends a non-empty request body.
 */
package com.syveto.project.gansu.serviceimpl.forward;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.forward.IDeliveryService;
import com.syveto.utils.DataPushUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 转发调用 /delivery 系列接口，并取出返回结果中的 data 列表
 */
@Service
public class DeliveryServiceImpl implements IDeliveryService {

    /**
     * Every method logs the raw reply at info level and each empty-result branch logs at error
     * level, so a failed endpoint shows up as an error line next to an empty list.
     */
    private static final Logger log = LoggerFactory.getLogger(DeliveryServiceImpl.class);

    /**
     * Bound from property env.key and passed to getSgccAddress at the start of every method; this
     * class keeps no copy of the resolved address.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     * Bound from property sgcc.publicKey; it is the only input to DataPushUtils.createToken, which
     * every request calls at call time.
     */
    @Value("${sgcc.publicKey}")
    public String PUBLIC_KEY;

    /**
     * Provides the base URL. Each method joins it to its path by plain string concatenation, so a
     * trailing slash on the address would produce a double slash in the request URL.
     */
    @Autowired
    private SgccAddressService sgccAddressService;

    /**
     * Fetches /delivery/trackingPower. Its steps are the template that the other methods repeat
     * with only the path and log text changed.
     */
    @Override
    public List<Map<String, Object>> trackingPower() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Sends an empty-string body, so the endpoint gets no parameters. The token is built anew
        // for this single request.
        String trackingPowerRes = HttpUtils.sendPost(sgccAddress + "/delivery/trackingPower", "", DataPushUtils.createToken(PUBLIC_KEY));
        // Logs the full reply before any check, so a reply that later fails to parse is still
        // visible in the log.
        log.info("-接口: /delivery/trackingPower, 调用结果: {}", trackingPowerRes);
        // Stops before parsing when StringUtils.isEmpty reports the reply empty, returning a
        // fresh, modifiable empty list.
        if (StringUtils.isEmpty(trackingPowerRes)) {
            log.error("-接口: /delivery/trackingPower, 返回结果为空!");
            return new ArrayList<>();
        }
        // Parses with fastjson into a raw Map. A reply that is not a JSON object makes parseObject
        // throw, and nothing here catches it, so the exception reaches the caller.
        Map map = JSON.parseObject(trackingPowerRes, Map.class);
        // Only the data member is read. Any other members of the reply are not inspected, so they
        // play no part in whether a list is returned.
        Object data = map.get("data");
        // A missing data key and an explicit JSON null both give null here and take this branch.
        // An empty array does not, and it yields an empty list without an error log.
        if (null == data) {
            log.error("-接口: /delivery/trackingPower, data值为NULL");
            return new ArrayList<>();
        }
        // Round-trips data through a JSON string so that fastjson converts it to
        // List<Map<String,Object>> through the TypeReference. For example, data
        // [{"id":1},{"id":2}] becomes a two-element list whose maps hold id 1 and id 2. The
        // conversion expects data to be an array of objects.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});

    }

    /**
     * 短期购电明细
     */
    @Override
    public List<Map<String, Object>> getShortSendAllData() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Same pattern as trackingPower, with path /delivery/getShortSendAllData. No parameters
        // are sent, so the rows returned depend only on the remote side.
        String shortSendDataRes = HttpUtils.sendPost(sgccAddress + "/delivery/getShortSendAllData", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/getShortSendAllData, 调用结果: {}", shortSendDataRes);

        if (StringUtils.isEmpty(shortSendDataRes)) {
            log.error("-接口: /delivery/getShortSendAllData, 返回结果为空!");
            return new ArrayList<>();
        }
        // A reply such as {"data":[{"k":"v"}]} yields one map {k=v}. A reply of {"data":null}
        // yields an empty list after the error log below.
        Map map = JSON.parseObject(shortSendDataRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/getShortSendAllData, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 源网荷交易信息
     */
    @Override
    public List<Map<String, Object>> getSendByAllChannel() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // createToken is called again here rather than shared, so no token is reused between these
        // endpoint calls.
        String sendByAllChannelRes = HttpUtils.sendPost(sgccAddress + "/delivery/getSendByAllChannel", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/getSendByAllChannel, 调用结果: {}", sendByAllChannelRes);

        if (StringUtils.isEmpty(sendByAllChannelRes)) {
            log.error("-接口: /delivery/getSendByAllChannel, 返回结果为空!");
            return new ArrayList<>();
        }
        // The raw Map means get returns Object. data is never cast directly; the conversion at the
        // end does the typing.
        Map map = JSON.parseObject(sendByAllChannelRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/getSendByAllChannel, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 机组负荷曲线
     */
    @Override
    public List<Map<String, Object>> selectMachineLoadList() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // The call is split across two lines but built like the others: base address, fixed path,
        // empty body and a fresh token.
        String selectMachineLoadListRes = HttpUtils
                .sendPost(sgccAddress + "/delivery/selectMachineLoadList", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectMachineLoadList, 调用结果: {}", selectMachineLoadListRes);
        if (StringUtils.isEmpty(selectMachineLoadListRes)) {
            log.error("-接口: /delivery/selectMachineLoadList, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(selectMachineLoadListRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectMachineLoadList, data值为NULL");
            return new ArrayList<>();
        }
        // A new list is built on each call and nothing is cached, so every invocation repeats the
        // HTTP request.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 机组装机
     */
    @Override
    public List<Map<String, Object>> selectGroupCap() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String selectGroupCapRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectGroupCap", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectGroupCap, 调用结果: {}", selectGroupCapRes);
        // The empty-reply case and the null-data case both return an empty list. Callers cannot
        // tell a failed call from an endpoint with no rows; only the log shows which one happened.
        if (StringUtils.isEmpty(selectGroupCapRes)) {
            log.error("-接口: /delivery/selectGroupCap, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(selectGroupCapRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectGroupCap, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 月度中长期交易
     */
    @Override
    public List<Map<String, Object>> selectContractInfo() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String contractInfoRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectContractInfo", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectContractInfo, 调用结果: {}", contractInfoRes);
        if (StringUtils.isEmpty(contractInfoRes)) {
            log.error("-接口: /delivery/selectContractInfo, 返回结果为空!");
            return new ArrayList<>();
        }
        // Parses into a JSONObject instead of a raw Map. JSONObject implements Map, so looking up
        // data and the null check behave as in the other methods.
        JSONObject jsonObject = JSONObject.parseObject(contractInfoRes);
        Object data = jsonObject.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectContractInfo, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 双边协商交易效率
     */
    @Override
    public List<Map<String, Object>> selectEmossContractList() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectEmossContractList with an empty body. The reply goes through
        // the same empty, null-data and conversion steps as trackingPower.
        String emossRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectEmossContractList", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectEmossContractList, 调用结果: {}", emossRes);
        if (StringUtils.isEmpty(emossRes)) {
            log.error("-接口: /delivery/selectEmossContractList, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(emossRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectEmossContractList, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }


    @Override
    public List<Map<String, Object>> selectEmossContractListByMonth() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // The ByMonth part exists only in the path; no month value is sent. By contrast,
        // selectTradeCountByMonth posts its year in the body.
        String emossByMonthRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectEmossContractListByMonth", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectEmossContractListByMonth, 调用结果: {}", emossByMonthRes);
        if (StringUtils.isEmpty(emossByMonthRes)) {
            log.error("-接口: /delivery/selectEmossContractListByMonth, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(emossByMonthRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectEmossContractListByMonth, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 售电公司电量
     */
    @Override
    public List<Map<String, Object>> selectInnerTradeByType() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectInnerTradeByType. Despite the method name, no type argument is
        // sent, because the body is the empty string.
        String innerTradeRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectInnerTradeByType", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectInnerTradeByType, 调用结果: {}", innerTradeRes);
        if (StringUtils.isEmpty(innerTradeRes)) {
            log.error("-接口: /delivery/selectInnerTradeByType, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(innerTradeRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectInnerTradeByType, data值为NULL");
            return new ArrayList<>();
        }
        // If data is an array of non-object values, the conversion to maps cannot succeed. The
        // result is only well formed when each element is a JSON object.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 各类含绿电中长期交易
     */
    @Override
    public List<Map<String, Object>> selectDirTradeInfo() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectDirTradeInfo. The address and token are looked up again,
        // independent of any earlier method call.
        String dirTradeInfoRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectDirTradeInfo", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectDirTradeInfo, 调用结果: {}", dirTradeInfoRes);
        if (StringUtils.isEmpty(dirTradeInfoRes)) {
            log.error("-接口: /delivery/selectDirTradeInfo, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(dirTradeInfoRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectDirTradeInfo, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }


    @Override
    public List<Map<String, Object>> selectPowerContractListByMonth() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Like selectEmossContractListByMonth, this sends no month or year. Any grouping by month
        // is decided entirely by the remote endpoint.
        String powerContractByMonthRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectPowerContractListByMonth", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectPowerContractListByMonth, 调用结果: {}", powerContractByMonthRes);
        if (StringUtils.isEmpty(powerContractByMonthRes)) {
            log.error("-接口: /delivery/selectPowerContractListByMonth, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(powerContractByMonthRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectPowerContractListByMonth, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 省内分类用电结构市场化统计新
     */
    @Override
    public List<Map<String, Object>> newQueryProviceProviderEle() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // The path segment must match the remote endpoint exactly, because it is concatenated into
        // the URL unchanged.
        String provinceProviderEleResStr = HttpUtils.sendPost(sgccAddress + "/delivery/newQueryProviceProviderEle", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/newQueryProviceProviderEle, 调用结果: {}", provinceProviderEleResStr);
        if (StringUtils.isEmpty(provinceProviderEleResStr)) {
            log.error("-接口: /delivery/newQueryProviceProviderEle, 返回结果为空!");
            return new ArrayList<>();
        }
        // The reply is parsed once into a map only to reach data. The data value is then
        // serialized again for the typed conversion below.
        Map map = JSON.parseObject(provinceProviderEleResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/newQueryProviceProviderEle, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});

    }

    /**
     * 全网各类型机组数量
     */
    @Override
    public List<Map<String, Object>> selectGeneratorCount() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectGeneratorCount. The counts arrive as map values typed Object,
        // and this class does no numeric conversion.
        String generatorCountResStr = HttpUtils.sendPost(sgccAddress + "/delivery/selectGeneratorCount", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectGeneratorCount, 调用结果: {}", generatorCountResStr);

        // An empty reply returns before any parsing, so no JSON exception can arise from an empty
        // body.
        if (StringUtils.isEmpty(generatorCountResStr)) {
            log.error("-接口: /delivery/selectGeneratorCount, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(generatorCountResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectGeneratorCount, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 留档数据统计
     */
    @Override
    public List<Map<String, Object>> selectParticipantByMonth() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectParticipantByMonth with an empty body and a fresh token.
        // Nothing month-specific is passed from this side.
        String participantByMonthResStr = HttpUtils.sendPost(sgccAddress + "/delivery/selectParticipantByMonth", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectParticipantByMonth, 调用结果: {}", participantByMonthResStr);

        if (StringUtils.isEmpty(participantByMonthResStr)) {
            log.error("-接口: /delivery/selectParticipantByMonth, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(participantByMonthResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectParticipantByMonth, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }


    /**
     * Unlike the other methods, this one takes an argument, posts a JSON body and declares
     * IOException, which callers must handle or pass on.
     */
    @Override
    public List<Map<String, Object>> selectTradeCountByMonth(String year) throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Builds a single-field body: for a year value Y the posted JSON is {"year":"Y"}. Under
        // fastjson's default serialization a null year is omitted, so the body becomes {}.
        Map<String, String> param = new HashMap<>();
        param.put("year", year);
        // Uses sendPostDataByJson instead of sendPost so that the parameter map goes out as JSON.
        // The token argument is built the same way as elsewhere.
        String tradeCountResStr = HttpUtils.sendPostDataByJson(sgccAddress + "/delivery/selectTradeCountByMonth", JSON.toJSONString(param), DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectTradeCountByMonth, 调用结果: {}", tradeCountResStr);

        if (StringUtils.isEmpty(tradeCountResStr)) {
            log.error("-接口: /delivery/selectTradeCountByMonth, 返回结果为空!");
            return new ArrayList<>();
        }
        // From here the handling matches the parameterless methods: empty reply, missing or null
        // data, then conversion to a list of maps.
        Map map = JSON.parseObject(tradeCountResStr, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectTradeCountByMonth, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 中间数据绿电
     */
    @Override
    public List<Map<String, Object>> selectGreenPower() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectGreenPower. The result passes through the same data extraction
        // with no extra filtering on this side.
        String greenPowerRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectGreenPower", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectGreenPower, 调用结果: {}", greenPowerRes);

        if (StringUtils.isEmpty(greenPowerRes)) {
            log.error("-接口: /delivery/selectGreenPower, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(greenPowerRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectGreenPower, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    @Override
    public List<Map<String, Object>> selectInnerGreenPower() {
        // This endpoint is separate from selectGreenPower, and the two share no request, parse or
        // cached state.
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String innerGreenPowerRes = HttpUtils.sendPost(sgccAddress + "/delivery/selectInnerGreenPower", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectInnerGreenPower, 调用结果: {}", innerGreenPowerRes);

        if (StringUtils.isEmpty(innerGreenPowerRes)) {
            log.error("-接口: /delivery/selectInnerGreenPower, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(innerGreenPowerRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /delivery/selectInnerGreenPower, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 电力交易组织信息
     */
    @Override
    public List<Map<String, Object>> selectParticipantReg() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectParticipantReg. The log messages name the path so that entries
        // can be matched to this method.
        String participantRegResStr = HttpUtils.sendPost(sgccAddress + "/delivery/selectParticipantReg", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectParticipantReg, 调用结果: {}", participantRegResStr);
        if (StringUtils.isEmpty(participantRegResStr)) {
            log.error("-接口: /delivery/selectParticipantReg, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(participantRegResStr, Map.class);
        Object data = map.get("data");
        // Objects.isNull is equivalent to the null == checks in the methods above, so the same
        // missing-or-null rule applies.
        if (Objects.isNull(data)) {
            log.error("-接口: /delivery/selectParticipantReg, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 市场主体交易数据
     */
    @Override
    public List<Map<String, Object>> selectParticipantTrade() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectParticipantTrade with an empty body; the reply is handled
        // exactly as in selectParticipantReg.
        String participantTradeResStr = HttpUtils.sendPost(sgccAddress + "/delivery/selectParticipantTrade", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectParticipantTrade, 调用结果: {}", participantTradeResStr);

        if (StringUtils.isEmpty(participantTradeResStr)) {
            log.error("-接口: /delivery/selectParticipantTrade, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(participantTradeResStr, Map.class);
        Object data = map.get("data");
        if (Objects.isNull(data)) {
            log.error("-接口: /delivery/selectParticipantTrade, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * 历年市场主体交易数据
     */
    @Override
    public List<Map<String, Object>> selectParticipantTradeByYear() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // Posts to /delivery/selectParticipantTradeByYear. No year is sent, unlike
        // selectTradeCountByMonth, so any year range is chosen remotely.
        String participantTradeByYearResStr = HttpUtils.sendPost(sgccAddress + "/delivery/selectParticipantTradeByYear", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectParticipantTradeByYear, 调用结果: {}", participantTradeByYearResStr);

        if (StringUtils.isEmpty(participantTradeByYearResStr)) {
            log.error("-接口: /delivery/selectParticipantTradeByYear, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(participantTradeByYearResStr, Map.class);
        Object data = map.get("data");
        if (Objects.isNull(data)) {
            log.error("-接口: /delivery/selectParticipantTradeByYear, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    @Override
    public List<Map<String, Object>> selectYearDirEnergy() {
        // Posts to /delivery/selectYearDirEnergy. The address is resolved and a token is created
        // for this request alone.
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String yearDirEnergyResStr = HttpUtils.sendPost(sgccAddress + "/delivery/selectYearDirEnergy", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /delivery/selectYearDirEnergy, 调用结果: {}", yearDirEnergyResStr);

        if (StringUtils.isEmpty(yearDirEnergyResStr)) {
            log.error("-接口: /delivery/selectYearDirEnergy, 返回结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(yearDirEnergyResStr, Map.class);
        Object data = map.get("data");
        if (Objects.isNull(data)) {
            log.error("-接口: /delivery/selectYearDirEnergy, data值为NULL");
            return new ArrayList<>();
        }
        // The last of the endpoints. Like the others, it returns fastjson's typed list for a
        // non-null data array, and its value types are whatever the JSON held.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }
}
