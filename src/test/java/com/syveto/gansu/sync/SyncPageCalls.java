package com.syveto.gansu.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.syveto.IntegrationTest;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Year;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Calls shared by the tests of the sync-fed pages: the page endpoints as the pages call them
 * (POST), the business-table Excel import, and a remote service that answers empty data.
 */
abstract class SyncPageCalls extends IntegrationTest {
    static final ObjectMapper JSON = new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);

    @Autowired
    protected JdbcTemplate jdbc;

    /** The last n years by the clock, oldest first, as quoted JSON strings. */
    static String lastYears(int n) {
        int now = Year.now().getValue();
        return IntStream.rangeClosed(now - n + 1, now).mapToObj(year -> "'" + year + "'").collect(Collectors.joining(","));
    }

    JsonNode data(String path) throws Exception {
        JsonNode reply = JSON.readTree(rest.postForObject(path, null, String.class));
        assertEquals(200, reply.get("code").asInt(), path + " " + reply);
        return reply.get("data");
    }

    /** The endpoint's data equals the JSON (single quotes allowed, key order free). */
    void assertData(String json, String path) throws Exception {
        assertEquals(JSON.readTree(json), data(path), path);
    }
    /** Runs the task while the remote service of the sync bean answers every call with "data":[]. */
    void withEmptyRemote(Object sync, Runnable task) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":200,\"msg\":\"success\",\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Object target = AopTestUtils.getUltimateTargetObject(sync);
        Object envKey = ReflectionTestUtils.getField(target, "ENV_KEY");
        jdbc.update("replace into sgcc_address (address_id, address_name, env, sgcc_address) values ('i7-empty', 'i7 test', 'i7-empty', ?)",
                "http://127.0.0.1:" + server.getAddress().getPort());
        ReflectionTestUtils.setField(target, "ENV_KEY", "i7-empty");
        try {
            task.run();
        } finally {
            ReflectionTestUtils.setField(target, "ENV_KEY", envKey);
            jdbc.update("delete from sgcc_address where address_id = 'i7-empty'");
            server.stop(0);
        }
    }
}
