package com.syveto.utils;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Token for the remote data service and the shaping of its data for the real-time pages. A bean
 * only to receive sgcc.formalAddress, the address whose data belongs in the production tables.
 */
@Component
public class DataPushUtils {
    private static final Logger log = LoggerFactory.getLogger(DataPushUtils.class);

    /**
     * A fresh token: the current time in milliseconds, RSA-encrypted with the service's public key
     * (Base64 X.509), as Base64 text. Empty when the key is unusable.
     */
    public static String createToken(String publicKey) {
        try {
            return SecureUtil.rsa(null, publicKey).encryptBase64(String.valueOf(System.currentTimeMillis()), KeyType.PublicKey);
        } catch (RuntimeException e) {
            log.error("生成token失败: {}", e.getMessage());
            return "";
        }
    }

    /** Cells of a buy/sell detail row, in table order: seller, buyer, time range, energy, confirm time. */
    private static final String[] DETAIL_KEYS = {"saleParticipantName", "vendeeParticipantName", "tradeTimeRange", "confirmEnergy", "confirmTime"};
    /** Series key of each time-of-use period label, and the series in chart order. */
    private static final Map<String, String> PERIODS = Map.of("峰", "peak", "平", "flat", "谷", "valley");
    private static final String[] SERIES = {"peak", "flat", "valley"};

    private static String formalAddress;

    @Value("${sgcc.formalAddress}")
    public void setFormalAddress(String address) {
        formalAddress = address;
    }

    /** 1 when the remote address is the production one (sgcc.formalAddress), else 0 (test tables). */
    public static int isFormal(String address) {
        return address != null && address.equals(formalAddress) ? 1 : 0;
    }

    /** The sequences as "list" and their ids, in the same order, as "arr". */
    public static Map<String, Object> handleSeqList(List<Map<String, String>> seqs) {
        Map<String, Object> result = new HashMap<>();
        result.put("list", seqs);
        result.put("arr", column(seqs, "tradeSeqId"));
        return result;
    }

    public static Map<String, String> emptyIfNull(Map<String, String> map) {
        return map == null ? new HashMap<>() : map;
    }

    /** One row of text cells per detail, in DETAIL_KEYS order; a missing value is "". */
    public static List<LinkedList<String>> dealBuySaleDetail(List<Map<String, Object>> details) {
        List<LinkedList<String>> rows = new ArrayList<>();
        for (Map<String, Object> detail : details) {
            LinkedList<String> row = new LinkedList<>();
            for (String key : DETAIL_KEYS) {
                row.add(Objects.toString(detail.get(key), ""));
            }
            rows.add(row);
        }
        return rows;
    }

    /** Replay rows (one per hour range and period) as the trend chart over the hour ranges. */
    public static Map<String, Object> dealTrendReplays(List<Map<String, String>> replays) {
        Map<String, Map<String, String>> byRange = new LinkedHashMap<>();
        for (Map<String, String> replay : replays) {
            Map<String, String> trend = byRange.computeIfAbsent(replay.get("tradeTimeRange"), k -> new HashMap<>());
            trend.put("reportTime", replay.get("tradeTimeRange"));
            String period = PERIODS.get(String.valueOf(replay.get("timeDivisionNmae")));
            trend.put(period + "Energy", replay.get("countEnergy"));
            trend.put(period + "AvgValue", replay.get("avgValue"));
        }
        return dealTrends(new ArrayList<>(byRange.values()));
    }

    /** One period's multi-day rows as parallel lists: dates, energies, prices. */
    public static Map<String, List<String>> handleRealTimeManyDay(List<Map<String, String>> rows) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        result.put("xAxisData", column(rows, "tradeDate"));
        result.put("sumEnergy", column(rows, "sumEnergy"));
        result.put("avgPrice", column(rows, "avgPrice"));
        return result;
    }

    /** The entries of map in consecutive parts of at most groupSize entries. */
    public static <K, V> List<Map<K, V>> splitByGroupSize(Map<K, V> map, int groupSize) {
        List<Map<K, V>> parts = new ArrayList<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (parts.isEmpty() || parts.get(parts.size() - 1).size() == groupSize) {
                parts.add(new LinkedHashMap<>());
            }
            parts.get(parts.size() - 1).put(entry.getKey(), entry.getValue());
        }
        return parts;
    }

    /**
     * Trend rows (reportTime and per period energy and average price) as the chart: xAxisData,
     * countEnergy (the three periods' sum), peak/flat/valley energies and peakAvg/flatAvg/valleyAvg.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> dealTrends(List<Map<String, String>> trends) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("xAxisData", column(trends, "reportTime"));
        List<BigDecimal> countEnergy = new ArrayList<>();
        result.put("countEnergy", countEnergy);
        for (String period : SERIES) {
            result.put(period, new ArrayList<String>());
            result.put(period + "Avg", new ArrayList<String>());
        }
        for (Map<String, String> trend : trends) {
            BigDecimal total = BigDecimal.ZERO;
            for (String period : SERIES) {
                String energy = Objects.toString(trend.get(period + "Energy"), "0");
                ((List<String>) result.get(period)).add(energy);
                ((List<String>) result.get(period + "Avg")).add(Objects.toString(trend.get(period + "AvgValue"), "0"));
                total = total.add(new BigDecimal(energy));
            }
            countEnergy.add(total);
        }
        return result;
    }

    private static List<String> column(List<Map<String, String>> rows, String key) {
        return rows.stream().map(row -> row.get(key)).collect(Collectors.toList());
    }
}
