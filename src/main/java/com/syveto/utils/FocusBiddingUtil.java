package com.syveto.utils;

import com.alibaba.fastjson.JSON;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Remote calls of the focus-bidding and listing page. Each posts seqId=<id> to the remote data
 * service and returns the rows of its "data" array; an empty reply gives an empty list. The tree
 * type (2 declarations / sale side, 1 delistings / buy side) is part of the path.
 */
@SuppressWarnings("rawtypes")
public class FocusBiddingUtil {
    private static final Logger log = LoggerFactory.getLogger(FocusBiddingUtil.class);

    /** Declaration rows while bidding runs: reportName ("峰段08:00至12:00"), jydyParticipantName, decDate. */
    public static List<Map> getRportAndHangPickBidBefore(int type, String seqId, String address, String token) {
        return post(address + "/dataPush/focusListing/bidBefore/" + type, seqId, token);
    }

    /** Declaration rows after bidding closed: those of getRportAndHangPickBidBefore plus price and checkEnergy. */
    public static List<Map> getRportAndHangPickBidAfter(int type, String seqId, String address, String token) {
        return post(address + "/dataPush/focusListing/bidAfter/" + type, seqId, token);
    }

    /** Deal rows of a finished sequence (seller, buyer, time range, energy, confirm time); empty on any failure. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> getReportAndHandPickReplay(String seqId, String address, String token) {
        try {
            return (List) post(address + "/dataPush/focusListing/dealReplay", seqId, token);
        } catch (RuntimeException e) {
            log.error("集中竞价/挂牌交易, 成交重播数据获取失败: {}", e.getMessage());
            return new ArrayList<>();
        }
    }

    private static List<Map> post(String url, String seqId, String token) {
        String body = HttpUtils.sendPost(url, "seqId=" + seqId, token);
        if (StringUtils.isEmpty(body)) {
            return new ArrayList<>();
        }
        List<Map> rows = JSON.parseArray(JSON.toJSONString(JSON.parseObject(body).get("data")), Map.class);
        return rows == null ? new ArrayList<>() : rows;
    }
}
