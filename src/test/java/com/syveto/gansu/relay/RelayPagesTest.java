package com.syveto.gansu.relay;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syveto.IntegrationTest;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;
import org.junit.jupiter.api.Test;

/**
 * The relay pages: each endpoint answers the data that the remote data service (the stand-in of
 * stubs/) holds for the same path and the request's year.
 */
class RelayPagesTest extends IntegrationTest {
    static final ObjectMapper JSON = new ObjectMapper();
    /** How many years the clock is past the stand-in's newest year-keyed file (2026). */
    static final int MOVED = Math.max(0, Year.now().getValue() - 2026);

    /** The "data" that the stand-in answers from stubs/data/{file}.json. */
    static JsonNode stub(String file) throws IOException {
        return JSON.readTree(Files.readString(Path.of("stubs/data", file + ".json")));
    }

    /** The data of a successful reply to a POST of the page endpoint. */
    JsonNode post(String path) throws IOException {
        JsonNode reply = JSON.readTree(rest.postForObject(path, null, String.class));
        assertEquals(200, reply.get("code").asInt(), path + " " + reply);
        return reply.get("data");
    }

    /** Each endpoint (space-separated names) of the page relays what the stand-in holds for it. */
    void relays(String page, String names) throws IOException {
        for (String name : names.split(" ")) {
            assertEquals(stub(page + "/" + name), post("/" + page + "/" + name), name);
        }
    }

    /**
     * The same for the last two years by the clock, sent as the parameter key: the stand-in's
     * year-keyed files end at 2026 and are moved on to a later clock's year.
     */
    void relaysLastTwoYears(String page, String names, String key) throws IOException {
        int now = Year.now().getValue();
        for (int year = now - 1; year <= now; year++) {
            String fileYear = String.valueOf(year - MOVED);
            for (String name : names.split(" ")) {
                String file = page + "/" + name + "/" + key + "=" + fileYear;
                JsonNode expected = JSON.readTree(stub(file).toString().replace(fileYear, "" + year));
                assertEquals(expected, post("/" + page + "/" + name + "?" + key + "=" + year), file);
            }
        }
    }

    @Test
    void delivery() throws IOException {
        relays("delivery", "trackingPower getShortSendAllData getSendByAllChannel selectMachineLoadList selectGroupCap "
                + "selectContractInfo selectEmossContractList selectEmossContractListByMonth "
                + "selectPowerContractListByMonth selectInnerTradeByType selectDirTradeInfo newQueryProviceProviderEle "
                + "selectGeneratorCount selectParticipantByMonth selectGreenPower selectInnerGreenPower "
                + "selectParticipantReg selectParticipantTrade selectParticipantTradeByYear selectYearDirEnergy");
        relaysLastTwoYears("delivery", "selectTradeCountByMonth", "year");
    }

    @Test
    void greenConsumer() throws IOException {
        relays("greenConsumer", "getYearHitorySend getMachineHistory getGreenProportion getHistoryGreenPower getGreenTrade");
    }

    @Test
    void informationDisclosureWithoutToken() throws IOException {
        for (String name : new String[] {"getMonthInfpubData", "getTotalCount", "getToalInfpubData"}) {
            assertEquals(stub("info/menuStatist/" + name), post("/menuStatist/" + name), name);
        }
        // This one's data is JSON text, answered parsed.
        assertEquals(JSON.readTree(stub("info/menuStatist/getYearInfpubData").asText()), post("/menuStatist/getYearInfpubData"));
    }

    @Test
    void tradeInfoByYear() throws IOException {
        relays("tradeInfo", "selectDirectTradeByType selectAvgPriceEnergyByYearResult "
                + "selectOutSendAvgPriceEnergyByYearResult selectTradeEnergyPowerTypeResult");
        relaysLastTwoYears("tradeInfo", "selectTotalTradeInfoByYear selectTradeDetailByType selectMarketMemberNumByType "
                + "selectTradeCityMemberResult", "yearCode");
    }

    @Test
    void tradeMarketInfoByYear() throws IOException {
        relays("tradeMarketInfo", "selectUserSumEnergyAvgPrice selectEnterpriseSumEnergyAvgPrice");
        relaysLastTwoYears("tradeMarketInfo", "selectGeneratePowerDataByYear selectTradeEnergyRatio selectTradePowerAvgPriceResult "
                + "selectGeneratorCapacity selectResourceCapacity selectResourceDevDataList", "yearCode");
    }

    @Test
    void transactionPowerAndSettlement() throws IOException {
        relays("transactionPowerController", "selectDirectPowerList selectGenerationRightPowerList selectPowerList "
                + "transactionInTheProvince abschluss");
        assertEquals(stub("emossData/emossInfo"), post("/tradeSettle/emossData/emossInfo"));
    }

    @Test
    void aYearWithoutDataGivesTheEmptyResult() throws IOException {
        // The service answers data null for its 2019 file (moved on with the clock) and nothing at all for 1999's rows.
        assertEquals("{}", post("/tradeInfo/selectTotalTradeInfoByYear?yearCode=" + (2019 + MOVED)).toString());
        assertEquals("[]", post("/tradeInfo/selectTradeDetailByType?yearCode=1999").toString());
    }
}
