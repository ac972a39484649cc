/*
 * Fetches information-disclosure statistics from a configured address and unwraps the data field
 * of each reply. Unlike the green-consumer calls, no address lookup or token is used: each method
 * POSTs empty strings to a /menuStatist path. Empty replies and missing data fall back to empty
 * lists or maps.
 */
package com.syveto.project.gansu.serviceimpl.forward;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.service.forward.IInfoDisclosureService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 描述:信息披露数据service
 */
@Service
public class InfoDisclosureServiceImpl implements IInfoDisclosureService {

    private static final Logger log = LoggerFactory.getLogger(InfoDisclosureServiceImpl.class);

    /**
     * Base address shared by all four menuStatist endpoints, fixed from configuration when the
     * bean is created.
     */
    @Value("${sgcc.informationAddress}")
    private String INFORMATION_ADDRESS;


    @Override
    public List<Object> getMonthInfpubData() {
        // Both the body and the third argument are empty strings, since the endpoint takes no
        // parameters.
        String monthResult = HttpUtils.sendPost(INFORMATION_ADDRESS + "/menuStatist/getMonthInfpubData", "","");
        log.error("获取信息披露-月度披露数据, 接口调用结果 : {}",monthResult);
        // The null-or-empty test is written out here instead of using StringUtils; a non-empty
        // reply is unwrapped, otherwise control falls through to the log and empty list below.
        if(monthResult != null && !"".equals(monthResult)){
            Map resultMap = JSON.parseObject(monthResult,Map.class);
            Object data = resultMap.get("data");
            if(null == data){
                log.error("获取信息披露-月度披露数据, data值为NULL!");
                return new ArrayList<>();
            }
            // Elements stay untyped Objects; e.g. data [1,"a"] yields a two-element list of an
            // Integer and a String.
            return JSON.parseObject(JSON.toJSONString(resultMap.get("data")),new TypeReference<List<Object>>(){});
        }
        log.error("获取信息披露-月度披露数据, 接口调用结果为空！");
        return new ArrayList<>();
    }

    @Override
    public Map<String, Object> getTotalCount() {
        String totalCountRes = HttpUtils.sendPost(INFORMATION_ADDRESS + "/menuStatist/getTotalCount", "","");
        log.info("获取信息披露-累计披露数据, 接口调用结果: {}",totalCountRes);
        if(StringUtils.isEmpty(totalCountRes)){
            log.error("获取信息披露-累计披露数据, 接口调用结果为空!");
            return new HashMap<>();
        }
        Map map = JSON.parseObject(totalCountRes, Map.class);
        Object data = map.get("data");
        if(null == data){
            log.error("获取信息披露-累计披露数据, data值为NULL");
            return new HashMap<>();
        }
        // The round trip through a JSON string turns the generic data value into a typed
        // Map<String,Object>.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String,Object>>(){});
    }

    @Override
    public Map<String, Object> getYearInfpubData() {
        String yearInfpubRes = HttpUtils.sendPost(INFORMATION_ADDRESS + "/menuStatist/getYearInfpubData", "","");
        log.info("获取信息披露-年度披露数据, 接口调用结果: {}",yearInfpubRes);
        if(StringUtils.isEmpty(yearInfpubRes)){
            log.error("获取信息披露-年度披露数据, 接口调用结果为空!");
            return new HashMap<>();
        }
        Map map = JSON.parseObject(yearInfpubRes, Map.class);
        // Here data is read as a JSON string that itself holds an object, so it is parsed directly
        // without re-serializing; e.g. data "{\"n\":3}" gives a map with n=3.
        String data = (String)map.get("data");
        if(null == data){
            log.error("获取信息披露-年度披露数据, data值为NULL");
            return new HashMap<>();
        }
        return JSON.parseObject(data, new TypeReference<Map<String,Object>>(){});
    }

    @Override
    public List<Map<String, Object>> getToalInfpubData() {
        String totalInfpubRes = HttpUtils.sendPost(INFORMATION_ADDRESS + "/menuStatist/getToalInfpubData", "","");
        log.info("获取信息披露-累计披露数据条数及占比, 接口调用结果:{}", totalInfpubRes);
        if(StringUtils.isEmpty(totalInfpubRes)){
            log.error("获取信息披露-累计披露数据条数及占比, 接口调用结果为空!");
            return new ArrayList<>();
        }
        Map map = JSON.parseObject(totalInfpubRes, Map.class);
        Object data = map.get("data");
        if(null == data){
            log.error("获取信息披露-累计披露数据条数及占比, data值为NULL");
            return new ArrayList<>();
        }
        // Same round trip as getTotalCount, yielding one map per element of the data array.
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<List<Map<String,Object>>>(){});
    }
}
