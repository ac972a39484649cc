/*
 * Builds one response map for a bilateral-consultation trading batch chosen by seqId: the batch
 * list, notice, buy/sell details, status, contract energy census and the volume/price trend.
 * DataPushUtils.isFormal, applied to the configured address, decides whether the formal or the
 * Test variant of each DAO query runs. The trend source depends on the batch type found in the
 * batch list. Type 2 reads 峰/平/谷 series from the DAO. Type 1 fetches rows over HTTP and merges
 * them per createTime on a thread pool. Any other type reads replay rows from the DAO.
 */
package com.syveto.project.gansu.serviceimpl.bilateraconsult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.mapper.EnergyCensusDao;
import com.syveto.project.gansu.mapper.PriceTrendDao;
import com.syveto.project.gansu.mapper.PriceTrendReplayDao;
import com.syveto.project.gansu.mapper.RealTimeManyDayDao;
import com.syveto.project.gansu.mapper.TradeNoticeDao;
import com.syveto.project.gansu.mapper.TradeSeqDao;
import com.syveto.project.gansu.mapper.TradeStatusDao;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.bilateralconsult.BilateralConsultService;
import com.syveto.project.gansu.sync.BilateralConsultDataSync;
import com.syveto.utils.DataPushUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class BilateralConsultServiceImpl implements BilateralConsultService {

    private static final Logger log = LoggerFactory.getLogger(BilateralConsultServiceImpl.class);
    /**
     * This key looks up the configured address, which serves both as the environment check and as
     * the base URL of the HTTP trend request.
     */
    @Value("${env.key}")
    private String ENV_KEY;
    /**
     * Turned into a request token by DataPushUtils.createToken on every HTTP call.
     */
    @Value("${sgcc.publicKey}")
    private String PUBLIC_KEY;

    @Autowired
    private SgccAddressService sgccAddressService;
    @Autowired
    private BilateralConsultDataSync bilateralConsultDataSync;
    @Autowired
    private TradeSeqDao tradeSeqDao;
    @Autowired
    private TradeNoticeDao tradeNoticeDao;
    @Autowired
    private TradeStatusDao tradeStatusDao;
    @Autowired
    private EnergyCensusDao energyCensusDao;
    @Autowired
    private RealTimeManyDayDao realTimeManyDayDao;
    @Autowired
    private PriceTrendDao priceTrendDao;
    @Autowired
    private PriceTrendReplayDao priceTrendReplayDao;


    /**
     * Only environmentId == 1 selects the formal queries; any other value selects the Test
     * variants.
     */
    @Override
    public Map<String, Object> getBilateralConsult(String seqId) {
        //判断正式环境还是测试环境
        int environmentId = DataPushUtils.isFormal(sgccAddressService.getSgccAddress(ENV_KEY));

        //批次列表
        Map<String, Object> seqList = environmentId == 1 ? DataPushUtils.handleSeqList(tradeSeqDao.getAll("0")) :
                DataPushUtils.handleSeqList(tradeSeqDao.getAllTest("0"));

        //交易公告
        Map<String, String> notice =  DataPushUtils.emptyIfNull(environmentId == 1 ? tradeNoticeDao.getNoticeBySeqId(seqId) :
                tradeNoticeDao.getTestNoticeBySeqId(seqId));

        //买卖成交详情
        List<LinkedList<String>> buySaleDetails =  DataPushUtils.dealBuySaleDetail(bilateralConsultDataSync.getDeclareDetailList(seqId));

        //交易状态
        Map<String,String> tradeStatus = DataPushUtils.emptyIfNull(environmentId == 1 ? tradeStatusDao.getStatusBySeqId(seqId) :
                tradeStatusDao.getTestStatusBySeqId(seqId));

        //合同电量执行情况
        List<Map<String,String>> cenSus = environmentId == 1 ? energyCensusDao.getCenSusBySeqId(seqId) : energyCensusDao.getTestCenSusBySeqId(seqId);


        //批次类型：1,非多日成交 2,多日成交
        List<Map<String, String>> seqDataList = (List<Map<String, String>>) seqList.get("list");
        // Stays 0 when seqId matches no entry in the batch list, which sends control to the replay
        // branch below.
        int type = 0;
        for (Map<String, String> map : seqDataList) {
            String tradeSeqId = map.get("tradeSeqId");
            // seqId must not be null. If several entries match, the last one wins. A missing or
            // non-numeric type makes Integer.valueOf throw, and nothing in this method catches
            // that. Example: the entry {tradeSeqId: seqId, type: "2"} gives type 2, the 峰/平/谷
            // branch.
            if (seqId.equals(tradeSeqId)) {
                type = Integer.valueOf(map.get("type"));
            }
        }

        //交易量价走势
        Map<String,Object> dealTrends = new HashMap<>();
        // In this branch the three DAO calls are keyed only by the time-range label; seqId is not
        // passed to them.
        if (type == 2) {
            //多日成交：峰，平，谷
            Map<String, List<String>> peak = DataPushUtils.handleRealTimeManyDay(environmentId == 1 ? realTimeManyDayDao.getRealTimeManyDay("峰") :
                    realTimeManyDayDao.getTestRealTimeManyDay("峰"));
            Map<String, List<String>> flat = DataPushUtils.handleRealTimeManyDay(environmentId == 1 ? realTimeManyDayDao.getRealTimeManyDay("平") :
                    realTimeManyDayDao.getTestRealTimeManyDay("平"));
            Map<String, List<String>> valley = DataPushUtils.handleRealTimeManyDay(environmentId == 1 ? realTimeManyDayDao.getRealTimeManyDay("谷") :
                    realTimeManyDayDao.getTestRealTimeManyDay("谷"));
            // The front end reads the three series under the keys peak, flat and valley.
            dealTrends.put("peak", peak);
            dealTrends.put("flat", flat);
            dealTrends.put("valley", valley);

        } else if (type == 1) {
            // Any exception from the fetch or the merge is logged, and dealTrends stays the empty
            // map created above, so the rest of the response is still returned.
            try {
                // Returns an empty list on failure or when there is no data, and
                // dealTrendsByAllData turns that into an empty map.
                List<Map<String, String>> trendsReplay = getTrendsReplayByInterface(seqId);
                //数据分片在多线程处理
                dealTrends = dealTrendsByAllData(trendsReplay);
            }catch (Exception e){
                log.error("交易量价走势-实时非多日成交Error: ",e);
            }
        } else {
            //队列价格走势
            dealTrends = DataPushUtils.dealTrendReplays(environmentId == 1 ? priceTrendReplayDao.getTrendReplayBySeqId(seqId) :
                    priceTrendReplayDao.getTestTrendReplayBySeqId(seqId));
        }

        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("seqList", seqList);
        // A null notice or status is replaced by an empty map, so these keys always hold an
        // object.
        resultMap.put("tradeNotice", notice == null ? new HashMap<>() : notice);
        resultMap.put("buySaleDetails", buySaleDetails);
        resultMap.put("tradeStatus", tradeStatus == null ? new HashMap<>() : tradeStatus);
        resultMap.put("cenSus", cenSus);
        resultMap.put("dealTrends", dealTrends);
        return resultMap;
    }

    /**
     * ===============================================  实时非多日成交 ========================================================
     */
    /**
     * 处理交易量价走势，峰、平、谷
     * @param trends
     * @throws InterruptedException
     * @throws ExecutionException
     */
    private Map<String,Object> dealTrendsByAllData(List<Map<String, String>> trends) throws InterruptedException, ExecutionException {
        // Both timing logs measure from this one start value, so the second log reports the total
        // elapsed time, not just the formatting step.
        long start = System.currentTimeMillis();
        // Returns before any thread pool is created when there is nothing to process.
        if( trends == null || trends.size() == 0){
            return new HashMap<>();
        }
        // 将 createTime 相同的数据进行合并
        Map<String, List<Map<String, String>>> trendsByCreateTime = trends.stream().collect(Collectors.groupingBy((t) -> {
            // Collectors.groupingBy rejects a null key, so a row without createTime throws
            // NullPointerException, which the caller's catch then logs.
            return t.get("createTime");
        }));
        //将分组后的数据拆分成多份，每份最多10组
        List<Map<String, List<Map<String, String>>>> splitByGroupList = DataPushUtils.splitByGroupSize(trendsByCreateTime, 10);

        //多线程 分片获取 峰、平、谷数据
        ExecutorService executor = Executors.newFixedThreadPool(10);
        // Creates a new 10-thread pool on every call and starts one task per chunk.
        // collect(toList()) runs the lazy map eagerly, so every task is submitted before the pool
        // is shut down.
        List<CompletableFuture<List<Map<String, String>>>> handleFutures = splitByGroupList.stream().map(groupList -> {
            return CompletableFuture.supplyAsync(() -> {
                return handlePeakFlatValley(groupList);
            }, executor);
        }).collect(Collectors.toList());
        // shutdown refuses new tasks but lets the queued ones finish, and the threads then end, so
        // the pool does not outlive this call.
        executor.shutdown();
        CompletableFuture<Void> allFutures = CompletableFuture.allOf(handleFutures.toArray(new CompletableFuture[handleFutures.size()]));
        // Blocks until every chunk task has finished; a task that completed exceptionally surfaces
        // here as an ExecutionException.
        allFutures.get();

        List<Map<String, String>> noOrderResList = new ArrayList<>();
        // Results are appended in chunk order, but row order inside each chunk follows the HashMap
        // from groupingBy, which is why a sort follows.
        for (CompletableFuture<List<Map<String, String>>> future : handleFutures) {
            List<Map<String, String>> list = future.get();
            noOrderResList.addAll(list);
        }

        long endOne = System.currentTimeMillis();
        log.info("处理峰、平、谷数据耗时: {}毫秒 ", (endOne - start));

        // The sort compares reportTime as a string, so the order is chronological only when all
        // timestamps share one fixed-width format; for example "9:00" sorts after "10:00".
        List<Map<String, String>> orderList = noOrderResList.stream()
                .sorted(Comparator.comparing(map -> String.valueOf(map.get("reportTime"))))
                .collect(Collectors.toList());
        // DataPushUtils.dealTrends turns the time-ordered rows into the structure the front end
        // needs.
        Map<String, Object> result = DataPushUtils.dealTrends(orderList);

        long endTwo = System.currentTimeMillis();
        log.info("封装前端所需数据耗时: {} 毫秒",(endTwo - start));
        return result;
    }


    /**
     * 实时非多日成交 -> 峰、平、谷
     *
     * @param chunk
     */
    private List<Map<String, String>> handlePeakFlatValley(Map<String, List<Map<String, String>>> chunk) {
        // An empty or null chunk yields an empty list.
        if( chunk == null || chunk.size() == 0){
            return new ArrayList<>();
        }
        List<Map<String, String>> result = new ArrayList<>();
        try {
            // Each createTime group becomes exactly one output row.
            for (Map.Entry<String, List<Map<String, String>>> timeGroup : chunk.entrySet()) {
                String time = timeGroup.getKey();
                // Takes the first row whose timeRange matches the label and ignores any later
                // duplicates; a missing label yields an empty map, so its fields fall back to "0".
                Map<String, String> peakMap = timeGroup.getValue().stream().filter(f -> "峰".equals(f.get("timeRange"))).findFirst().orElse(new HashMap<>());
                Map<String, String> flatMap = timeGroup.getValue().stream().filter(f -> "平".equals(f.get("timeRange"))).findFirst().orElse(new HashMap<>());
                Map<String, String> valleyMap = timeGroup.getValue().stream().filter(f -> "谷".equals(f.get("timeRange"))).findFirst().orElse(new HashMap<>());

                Map<String, String> itemMap = new HashMap<>();
                itemMap.put("reportTime", time);
                // Example: a group holding only a 峰 row {sumEnergy: "120", avgPrice: "300"} gives
                // peakEnergy "120" and peakAvgValue "300", and all flat and valley fields "0". A
                // null sumEnergy or avgPrice also becomes "0".
                itemMap.put("peakEnergy", Optional.ofNullable(peakMap.get("sumEnergy")).orElse("0"));
                itemMap.put("peakAvgValue", Optional.ofNullable(peakMap.get("avgPrice")).orElse("0"));
                itemMap.put("flatEnergy", Optional.ofNullable(flatMap.get("sumEnergy")).orElse("0"));
                itemMap.put("flatAvgValue", Optional.ofNullable(flatMap.get("avgPrice")).orElse("0"));
                itemMap.put("valleyEnergy", Optional.ofNullable(valleyMap.get("sumEnergy")).orElse("0"));
                itemMap.put("valleyAvgValue", Optional.ofNullable(valleyMap.get("avgPrice")).orElse("0"));

                result.add(itemMap);
            }
        } catch (Exception e) {
            // An exception partway through is logged, and the rows built so far are still
            // returned.
            log.error("error:", e);
        }
        return result;
    }

    /**
     * 实时非多日成交，通过sgcc接口获取数据
     * @return 走势数据，失败或无数据时为空列表
     */
    private List<Map<String, String>> getTrendsReplayByInterface(String seqId){
        try {
            //处理交易量价走势 -> 实时走势数据
            long startTime = System.currentTimeMillis();
            // The base URL is whatever getSgccAddress returns for ENV_KEY; with no matching record
            // that is the empty string, so only the path is requested.
            String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
            // Sends seqId as a form-style body, with a token freshly built from PUBLIC_KEY.
            String priceTrendResult = HttpUtils.sendPost(sgccUrl + "/dataPush/tradeEnergyPriceLine/selectTradeEnergyPriceBySeqId", "seqId=" + seqId, DataPushUtils.createToken(PUBLIC_KEY));
            log.info("获取双边协商-交易量价走势-实时数据, 接口调用结果: {}", priceTrendResult);
            // An empty or null response body is treated as "no data".
            if(priceTrendResult == null || "".equals(priceTrendResult)){
                log.info("获取双边协商-交易量价走势-实时数据, 接口调用结果为空！");
                return new ArrayList<>();
            }
            // The response must be a JSON object. Its data field is serialised again and parsed
            // into a list of string maps; a null or empty list is handled like an empty body.
            Map<String,Object> priceTrendObj = JSON.parseObject(priceTrendResult,Map.class);
            List<Map<String,String>> priceTrendData = JSON.parseObject(JSON.toJSONString(priceTrendObj.get("data")), new TypeReference<List<Map<String,String>>>(){});
            if(priceTrendData == null || priceTrendData.size() == 0){
                log.info("获取双边协商-交易量价走势-实时数据, data值为NUll或者为空! data: {}",priceTrendData);
                return new ArrayList<>();
            }

            long endTime = System.currentTimeMillis();
            // Elapsed time is logged in whole seconds by integer division, so 1999 ms logs as 1.
            log.info("双边协商-交易量价走势-实时数据接口耗时：{}",((endTime - startTime) / 1000 ));

            return priceTrendData;

        }catch (Exception e){
            // Network and parse failures are logged at info level, with the stack trace printed to
            // standard error, and the method falls through to return an empty list.
            log.info("交易量价走势(非多日成交) - 实时数据接口数据获取失败!, 方法名: {}, 接口路径: {} ", "getTrendsReplayByInterface", "/dataPush/tradeEnergyPriceLine/selectTradeEnergyPriceBySeqId");
            e.printStackTrace();
        }

       // Failures and empty data give the same empty list, so the caller cannot tell them apart.
       return new ArrayList<>();
    }


}
