package com.syveto.common.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness tests.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(Collection<?> coll) {
        return coll == null || coll.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> coll) {
        return !isEmpty(coll);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * True when the array is null or empty, or when any of its values is null or empty text: the
     * callers pass their required parameters and refuse the call when one of them is missing.
     */
    public static boolean isEmpty(Object[] objects) {
        if (objects == null || objects.length == 0) {
            return true;
        }
        for (Object object : objects) {
            if (object == null || object.toString().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
