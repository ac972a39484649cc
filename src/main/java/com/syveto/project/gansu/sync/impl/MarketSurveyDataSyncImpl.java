/*
 * Pulls two summaries of market participants from a remote service and stores them through
 * MarketSurveyDataSyncMapper. Each method gets the base address from getSgccAddress using env.key,
 * appends its relative path, and sends a token built from the public key. It logs the raw reply
 * and stops with an error log when the reply or its data field is empty. getMarketSubjectData
 * sends the current year and turns per-type counts into two-decimal shares before inserting them.
 * getYieldEnterpriseData sends an empty body and hands the returned data object to the mapper
 * unchanged, and neither method deletes earlier rows first.
 */
package com.syveto.project.gansu.sync.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.mapper.MarketSurveyDataSyncMapper;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.sync.MarketSurveyDataSync;
import com.syveto.utils.DataPushUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @ClassName MarketSurveyDataSyncImpl
 * @Description: 市场主体
 */
@Service
public class MarketSurveyDataSyncImpl implements MarketSurveyDataSync {

    private static final Logger log = LoggerFactory.getLogger(MarketSurveyDataSyncImpl.class);

    //--- 当前市场主体情况-市场主体类型、数量、占比接口
    public static String marketSubjectUrl = "/market/getMarketMemberType";

    //--- 当前市场主体情况-发电企业类型、数量、占比接口
    public static String yieldEnterpriseUrl = "/mmBuild/powerRatio";

    /**
     * Key handed to getSgccAddress at the start of each call to get the base address that the
     * relative paths are appended to.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     * Used only as the argument to DataPushUtils.createToken, so a new token is built for every
     * request.
     */
    @Value("${sgcc.publicKey}")
    private String publicKey;

    @Autowired
    private SgccAddressService sgccAddressService;

    @Autowired
    private MarketSurveyDataSyncMapper marketSurveyDataSyncMapper;

    /**
     * 当前市场主体情况-市场主体类型、数量、占比
     * @throws IOException
     */
    @Override
    public void getMarketSubjectData() throws IOException {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);

        // YearMonth.now() reads the system clock in the default time zone, so the year sent
        // depends on the server's zone around New Year.
        int year = YearMonth.now().getYear();
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("year", String.valueOf(year));

        // 调用接口
        String marketSubjectResultStr = HttpUtils.sendPostDataByJson(sgccAddress + marketSubjectUrl, JSON.toJSONString(requestParam), DataPushUtils.createToken(publicKey));
        log.info("-当前市场主体情况-市场主体类型、数量、占比接口结果: {}", marketSubjectResultStr);

        if (StringUtils.isEmpty(marketSubjectResultStr)) {
            log.error("-当前市场主体情况-市场主体类型、数量、占比接口为空!, 接口地址: {}, result: {}", marketSubjectUrl, marketSubjectResultStr);
            return;
        }

        // 处理返回结果集
        Map map = JSON.parseObject(marketSubjectResultStr, Map.class);
        // The data field must hold a JSON array of objects; it is serialised again and reparsed to
        // get typed maps, and a value that is not an array makes that parse throw.
        Object dataRes = map.get("data");
        if (null == dataRes) {
            log.error("-当前市场主体情况-市场主体类型、数量、占比接口, data值为空或为NULL!");
            return;
        }
        List<Map<String, Object>> dataList = JSON.parseObject(JSON.toJSONString(dataRes), new TypeReference<List<Map<String, Object>>>() {});

        // Membertype codes 10, 20 and 30 are read as power, user and sale counts. Only the first
        // entry for each code is used, and a missing code gives 0. A count that is not an integer
        // string makes parseInt throw before anything is stored.
        Integer yieldNum = dataList.stream().filter(f -> "10".equals(f.get("membertype"))).map(m -> Integer.parseInt(m.get("count").toString())).findFirst().orElse(0);
        Integer userNum = dataList.stream().filter(f -> "20".equals(f.get("membertype"))).map(m -> Integer.parseInt(m.get("count").toString())).findFirst().orElse(0);
        Integer saleNum = dataList.stream().filter(f -> "30".equals(f.get("membertype"))).map(m -> Integer.parseInt(m.get("count").toString())).findFirst().orElse(0);

        // Math.max below keeps the divisor at least 1, so an all-zero reply stores zero shares
        // instead of throwing ArithmeticException.
        BigDecimal yieldDecimal = BigDecimal.valueOf(yieldNum);
        BigDecimal userDecimal = BigDecimal.valueOf(userNum);
        BigDecimal saleDecimal = BigDecimal.valueOf(saleNum);

        //--- 求总数(总数为0时按1计, 占比均为0)
        BigDecimal countDecimal = BigDecimal.valueOf(Math.max(yieldNum + userNum + saleNum, 1));

        //--- 求占比(四舍五入取两位小数)
        BigDecimal yieldRatio = yieldDecimal.divide(countDecimal, 2, BigDecimal.ROUND_HALF_UP);
        // Counts 3, 5 and 2 give a total of 10 and shares 0.30, 0.50 and 0.20. Counts 1, 1 and 1
        // give 0.33 each, so the stored shares may sum to 0.99 rather than 1.
        BigDecimal userRatio = userDecimal.divide(countDecimal, 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal saleRatio = saleDecimal.divide(countDecimal, 2, BigDecimal.ROUND_HALF_UP);

        // Counts go in as Integer and shares as BigDecimal; renaming a key changes what
        // insertMarketSubject receives.
        Map<String, Object> dataParam = new HashMap<>();
        dataParam.put("powerCount", yieldNum);
        dataParam.put("userCount", userNum);
        dataParam.put("saleCount", saleNum);
        dataParam.put("power", yieldRatio);
        dataParam.put("user", userRatio);
        dataParam.put("sale", saleRatio);

        marketSurveyDataSyncMapper.insertMarketSubject(dataParam);
    }

    /**
     * 当前市场主体情况-发电企业类型、数量、占比
     */
    @Override
    public void getYieldEnterpriseData() {
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);

        // 调用接口
        String yieldEnterpriseResultStr = HttpUtils.sendPost(sgccAddress + yieldEnterpriseUrl, "", DataPushUtils.createToken(publicKey));
        log.info("-当前市场主体情况-发电企业类型、数量、占比接口结果: {}", yieldEnterpriseResultStr);

        if (StringUtils.isEmpty(yieldEnterpriseResultStr)) {
            log.error("-当前市场主体情况-发电企业类型、数量、占比接口为空!, 接口地址: {}, result: {}", yieldEnterpriseUrl, yieldEnterpriseResultStr);
            return;
        }

        Map map = JSON.parseObject(yieldEnterpriseResultStr, Map.class);
        // The data field must be a JSON object; an array or scalar there fails this cast with a
        // ClassCastException.
        Map<String, Object> dataRes = (Map<String, Object>) map.get("data");
        if (StringUtils.isEmpty(dataRes)) {
            log.error("-当前市场主体情况-发电企业类型、数量、占比接口, data值为空或为NULL");
            return;
        }

        // The data object is passed through without reshaping, so its keys reach
        // insertYieldEnterprise exactly as the service returned them.
        marketSurveyDataSyncMapper.insertYieldEnterprise(dataRes);
    }
}
