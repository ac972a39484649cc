package com.syveto.common.utils;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random identifiers: hyphenated UUIDs, or 32 hex characters for the "simple" forms.
 */
public class IdUtils {
    public static String randomUUID() {
        return UUID.randomUUID().toString();
    }

    public static String simpleUUID() {
        return randomUUID().replace("-", "");
    }

    /** A UUID drawn from a non-cryptographic random source. */
    public static String fastUUID() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return new UUID(random.nextLong(), random.nextLong()).toString();
    }

    public static String fastSimpleUUID() {
        return fastUUID().replace("-", "");
    }
}
