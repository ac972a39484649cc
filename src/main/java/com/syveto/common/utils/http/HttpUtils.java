package com.syveto.common.utils.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * POST calls to the remote data service. The token goes in the "token" header; an empty token
 * sends none.
 */
public class HttpUtils {
    private static final Logger log = LoggerFactory.getLogger(HttpUtils.class);

    /** Posts param as a form body; any failure comes back as an empty string. */
    public static String sendPost(String url, String param, String token) {
        try {
            return post(url, param, "application/x-www-form-urlencoded;charset=UTF-8", token);
        } catch (IOException e) {
            log.error("调用HttpUtils.sendPost IOException, url={}: {}", url, e.getMessage());
            return "";
        }
    }

    /** Posts a JSON body; a reply other than 200 comes back as an empty string. */
    public static String sendPostDataByJson(String url, String json, String token) throws IOException {
        return post(url, json, "application/json;charset=UTF-8", token);
    }

    private static String post(String url, String body, String contentType, String token) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            if (token != null && !token.isEmpty()) {
                conn.setRequestProperty("token", token);
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                log.error("调用HttpUtils url={} 返回 {}", url, conn.getResponseCode());
                return "";
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                in.transferTo(result);
                return result.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            conn.disconnect();
        }
    }
}
