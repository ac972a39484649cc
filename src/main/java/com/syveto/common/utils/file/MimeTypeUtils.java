/*
 * Maps a content type to a file extension by exact, case-sensitive match; null or any unlisted
 * type gives an empty string.
 */
package com.syveto.common.utils.file;

/**
 * File extension of a MIME type.
 */
public class MimeTypeUtils {
    public static String getExtension(String contentType) {
        if (contentType == null) {
            return "";
        }
        switch (contentType) {
            case "image/png":
                return "png";
            // Both image/jpg and image/jpeg yield jpg.
            case "image/jpg":
            case "image/jpeg":
                return "jpg";
            case "image/gif":
                return "gif";
            case "image/bmp":
                return "bmp";
            case "application/pdf":
                return "pdf";
            default:
                return "";
        }
    }
}
