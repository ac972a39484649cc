package com.syveto.utils;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Token for the remote data service and the shaping of its data for the real-time pages.
 */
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

    // TODO(bilateral issue): the helpers below are written with the bilateral-consult work.
    public static int isFormal(String address) {
        throw new UnsupportedOperationException();
    }

    public static Map<String, Object> handleSeqList(List<Map<String, String>> seqs) {
        throw new UnsupportedOperationException();
    }

    public static Map<String, String> mapIsEmpty(Map<String, String> map) {
        throw new UnsupportedOperationException();
    }

    public static List<LinkedList<String>> dealBuySaleDetail(List<Map<String, Object>> details) {
        throw new UnsupportedOperationException();
    }

    public static Map<String, Object> dealTrendReplays(List<Map<String, String>> replays) {
        throw new UnsupportedOperationException();
    }

    public static Map<String, List<String>> handleRealTimeManyDay(List<Map<String, String>> rows) {
        throw new UnsupportedOperationException();
    }

    public static <K, V> List<Map<K, V>> splitByGroupSize(Map<K, V> map, int groupSize) {
        throw new UnsupportedOperationException();
    }

    public static Map<String, Object> dealTrends(List<Map<String, String>> trends) {
        throw new UnsupportedOperationException();
    }
}
