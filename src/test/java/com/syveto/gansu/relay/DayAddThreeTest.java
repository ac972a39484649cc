/*
 * Checks the D+3 page against the JSON files under stubs/data/dataPush/dayRolls/, read through
 * RelayPagesTest.stub. The sequence list must equal the tradeSeqId values of selectDayRolls. For
 * every sequence, the report details, traded energy and declared energies and price must match
 * values recomputed from the same files. A second test pins one sequence's daily chart to fixed
 * numbers.
 */
package com.syveto.gansu.relay;

import static com.syveto.gansu.relay.RelayPagesTest.JSON;
import static com.syveto.gansu.relay.RelayPagesTest.stub;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.syveto.IntegrationTest;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import org.junit.jupiter.api.Test;

/**
 * The D+3 rolling-trade page: its sequences, and the page of each sequence built from the remote
 * data, totals and declared energies included although its pieces run on several threads.
 */
class DayAddThreeTest extends IntegrationTest {
    static final String STUB = "dataPush/dayRolls/";

    /** The sum of the stand-in's values of the keys in the file, to 2 places. */
    static double sum(String file, String... keys) throws IOException {
        // Adds the values as BigDecimal so the decimal strings are summed exactly before rounding
        // HALF_UP to 2 places; for example, 1.005 + 2 gives 3.005, which rounds to 3.01. The file
        // is read again for each key, and each key must sit on the file's root object.
        BigDecimal sum = BigDecimal.ZERO;
        for (String key : keys) {
            sum = sum.add(new BigDecimal(stub(STUB + file).get(key).asText()));
        }
        return sum.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    @Test
    void sequencesAndThePageOfEach() throws IOException {
        JsonNode seqs = JSON.readTree(rest.getForObject("/dayAddThree/getDayAddThreeSeqId", String.class)).get("data");
        // findValues collects every tradeSeqId field at any depth in document order, so the
        // endpoint's arr must list them in that same order.
        assertEquals(JSON.valueToTree(stub(STUB + "selectDayRolls").findValues("tradeSeqId")), seqs.get("arr"));

        for (JsonNode seqId : seqs.get("arr")) {
            JsonNode page = JSON.readTree(rest.postForObject("/dayAddThree/getDayAddThree?seqId=" + seqId.asText(),
                    null, String.class)).get("data");
            // The declared rows are kept in a file per sequence, named after the request's query
            // string.
            JsonNode declared = stub(STUB + "selectReportDetailed/seqId=" + seqId.asText());
            assertEquals(declared.size(), page.get("reportDetails").size(), seqId.asText());
            // The page lists the file's rows in reverse, so the file's last saleEnergy appears in
            // cell 1 of the first row.
            assertEquals(declared.get(declared.size() - 1).get("saleEnergy").asText(),
                    page.get("reportDetails").get(0).get(1).asText(), "earliest hour first");

            // These totals come from files that are not keyed by sequence, so every sequence must
            // show the same sums.
            assertEquals(sum("selectDealDetailEnergy", "faEnergy", "userEnergy"),
                    page.get("tradeStatus").get("energy").asDouble());
            JsonNode details = page.get("energyPriceForDetails");
            assertEquals(sum("selectTrListingEnergy", "faVendeeEnergy", "userVendeeEnergy"),
                    details.get("buyReportElectric").asDouble());
            assertEquals(sum("selectTrListingEnergy", "faSellerEnergy", "userSellEnergy"),
                    details.get("saleReportElectric").asDouble());
            assertEquals(sum("selectTrListing", "buyPrice"), details.get("buyReportAvgPrice").asDouble());
        }
    }

    @Test
    void everyDayDealShowsEachSeriesUnderItsOwnDay() throws IOException {
        // the stand-in's 12/14 has generation deals only
        JsonNode days = JSON.readTree(rest.postForObject("/dayAddThree/getDayAddThree?seqId=DR20261220", null, String.class))
                .get("data").get("everyDayDeal");
        // The three days come in date order.
        assertEquals("[\"12/14\",\"12/15\",\"12/16\"]", days.get("xAxis").toString());
        // A day with no deal in a series is shown as 0 instead of being dropped, which keeps each
        // value aligned with its xAxis day.
        assertEquals("[0,376.42,395.87]", days.get("seriesData").get(1).get("data").toString());
        assertEquals("[0,298.5,306.11]", days.get("seriesData").get(2).get("data").toString());
    }
}
