/*
 * Checks that the application starts and that an unauthenticated GET of the test path replies with
 * code 200 in its body.
 */
package com.syveto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import org.junit.jupiter.api.Test;

class ApplicationStartTest extends IntegrationTest {
    @Test
    void startsAndAnswersTheConnectivityCheck() {
        Map<?, ?> reply = rest.getForObject("/mxDatav_test/notice/list", Map.class);
        assertEquals(200, reply.get("code"));
    }
}
