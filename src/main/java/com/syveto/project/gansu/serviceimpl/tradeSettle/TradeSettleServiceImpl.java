/*
 * Serves three dashboard reads for trade settlement: a monthly series of two electricity figures
 * from TradeSettleDao, annual settlement figures fetched over HTTP from an address resolved
 * through SgccAddressService, and per-city supply figures from the DAO placed into a MapTextDTO.
 * The two DAO-backed methods reshape rows into chart- or map-ready DTOs and return an empty DTO
 * when StringUtils.isEmpty reports no rows. The HTTP method returns an empty map when the response
 * or its data part is missing, so no method here returns null. ENV_KEY and PUBLIC_KEY are used
 * only by the HTTP call.
 */
package com.syveto.project.gansu.serviceimpl.tradeSettle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.domain.MapTextDTO;
import com.syveto.project.gansu.domain.TradeSettleDTO;
import com.syveto.project.gansu.domain.TradeSettleMapInfoVo;
import com.syveto.project.gansu.mapper.TradeSettleDao;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.tradeSettle.TradeSettleService;
import com.syveto.utils.DataPushUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TradeSettleServiceImpl implements TradeSettleService {
    private static final Logger log = LoggerFactory.getLogger(TradeSettleServiceImpl.class);

    @Autowired
    private TradeSettleDao tradeSettleDao;

    @Autowired
    private SgccAddressService sgccAddressService;

    /**
     * Environment key handed to SgccAddressService to choose the remote base address for
     * getEmossInfo.
     */
    @Value("${env.key}")
    private String ENV_KEY;

    /**
     * Key passed to DataPushUtils.createToken to build the token sent with the remote request.
     */
    @Value("${sgcc.publicKey}")
    private String PUBLIC_KEY;

    /**
     * 全省交易电量信息图
     */
    @Override
    public TradeSettleDTO getProvinceTradeSettle() {
        List<Map<String, String>> currentYearList = tradeSettleDao.getProvinceTradeSettle();
        if (StringUtils.isEmpty(currentYearList)) {
            return new TradeSettleDTO();
        }
        // The three lists are filled in row order, so index i of each describes the same row; e.g.
        // the first two rows give xData two months and put those months' two electric values at
        // positions 0 and 1 of the other lists.
        List<String> xData = new LinkedList<>();
        List<String> zcqTradeElectric = new LinkedList<>();
        List<String> dqTradeElectric = new LinkedList<>();
        for (Map<String, String> map : currentYearList) {
            xData.add(map.get("dataMonth"));
            zcqTradeElectric.add(map.get("zcqElectric"));
            dqTradeElectric.add(map.get("dqElectric"));
        }
        TradeSettleDTO tradeSettleDTO = new TradeSettleDTO();
        tradeSettleDTO.setXData(xData);
        tradeSettleDTO.setZcqTradeElectric(zcqTradeElectric);
        tradeSettleDTO.setDqTradeElectric(dqTradeElectric);
        return tradeSettleDTO;
    }

    /**
     * 年度结算电量、年度结算笔数、年度结算均价
     */
    @Override
    public Map<String, Object> getEmossInfo() {
        // 通过配置的环境标识获取国网地址
        String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
        // 调接口
        String emossInfoResStr = HttpUtils.sendPost(sgccAddress + "/emossData/emossInfo", "", DataPushUtils.createToken(PUBLIC_KEY));
        // The raw response is logged before the empty check, so a failed call still leaves a trace
        // of what came back.
        log.info("年度结算电量、年度结算笔数、年度结算均价, 接口返回结果: {}", emossInfoResStr);
        if (StringUtils.isEmpty(emossInfoResStr)) {
            log.error("年度结算电量、年度结算笔数、年度结算均价, 接口返回结果为空!");
            return new HashMap<>();
        }
        // 转成map
        Map map = JSON.parseObject(emossInfoResStr, Map.class);
        // 根据data值取值
        Object data = map.get("data");
        // A missing data field yields an empty map, like an empty response; otherwise the value is
        // serialized back to JSON and reparsed with a TypeReference to turn whatever fastjson
        // produced into a Map<String, Object>.
        if (null == data) {
            log.error("年度结算电量、年度结算笔数、年度结算均价, data值为null");
            return new HashMap<>();
        }
        // 返回值
        return JSON.parseObject(JSON.toJSONString(data), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * 地图数据
     */
    @Override
    public MapTextDTO getMapInfo() {
        List<TradeSettleMapInfoVo> tradeSettleMapInfoVoList = tradeSettleDao.queryMapInfo();
        if (StringUtils.isEmpty(tradeSettleMapInfoVoList)) {
            return new MapTextDTO();
        }
        MapTextDTO mapTextDTO = new MapTextDTO();
        // Matching uses the literal's contains, so a cityName matches when it is a substring of a
        // full city name, e.g. a name without the trailing suffix reaches the same setter; the
        // first matching branch wins, rows matching none are dropped, and a later row for the same
        // city replaces the earlier value.
        for (TradeSettleMapInfoVo tradeSettleMap : tradeSettleMapInfoVoList) {
            String cityName = tradeSettleMap.getCityName();
            // Each city's value is a two-element list: the supply figure first, then its
            // year-on-year figure.
            List<String> data = Arrays.asList(tradeSettleMap.getPowerSupply(), tradeSettleMap.getPowerSupplyYoy());
            if ("酒泉市".contains(cityName)) {
                mapTextDTO.setJqs(data);
            } else if ("嘉峪关市".contains(cityName)) {
                mapTextDTO.setJygs(data);
            } else if ("张掖市".contains(cityName)) {
                mapTextDTO.setZys(data);
            } else if ("金昌市".contains(cityName)) {
                mapTextDTO.setJcs(data);
            } else if ("武威市".contains(cityName)) {
                mapTextDTO.setWws(data);
            } else if ("兰州市".contains(cityName)) {
                mapTextDTO.setLzs(data);
            } else if ("临夏回族自治州".contains(cityName)) {
                mapTextDTO.setLxhzzzq(data);
            } else if ("白银市".contains(cityName)) {
                mapTextDTO.setBys(data);
            } else if ("甘南藏族自治州".contains(cityName)) {
                mapTextDTO.setGnzzzzq(data);
            } else if ("定西市".contains(cityName)) {
                mapTextDTO.setDxs(data);
            } else if ("陇南市".contains(cityName)) {
                mapTextDTO.setLns(data);
            } else if ("天水市".contains(cityName)) {
                mapTextDTO.setTss(data);
            } else if ("平凉市".contains(cityName)) {
                mapTextDTO.setPls(data);
            } else if ("庆阳市".contains(cityName)) {
                mapTextDTO.setQys(data);
            }
        }
        return mapTextDTO;
    }
}
