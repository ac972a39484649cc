/*
 * Checks that SgccAddressService picks the remote base address from the sgcc_address row whose env
 * matches the key. It also checks that the service at that address answers only a request whose
 * token comes from DataPushUtils.createToken with the configured public key. When the call is
 * refused, HttpUtils.sendPost gives back empty text.
 */
package com.syveto.gansu.relay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syveto.IntegrationTest;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.utils.DataPushUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * What every remote call rests on: the base address is the sgcc_address row of env.key, and the
 * service takes only the tokens made with sgcc.publicKey; a refused call answers empty.
 */
class RemoteServiceRulesTest extends IntegrationTest {
    @Autowired
    SgccAddressService addresses;

    @Autowired
    JdbcTemplate jdbc;

    @Value("${env.key}")
    String envKey;

    @Value("${sgcc.publicKey}")
    String publicKey;

    @Test
    void addressLookupPicksTheRowOfTheEnvironmentKey() {
        // Clears any row left over before inserting, and the finally block removes it again, so
        // other tests see only the configured rows.
        jdbc.update("delete from sgcc_address where address_id = 'i5-other'");
        jdbc.update("insert into sgcc_address (address_id, env, sgcc_address) values ('i5-other', 'i5-other', 'http://127.0.0.1:1')");
        try {
            // The row for env.key points at the local stub server on STUB_PORT.
            assertEquals("http://127.0.0.1:" + STUB_PORT, addresses.getSgccAddress(envKey));
            assertEquals("http://127.0.0.1:1", addresses.getSgccAddress("i5-other"));
            // An env value with no row gives an empty string, not null.
            assertEquals("", addresses.getSgccAddress("i5-none"));
        } finally {
            jdbc.update("delete from sgcc_address where address_id = 'i5-other'");
        }
    }

    @Test
    void onlyATokenOfThePublicKeyIsTaken() {
        String url = addresses.getSgccAddress(envKey) + "/emossData/emossInfo";
        assertTrue(HttpUtils.sendPost(url, "", DataPushUtils.createToken(publicKey)).contains("\"data\":{"));
        // Dropping the token's first 8 characters makes it invalid, and the refused call answers
        // empty.
        assertEquals("", HttpUtils.sendPost(url, "", DataPushUtils.createToken(publicKey).substring(8)));
        // A call with no token at all is refused the same way.
        assertEquals("", HttpUtils.sendPost(url, "", ""));
    }
}
