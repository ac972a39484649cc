/*
 * Checks the bilateral consult, focus bidding and listing features from end to end.
 * DynamicDataPushTask's syncs fill seven tables from the remote service at sgcc.formalAddress, and
 * then the page endpoints, the /trade endpoints and the websocket push are read back. Most tests
 * call sync() directly so that their endpoints read freshly fetched rows; one test triggers the
 * same syncs through the quartz run endpoint and waits for the row counts instead. The last test
 * switches DataPushUtils' formal address and restores it in finally, because that bean is shared
 * by every test in the context.
 */
package com.syveto.gansu.bilateral;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.syveto.IntegrationTest;
import com.syveto.project.gansu.task.DynamicDataPushTask;
import com.syveto.project.gansu.task.PageDataPush;
import com.syveto.utils.DataPushUtils;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Bilateral consult, focus bidding and listing: the syncs of dynamicDataPushTask, the three pages,
 * the /trade endpoints and the real-time push, against the stand-in's data under stubs/data/dataPush.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class BilateralConsultTest extends IntegrationTest {
    // One table per sync, in the same order as the calls in sync(). counts() and the cleanup both
    // go over this list.
    private static final String[] TABLES = {"trade_seq", "trade_notice", "trade_status", "energy_census", "price_trend",
            "price_trend_replay", "real_time_many_day"};

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private DynamicDataPushTask task;
    @Autowired
    private PageDataPush pageDataPush;
    @Autowired
    private DataPushUtils dataPushUtils;
    @Value("${sgcc.formalAddress}")
    private String formalAddress;
    @LocalServerPort
    private int port;

    /** The seven syncs, as sys_job rows 1-7 run them. */
    private void sync() {
        task.getTradeSeqInfoList();
        task.getTradeNotice();
        task.getTradeDetailList();
        task.getTradeSaleEnergyList();
        task.getPriceTrendList();
        task.getPriceTrendReplayList();
        task.getManyDayRealTime();
    }

    private Map<String, Integer> counts() {
        // Map equality ignores order, so this LinkedHashMap compares equal to the unordered Map.of
        // of expected counts.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String table : TABLES) {
            counts.put(table, jdbc.queryForObject("select count(*) from " + table, Integer.class));
        }
        return counts;
    }

    /** The data of a successful reply; /bilateralConsult takes POST, the others GET. */
    private <T> T data(String url) {
        // The /bilateralConsult endpoints are posted with an empty body. Every other URL is read
        // with GET.
        Map reply = url.startsWith("/bilateralConsult") ? rest.postForObject(url, null, Map.class) : rest.getForObject(url, Map.class);
        // On failure the reply's msg becomes the assertion message, so the server's reason shows
        // in the report.
        assertEquals(200, reply.get("code"), String.valueOf(reply.get("msg")));
        return (T) reply.get("data");
    }

    @Test
    void quartzJobsOneToSevenFillTheTablesFromTheRemoteService() throws Exception {
        for (String table : TABLES) {
            // Emptying every table first means the counts come only from this run.
            jdbc.update("delete from " + table);
        }
        for (int jobId = 1; jobId <= 7; jobId++) {
            // Jobs 1 to 7 are started through the admin quartz endpoint, not by calling the task
            // directly.
            assertEquals(200, admin().postForObject("/quartz/run", Map.of("jobId", jobId), Map.class).get("code"));
        }
        Map<String, Integer> expected = Map.of("trade_seq", 8, "trade_notice", 8, "trade_status", 6, "energy_census", 8,
                "price_trend", 2, "price_trend_replay", 18, "real_time_many_day", 9);
        // Polls every 100 ms for up to 100 tries, about 10 seconds, until every table has its
        // expected count.
        for (int i = 0; i < 100 && !counts().equals(expected); i++) {
            Thread.sleep(100);
        }
        assertEquals(expected, counts());
    }

    @Test
    void bilateralPageChartFollowsTheSequenceType() {
        sync();
        // type 0, replay: the stored price trend replay over the hour ranges
        Map<String, Object> replay = data("/bilateralConsult/getData?seqId=PXBGS20230104A0002");
        // This sequence is of replay type, so the chart comes from stored replay rows with one x
        // value per hour range.
        Map trends = (Map) replay.get("dealTrends");
        assertEquals(List.of("09:00-10:00", "10:00-11:00"), trends.get("xAxisData"));
        assertEquals(List.of("400", "463"), trends.get("peak"));
        assertEquals(List.of(1278, 1467), trends.get("countEnergy"));
        assertEquals("2023-01-04 17:00:00", ((Map) replay.get("tradeNotice")).get("endDate"));
        assertEquals(30, ((Map) replay.get("tradeStatus")).get("saleSuoteNum"));
        // The census rows keep their stored order, and only saleEnergy is compared.
        assertEquals(List.of("8200", "5300"), ((List<Map>) replay.get("cenSus")).stream().map(c -> c.get("saleEnergy")).collect(Collectors.toList()));
        // the declarations, newest first, from the live remote call
        assertEquals(List.of(List.of("华能酒泉风电有限责任公司", "甘肃酒钢集团宏兴钢铁股份有限公司", "平段", "1137.46", "2023-01-04 10:05:00"),
                List.of("甘肃电投张掖发电有限责任公司", "兰州新区售电有限公司", "峰段", "1000.00", "2023-01-04 09:00:00")), replay.get("buySaleDetails"));
        // type 2, multi-day: each period's stored rows, chosen by the period label
        Map<String, Object> multiDay = data("/bilateralConsult/getData?seqId=PXBGS20230105A0001");
        // The multi-day sequence groups stored rows by period label; the peak series has one date
        // per day, with energy and average price side by side.
        assertEquals(Map.of("xAxisData", List.of("2023-01-05", "2023-01-06", "2023-01-07"), "sumEnergy", List.of("2100", "2250", "2400"),
                "avgPrice", List.of("355.0", "353.5", "352.0")), ((Map) multiDay.get("dealTrends")).get("peak"));
        // type 1, not multi-day: the live price trend grouped by time
        Map<String, Object> live = data("/bilateralConsult/getData?seqId=PXBGS20230110A0004");
        // The live type 1 trend is grouped by hour, and countEnergy holds one total per hour.
        trends = (Map) live.get("dealTrends");
        assertEquals(List.of("2023-01-10 10:00", "2023-01-10 11:00", "2023-01-10 12:00"), trends.get("xAxisData"));
        assertEquals(List.of("1180", "1300", "1420"), trends.get("valley"));
        assertEquals(List.of(3420, 3780, 4140), trends.get("countEnergy"));
    }

    @Test
    void focusBiddingAndListingPages() {
        sync();
        // a live sequence: declarations before the close, counted per participant and time
        Map<String, Object> live = data("/focusListing/getFocus?seqId=PXJZ20261216A0001");
        // Counts come back as strings in the live tradeStatus.
        assertEquals("3", ((Map) live.get("tradeStatus")).get("saleSuoteNum"));
        assertEquals("2", ((Map) live.get("tradeStatus")).get("vendeeConfimNum"));
        // The first sale row holds participant, period, a value masked with asterisks and the
        // declaration time cut to month-day hour:minute.
        assertEquals(List.of("甘肃电投张掖发电有限责任公司", "09:00-12:00", "*****", "12-16 09:10"),
                ((List) ((Map) live.get("buySaleDetails")).get("sale")).get(0));
        // a finished sequence: the declaration curve, in declaration time order to the minute
        Map<String, Object> finished = data("/focusListing/getFocus?seqId=PXJZ20230115A0002");
        // The finished sequence's sale curve has its first series in declaration time order.
        Map saleCurve = (Map) ((Map) finished.get("reportCurve")).get("saleCurve");
        assertEquals(List.of("361.2", "358.2", "359.7"), ((Map) ((List) saleCurve.get("seriesData")).get(0)).get("data"));
        assertEquals(3, ((List) finished.get("buySaleDetails")).size());
        assertEquals(List.of("09:00-10:00", "10:00-11:00", "11:00-12:00"), ((Map) finished.get("dealTrends")).get("xAxisData"));
        // listing: the volume and weighted price spread
        Map<String, Object> listing = data("/focusListing/getListing?seqId=PXGP20230116A0003");
        // Both listing prices come to 314.29; the series carries the volumes 650 and 740 in label
        // order.
        assertEquals(Map.of("xAxisData", List.of("价1:314.29", "价2:314.29"), "seriesData", List.of(650, 740)), listing.get("volumePriceSpread"));
    }

    @Test
    void tradeSequencesTokenAndNoticeTabs() {
        sync();
        // Type 2 returns the two listing sequences in this order.
        assertEquals(List.of("PXGP20261216A0002", "PXGP20230116A0003"), ((Map) data("/trade/getTradeSeq?tradeSeqType=2")).get("arr"));
        // Without tradeSeqType the endpoint answers with a validation message rather than data.
        assertEquals("交易序列类型:tradeSeqType 不可为空!", rest.getForObject("/trade/getTradeSeq", Map.class).get("msg"));
        assertTrue(((String) ((Map) data("/trade/getToken")).get("token")).length() > 100);
        // The PDF view of a sequence lists its tabs by name, and only the names are compared.
        List<Map> tabs = data("/trade/viewPdf?seqId=PXBGS20220513A0001");
        assertEquals(List.of("省内交易", "省间交易"), tabs.stream().map(tab -> tab.get("name")).collect(Collectors.toList()));
    }
    /** A two-page A4 PDF. */
    private static byte[] pdf() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document(PageSize.A4);
        // The writer has to be attached before open so that the document's pages are written to
        // out.
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(new Paragraph("i6"));
        // newPage is what makes the result two pages long; pdf() relies on that for the page count
        // of 2.
        document.newPage();
        document.add(new Paragraph("i6"));
        document.close();
        return out.toByteArray();
    }

    @Test
    void uploadedNoticeAndMarketBuildFilesAreMeasured() {
        // Before any upload, the notice view answers with its "no notice" message.
        assertEquals("该交易序列下暂未上传交易公告!", rest.getForObject("/trade/viewNotice?tradeSeqId=I6-NONE", Map.class).get("msg"));
        LinkedMultiValueMap<String, Object> notice = new LinkedMultiValueMap<>();
        notice.add("seqId", "I6-NOTICE");
        notice.add("seqName", "i6");
        notice.add("noticeFile", file("i6-notice.pdf", pdf()));
        assertEquals(200, rest.postForObject("/uploadNotice/uploadNotice", notice, Map.class).get("code"));
        Map<String, Object> view = data("/trade/viewNotice?tradeSeqId=I6-NOTICE");
        // The uploaded file is deleted before the assertions run, so a failing assertion does not
        // leave it behind.
        rest.postForObject("/uploadNotice/delNotice?seqId=I6-NOTICE&filePath={p}", null, Map.class, view.get("viewPath"));
        // PageSize.A4 is 595 by 842 points. At 2.54/72 cm per point that gives 20.99 cm and 29.704
        // cm, and fileName drops the .pdf extension.
        assertEquals(List.of("i6-notice", 2, 20.99, 29.704), List.of(view.get("fileName"), view.get("countPages"), view.get("noticeWidth"), view.get("noticeHeight")));

        LinkedMultiValueMap<String, Object> market = new LinkedMultiValueMap<>();
        market.add("fileTitle", "I6市场建设");
        // The cover only needs to be present; a single byte is enough for the upload.
        market.add("coverImage", file("cover.png", new byte[] {1}));
        market.add("noticeFile", file("market.pdf", pdf()));
        assertEquals(200, rest.postForObject("/uploadNotice/marketBuildUpload", market, Map.class).get("code"));
        List<Map> files = data("/trade/getMarketBuildFiles");
        // The entry is picked by its title among every market-build file, since others may exist.
        Map mine = files.stream().filter(f -> "I6市场建设".equals(f.get("fileName"))).findFirst().orElseThrow();
        // As with the notice, cleanup runs before the assertions on the entry.
        rest.postForObject("/uploadNotice/delMarketImageAndFile?fileTitle=I6市场建设&fileUploadPath={f}&imageUploadPath={i}", null, Map.class,
                mine.get("filePath"), mine.get("imagePath"));
        assertEquals(2, mine.get("countPages"));
        assertEquals(20.99, mine.get("noticeWidth"));
    }

    @Test
    void pageSbShowingASequenceReceivesItsDataFromThePush() throws Exception {
        sync();
        // Completes with the first full text message.
        CompletableFuture<String> received = new CompletableFuture<>();
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create("ws://localhost:" + port + "/websocket/sb"), new WebSocket.Listener() {
                    // The listener appends partial frames until last is set and then requests the
                    // next message, because the WebSocket API delivers nothing without request(1).
                    private final StringBuilder text = new StringBuilder();

                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        text.append(data);
                        if (last) {
                            received.complete(text.toString());
                        }
                        webSocket.request(1);
                        return null;
                    }
                }).join();
        // The text sent names the sequence this page wants pushed.
        socket.sendText("PXBGS20230104A0002", true).join();
        for (int i = 0; i < 50 && !received.isDone(); i++) {
            // The push is triggered repeatedly, every 100 ms up to 50 times, until a message
            // arrives. The get below then waits at most 5 seconds.
            pageDataPush.bilateralConsultDataPush();
            Thread.sleep(100);
        }
        Map page = JSON.parseObject(received.get(5, TimeUnit.SECONDS));
        socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
        assertEquals("PXBGS20230104A0002", ((Map) page.get("tradeNotice")).get("tradeSeqId"));
        assertEquals(List.of("09:00-10:00", "10:00-11:00"), ((Map) page.get("dealTrends")).get("xAxisData"));
    }

    @Test
    void isFormalPicksTheTablesOfWriterAndReader() {
        sync();
        // The _test tables are emptied so that their counts come only from the writes below.
        jdbc.update("delete from trade_seq_test");
        jdbc.update("delete from trade_notice_test");
        // the stand-in's address no longer counts as production
        dataPushUtils.setFormalAddress("http://production.invalid");
        try {
            // Once the address no longer matches, the reader turns to the emptied _test tables and
            // finds no sequences.
            assertEquals(List.of(), ((Map) data("/trade/getTradeSeq?tradeSeqType=1")).get("list"));
            jdbc.update("delete from trade_notice");
            // The writers now fill trade_seq_test with the 8 fetched sequences and leave the
            // emptied trade_notice at 0.
            task.getTradeSeqInfoList();
            task.getTradeNotice();
            assertEquals(8, jdbc.queryForObject("select count(*) from trade_seq_test", Integer.class));
            assertEquals(0, jdbc.queryForObject("select count(*) from trade_notice", Integer.class));
            // The focus page is served from the _test tables as well.
            Map<String, Object> focus = data("/focusListing/getFocus?seqId=PXJZ20261216A0001");
            assertEquals(List.of("PXJZ20261216A0001", "PXJZ20230115A0002"), ((Map) focus.get("seqList")).get("arr"));
            assertEquals("2026-12-16 09:00:00", ((Map) focus.get("tradeNotice")).get("beginDate"));
        } finally {
            // Restoring the configured address in finally keeps the shared bean correct for the
            // other tests.
            dataPushUtils.setFormalAddress(formalAddress);
        }
    }
}
