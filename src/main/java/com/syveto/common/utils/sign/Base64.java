/*
 * Decodes Base64 text, skipping line breaks and other non-alphabet characters.
 */
package com.syveto.common.utils.sign;

/**
 * Standard Base64 decoding.
 */
public final class Base64 {
    public static byte[] decode(String encoded) {
        return java.util.Base64.getMimeDecoder().decode(encoded);
    }
}
