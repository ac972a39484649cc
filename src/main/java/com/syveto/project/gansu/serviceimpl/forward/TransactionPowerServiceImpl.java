/*
 * Pulls transaction power data from the remote service's transactionPowerController endpoints and
 * unwraps each reply's data field. Every method resolves the base address through the environment
 * key, POSTs an empty body with a new token, logs the raw reply, and converts data to a typed
 * collection through a JSON round-trip. Three methods return lists of maps and two return a single
 * map. On an empty reply or a null data field, each method returns a new empty collection of its
 * own return type.
 */
package com.syveto.project.gansu.serviceimpl.forward;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.forward.TransactionPowerService;
import com.syveto.utils.DataPushUtils;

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

@Service
public class TransactionPowerServiceImpl implements TransactionPowerService {

    private static final Logger log = LoggerFactory.getLogger(TransactionPowerServiceImpl.class);

    /**
     * Key passed to the address lookup on each call; nothing is cached between requests.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     * Public key from which a token is built on every request; unlike ENV_KEY this field is
     * public, so other code can read it directly.
     */
    @Value("${sgcc.publicKey}")
    public String PUBLIC_KEY;

    @Autowired
    private SgccAddressService sgccAddressService;

    /**
     * Returns the data array as a list of row maps; for example, a reply whose data holds two
     * objects yields a two-element list.
     */
    @Override
    public List<Map<String, Object>> selectDirectPowerList() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String directPowerListRes = HttpUtils.sendPost(sgccAddress + "/transactionPowerController/selectDirectPowerList", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /transactionPowerController/selectDirectPowerList, 调用结果: {}", directPowerListRes);
        // This StringUtils comes from the project's own common utilities rather than Spring; an
        // empty reply returns a new ArrayList.
        if (StringUtils.isEmpty(directPowerListRes)) {
            log.error("-接口: /transactionPowerController/selectDirectPowerList, 返回结果为空!");
            return new ArrayList<>();
        }

        Map map = JSON.parseObject(directPowerListRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /transactionPowerController/selectDirectPowerList, data值为NULL");
            return new ArrayList<>();
        }
        // The TypeReference must match the shape of data: it is a list here, whereas
        // transactionInTheProvince and abschluss expect a single object.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * Same flow as selectDirectPowerList, applied to the generation-right endpoint and returning a
     * list.
     */
    @Override
    public List<Map<String, Object>> selectGenerationRightPowerList() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String generationRightPowerListRes = HttpUtils.sendPost(sgccAddress + "/transactionPowerController/selectGenerationRightPowerList", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /transactionPowerController/selectGenerationRightPowerList, 调用结果: {}", generationRightPowerListRes);
        if (StringUtils.isEmpty(generationRightPowerListRes)) {
            log.error("-接口: /transactionPowerController/selectGenerationRightPowerList, 返回结果为空!");
            return new ArrayList<>();
        }

        Map map = JSON.parseObject(generationRightPowerListRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /transactionPowerController/selectGenerationRightPowerList, data值为NULL");
            return new ArrayList<>();
        }
        // Converts data to a list of maps in the same way as selectDirectPowerList.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * Same list flow as selectDirectPowerList, applied to the selectPowerList endpoint.
     */
    @Override
    public List<Map<String, Object>> selectPowerList() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String powerListRes = HttpUtils.sendPost(sgccAddress + "/transactionPowerController/selectPowerList", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /transactionPowerController/selectPowerList, 调用结果: {}", powerListRes);
        if (StringUtils.isEmpty(powerListRes)) {
            log.error("-接口: /transactionPowerController/selectPowerList, 返回结果为空!");
            return new ArrayList<>();
        }

        Map map = JSON.parseObject(powerListRes, Map.class);
        Object data = map.get("data");
        if (null == data) {
            log.error("-接口: /transactionPowerController/selectPowerList, data值为NULL");
            return new ArrayList<>();
        }
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String, Object>>>() {});
    }

    /**
     * Expects data to be a single object, so the result is one map; the empty fallbacks are
     * HashMaps to match that return type.
     */
    @Override
    public Map<String, Object> transactionInTheProvince() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String transactionInTheProvinceResStr = HttpUtils.sendPost(sgccAddress + "/transactionPowerController/transactionInTheProvince", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /transactionPowerController/transactionInTheProvince, 调用结果: {}", transactionInTheProvinceResStr);
        if (StringUtils.isEmpty(transactionInTheProvinceResStr)) {
            log.error("-接口: /transactionPowerController/transactionInTheProvince, 返回结果为空!");
            return new HashMap<>();
        }

        Map map = JSON.parseObject(transactionInTheProvinceResStr, Map.class);
        Object data = map.get("data");
        // Objects.isNull performs the same test as the null == data checks in the list methods.
        if (Objects.isNull(data)) {
            log.error("-接口: /transactionPowerController/transactionInTheProvince, data值为NULL");
            return new HashMap<>();
        }

        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {});
    }

    /**
     * Same single-object flow as transactionInTheProvince, applied to the abschluss endpoint.
     */
    @Override
    public Map<String, Object> abschluss() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        String abschlussResStr = HttpUtils.sendPost(sgccAddress + "/transactionPowerController/abschluss", "", DataPushUtils.createToken(PUBLIC_KEY));
        log.info("-接口: /transactionPowerController/abschluss, 调用结果: {}", abschlussResStr);
        if (StringUtils.isEmpty(abschlussResStr)) {
            log.error("-接口: /transactionPowerController/abschluss, 返回结果为空!");
            return new HashMap<>();
        }

        Map map = JSON.parseObject(abschlussResStr, Map.class);
        Object data = map.get("data");
        if (Objects.isNull(data)) {
            log.error("-接口: /transactionPowerController/abschluss, data值为NULL");
            return new HashMap<>();
        }

        // Converts data to Map<String, Object>; if data holds a list instead, this TypeReference
        // does not describe it.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {});
    }
}
