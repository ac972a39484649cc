package com.syveto.utils;

import java.util.List;
import java.util.Map;

/**
 * Remote calls of the focus-bidding and listing page.
 */
@SuppressWarnings("rawtypes")
public class FocusBiddingUtil {
    // TODO(bilateral issue): written with the focus/listing work.
    public static List<Map> getRportAndHangPickBidBefore(int type, String seqId, String address, String token) {
        throw new UnsupportedOperationException();
    }

    public static List<Map> getRportAndHangPickBidAfter(int type, String seqId, String address, String token) {
        throw new UnsupportedOperationException();
    }

    public static List<Map<String, Object>> getReportAndHandPickReplay(String seqId, String address, String token) {
        throw new UnsupportedOperationException();
    }
}
