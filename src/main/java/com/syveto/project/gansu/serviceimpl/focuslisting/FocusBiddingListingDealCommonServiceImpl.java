/*
 * Builds the middle-column data of the real-time status view for centralized bidding and listing
 * trades, for one screen and one trade sequence. getFocusBidding chooses formal or Test-named DAO
 * queries from the environment flag and reads the sequence list and trade notice. It then branches
 * on the sequence's type. Type "1" fetches pre-bid declarations, masks them in dealMiddleData, and
 * derives the table, the counts, the phase and an hourly participant trend. Other types read
 * stored status and replays, then turn post-bid declarations into a price curve or a volume
 * distribution. Most helpers catch their own exceptions and return empty maps, so one failed part
 * leaves the rest of the response intact.
 */
package com.syveto.project.gansu.serviceimpl.focuslisting;

import com.syveto.common.utils.DateUtils;
import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.mapper.PriceTrendReplayDao;
import com.syveto.project.gansu.mapper.TradeNoticeDao;
import com.syveto.project.gansu.mapper.TradeSeqDao;
import com.syveto.project.gansu.mapper.TradeStatusDao;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.focuslisting.FocusBiddingListingDealCommonService;
import com.syveto.utils.DataPushUtils;
import com.syveto.utils.FocusBiddingUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 集中竞价、挂牌交易--实时状态--中间栏
 */
@Service
public class FocusBiddingListingDealCommonServiceImpl implements FocusBiddingListingDealCommonService {

    private static final Logger log = LoggerFactory.getLogger(FocusBiddingListingDealCommonServiceImpl.class);

    /**
     * Key passed to getSgccAddress; the returned address both decides formal versus test data
     * through isFormal and is the base address for every FocusBiddingUtil call.
     */
    @Value("${env.key}")
    private String ENV_KEY;
    /**
     * Only read by DataPushUtils.createToken, which makes the token passed with each
     * FocusBiddingUtil remote call.
     */
    @Value("${sgcc.publicKey}")
    private String PUBLIC_KEY;
    @Autowired
    private SgccAddressService sgccAddressService;
    /**
     * Each DAO here has a plain query and a Test-named query; getFocusBidding uses the Test-named
     * one whenever isFormal does not return 1.
     */
    @Autowired
    private TradeSeqDao tradeSeqDao;
    @Autowired
    private TradeNoticeDao tradeNoticeDao;
    @Autowired
    private TradeStatusDao tradeStatusDao;
    @Autowired
    private PriceTrendReplayDao priceTrendReplayDao;



    /**
     * For type "1" the result holds seqList, tradeNotice, tradeStatus, buySaleDetails, dealProcess
     * and reportRejectTrend. For other types it holds seqList, tradeNotice, tradeStatus,
     * buySaleDetails and dealTrends, plus reportCurve for screen "1" or volumePriceSpread for any
     * other screen.
     */
    @Override
    public Map<String, Object> getFocusBidding(String screenId, String seqId) {

        // A value of 1 selects the formal queries; any other value selects the Test-named ones.
        // The remote FocusBiddingUtil calls use the same address and token in both branches.
        int environmentId = DataPushUtils.isFormal(sgccAddressService.getSgccAddress(ENV_KEY));
        Map<String, Object> result = new HashMap<>();

        // The two top-level branches do the same steps in the same order and differ only in which
        // DAO query they call, and in whether middleData gets an empty-map default.
        if (environmentId == 1) {

            //查询交易场次
            Map<String, Object> seqList =  DataPushUtils.handleSeqList(tradeSeqDao.getAll(screenId));

            //交易公告
            Map<String, String> tradeNotice = Optional.ofNullable(tradeNoticeDao.getNoticeBySeqId(seqId)).orElse(new HashMap<>());

            //判断场次类型type是标准还是准实时
            String type = "1";

            // The cast needs a non-null list under "list"; a null there throws before any part of
            // the result is built, and nothing in this method catches it.
            for (Map<String, String> seq : (List<Map<String, String>>) seqList.get("list")) {

                // seqId must be non-null here. If several entries match, the last one's type wins.
                // If none match, type stays "1", so an unknown seqId is handled as
                // quasi-real-time.
                if (seqId.equals(seq.get("tradeSeqId"))) {
                    type = seq.get("type");
                }
            }

            //准实时
            if ("1".equals(type)) {

                // The returned map holds "result", "saleNum" and "buyNum", or nothing at all when
                // the remote fetch or its processing failed.
                Map<String, Object> focusAndListingBidBefore = getFocusAndListingBidBefore(screenId, seqId);

                System.out.println("focusAndListingBidBefore = " + focusAndListingBidBefore);

                // Defaulting to an empty map makes dealBuySaleDetail return an empty map instead
                // of working on null.
                Map<String, Object> middleData = (Map<String, Object>) Optional.ofNullable(focusAndListingBidBefore.get("result")).orElse(new HashMap<>());

                Map<String, Object> buySaleDetails = dealBuySaleDetail(middleData, screenId);
                // The casts to Integer work because the counts were stored as autoboxed ints;
                // getOrDefault supplies 0 after a failed fetch.
                Map<String, String> tradeStatus = getFocusAndListingTradeStatus(screenId, seqId, (Integer)focusAndListingBidBefore.getOrDefault("saleNum", 0), (Integer)focusAndListingBidBefore.getOrDefault("buyNum", 0));
                // Missing or unparsable notice dates give phase "5".
                String dealProcess = judgeDealProcess(tradeNotice.get("beginDate"), tradeNotice.get("endDate"));
                // The trend is stored under the key "reportRejectTrend" even though it comes from
                // reportSubjectTrend.
                Map<String, Object> reportRejectTrend = reportSubjectTrend(tradeNotice.get("beginDate"), tradeNotice.get("endDate"), middleData);

                result.put("seqList", seqList);
                result.put("tradeNotice", tradeNotice);
                result.put("tradeStatus", tradeStatus);
                result.put("buySaleDetails", buySaleDetails);
                result.put("dealProcess", dealProcess);
                result.put("reportRejectTrend", reportRejectTrend);

            } else {

                //交易情况
                Map<String, String> tradeStatus = DataPushUtils.emptyIfNull(tradeStatusDao.getStatusBySeqId(seqId));

                //交易报价挂牌
                List<LinkedList<String>> buySaleDetails = DataPushUtils.dealBuySaleDetail(FocusBiddingUtil.getReportAndHandPickReplay(
                        seqId,
                        sgccAddressService.getSgccAddress(ENV_KEY),
                        DataPushUtils.createToken(PUBLIC_KEY))
                );

                //成交重播
                Map<String, Object> dealTrends = DataPushUtils.dealTrendReplays(
                        priceTrendReplayDao.getTrendReplayBySeqId(seqId)
                );

                // The map holds the raw "saleData" and "buyData" lists, or is empty after a
                // failure. In that case both get calls return null, and reportCurve and
                // volumePriceSpread each return an empty map for null input.
                Map<String, Object> focusAndListingTradeReport = getFocusAndListingBidAfter(screenId, seqId);

                System.out.println("focusAndListingTradeReport = " + focusAndListingTradeReport);

                //准实时实时申报分布
                if("1".equals(screenId)){
                    // Screen "1" builds one price curve per side, each grouped and ordered by
                    // declaration time.
                    Map<String, Object> saleCurve = reportCurve((List<Map<String, Object>>) focusAndListingTradeReport.get("saleData"));
                    Map<String, Object> buyCurve = reportCurve((List<Map<String, Object>>) focusAndListingTradeReport.get("buyData"));
                    Map<String,Object> reportCurve = new HashMap<>();
                    reportCurve.put("saleCurve",saleCurve);
                    reportCurve.put("buyCurve",buyCurve);
                    result.put("reportCurve",reportCurve);
                }else{
                    // Sale records supply only the weighted average price, and buy records supply
                    // the bars.
                    Map<String, Object> volumePriceSpread= volumePriceSpread((List<Map<String, Object>>) focusAndListingTradeReport.get("saleData"),(List<Map<String, Object>>) focusAndListingTradeReport.get("buyData"));
                    result.put("volumePriceSpread",volumePriceSpread);
                }
                result.put("seqList", seqList);
                result.put("tradeNotice", tradeNotice);
                result.put("tradeStatus", tradeStatus);
                result.put("buySaleDetails", buySaleDetails);
                result.put("dealTrends", dealTrends);
            }

        } else {

            //查询交易场次
            Map<String, Object> seqList =  DataPushUtils.handleSeqList(tradeSeqDao.getAllTest(screenId));

            //交易公告
            Map<String, String> tradeNotice = Optional.ofNullable(tradeNoticeDao.getTestNoticeBySeqId(seqId)).orElse(new HashMap<>());

            //判断场次类型type是标准还是准实时
            String type = "1";

            // Same type lookup as the formal branch, run over the list from getAllTest.
            for (Map<String, String> seq : (List<Map<String, String>>) seqList.get("list")) {

                if (seqId.equals(seq.get("tradeSeqId"))) {
                    type = seq.get("type");
                }
            }

            //准实时
            if ("1".equals(type)) {

                Map<String, Object> focusAndListingBidBefore = getFocusAndListingBidBefore(screenId, seqId);

                System.out.println("focusAndListingBidBefore = " + focusAndListingBidBefore);

                // Unlike the branch above, middleData is passed on as is, and may be null after a
                // failed fetch. dealBuySaleDetail returns an empty map for null, and in
                // reportSubjectTrend the exception is caught, so it also returns an empty map.
                Map<String, Object> middleData = (Map<String, Object>)focusAndListingBidBefore.get("result");

                // A null middleData takes the empty-map path at the start of dealBuySaleDetail.
                Map<String, Object> buySaleDetails = dealBuySaleDetail(middleData, screenId);
                Map<String, String> tradeStatus = getFocusAndListingTradeStatus(screenId, seqId,(Integer)focusAndListingBidBefore.getOrDefault("saleNum", 0),(Integer)focusAndListingBidBefore.getOrDefault("buyNum", 0));
                String dealProcess = judgeDealProcess(tradeNotice.get("beginDate"), tradeNotice.get("endDate"));
                // With null middleData, reportSubjectTrend parses the dates before reading the
                // map; a null or malformed date also ends in its catch.
                Map<String, Object> reportRejectTrend = reportSubjectTrend(tradeNotice.get("beginDate"), tradeNotice.get("endDate"), middleData);

                result.put("seqList", seqList);
                result.put("tradeNotice", tradeNotice);
                result.put("tradeStatus", tradeStatus);
                result.put("buySaleDetails", buySaleDetails);
                result.put("dealProcess", dealProcess);
                result.put("reportRejectTrend", reportRejectTrend);

            } else {

                //交易情况
                Map<String, String> tradeStatus = DataPushUtils.emptyIfNull(tradeStatusDao.getTestStatusBySeqId(seqId));

                //交易报价挂牌
                List<LinkedList<String>> buySaleDetails = DataPushUtils.dealBuySaleDetail(FocusBiddingUtil.getReportAndHandPickReplay(
                        seqId,
                        sgccAddressService.getSgccAddress(ENV_KEY),
                        DataPushUtils.createToken(PUBLIC_KEY))
                );

                //成交重播
                Map<String, Object> dealTrends = DataPushUtils.dealTrendReplays(
                        priceTrendReplayDao.getTestTrendReplayBySeqId(seqId)
                );

                // On failure this map is empty, so both curve or spread calls below receive null
                // and return empty maps.
                Map<String, Object> focusAndListingTradeReport = getFocusAndListingBidAfter(screenId, seqId);

                //准实时实时申报分布
                if("1".equals(screenId)){
                    Map<String, Object> saleCurve = reportCurve((List<Map<String, Object>>) focusAndListingTradeReport.get("saleData"));
                    Map<String, Object> buyCurve = reportCurve((List<Map<String, Object>>) focusAndListingTradeReport.get("buyData"));
                    Map<String,Object> reportCurve = new HashMap<>();
                    reportCurve.put("saleCurve",saleCurve);
                    reportCurve.put("buyCurve",buyCurve);
                    result.put("reportCurve",reportCurve);
                }else{
                    Map<String, Object> volumePriceSpread= volumePriceSpread((List<Map<String, Object>>) focusAndListingTradeReport.get("saleData"),(List<Map<String, Object>>) focusAndListingTradeReport.get("buyData"));
                    result.put("volumePriceSpread",volumePriceSpread);
                }
                result.put("seqList", seqList);
                result.put("tradeNotice", tradeNotice);
                result.put("tradeStatus", tradeStatus);
                result.put("buySaleDetails", buySaleDetails);
                result.put("dealTrends", dealTrends);
            }
        }


        // The values have mixed types (maps, lists and strings) that callers must read by key.
        return result;
    }

    /**
     * 处理购售方申报数据
     * @param buySaleDetails
     * @param screenId
     * @return
     */
    private Map<String, Object> dealBuySaleDetail(Map<String, Object> buySaleDetails, String screenId) {

        // Covers both a null map from a failed fetch and an empty one.
        if (CollectionUtils.isEmpty(buySaleDetails)) return new HashMap<>();

        Map<String, Object> result = new HashMap<>();

        // Keys are "sale" and "buy" when the map comes from dealMiddleData; each becomes a list of
        // string rows for the table.
        for (Map.Entry<String, Object> entry : buySaleDetails.entrySet()) {
            String key = entry.getKey();

            List<Map<String, Object>> details = (List<Map<String, Object>>) entry.getValue();

            List<List<String>> buySaleList = new ArrayList<>();

            // A row holds reportName, dealSlot, energy, an optional price, and confirmTime, in
            // that order. Each value must be non-null: toString on null throws
            // NullPointerException, which neither this method nor getFocusBidding catches.
            for (Map<String, Object> detail : details) {
                List<String> itemList = new LinkedList<>();

                itemList.add(detail.get("reportName").toString());
                itemList.add(detail.get("dealSlot").toString());
                itemList.add(detail.get("energy").toString());

                // Only sale rows on screen "2" get a price column. dealMiddleData adds "price"
                // only to sale rows outside screen "1", so the key exists in that case.
                if ("sale".equals(key) && "2".equals(screenId)){
                    itemList.add(detail.get("price").toString());
                }

                itemList.add(detail.get("confirmTime").toString());

                buySaleList.add(itemList);

            }

            result.put(key, buySaleList);
        }

        return result;
    }

    /**
     * 集中竞价交易/挂牌交易竞价前数据
     */
    private Map<String, Object> getFocusAndListingBidBefore(String screenId,String seqId) {

        // Everything below, including dealMiddleData and censusBuySaleNum, which declare
        // ParseException, runs inside this try, so any failure yields the empty map.
        try {

            // The address and token are made once and shared by both remote calls.
            String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
            String token = DataPushUtils.createToken(PUBLIC_KEY);

            //申报树形结构: 2; 摘牌树形结构: 1
            List<Map> saleData = FocusBiddingUtil.getRportAndHangPickBidBefore(2,seqId,sgccAddress,token);
            List<Map> buyData = FocusBiddingUtil.getRportAndHangPickBidBefore(1,seqId,sgccAddress,token);

            //买卖方数
            int saleNum = censusBuySaleNum(saleData);
            // The seller and buyer counts are distinct participant-and-time pairs, not raw record
            // counts.
            int buyNum = censusBuySaleNum(buyData);

            //实时状态中间栏表格数据
            Map<String, Object> dealMiddleData = dealMiddleData(screenId,saleData,buyData);

            Map<String, Object> resultMap = new HashMap<>();

            resultMap.put("result",dealMiddleData);
            resultMap.put("saleNum",saleNum);
            resultMap.put("buyNum",buyNum);

            return resultMap;
        } catch (Exception e) {
            e.printStackTrace();
            log.info("集中竞价/挂牌交易, 实时状态, 购售方申报明细获取失败!");
            // On any failure the map has no "result", "saleNum" or "buyNum" entries. Callers then
            // count 0 sellers and buyers.
            return new HashMap<>();
        }
    }




    /**
     *交易情况
     * @param screenId
     * @param seqId
     * @param saleNum
     * @param buyNum
     * @return
     */
    private Map<String, String> getFocusAndListingTradeStatus(String screenId, String seqId, int saleNum, int buyNum) {
        // Only the two counts come from data. Every other entry is a fixed string: either the
        // placeholder text or "1" for both result counts.
        try {

            Map<String, String> result = new HashMap<>();

            result.put("saleSuoteNum",String.valueOf(saleNum)); //售方报单数
            result.put("saleEnergy","待结果发布后公示"); //售方报价电量
            result.put("vendeeConfimNum",String.valueOf(buyNum)); //购方确认数
            result.put("vendeeEnergy","待结果发布后公示"); //购方确认电量
            result.put("directResultNum","1");//集中竞价交易中标数
            result.put("retailResultNum","1"); //挂牌交易摘牌数
            result.put("saleResultNum","待结果发布后公示"); //售方中标数
            result.put("vendeeNum","待结果发布后公示"); //购方中标数
            result.put("energy","待结果发布后公示"); //中标电量
            result.put("avgPrice","待结果发布后公示"); //加权交易均价
            result.put("maxPrice","待结果发布后公示"); //最高成交价
            result.put("minPrice","待结果发布后公示"); //最低成交价

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            log.info("集中竞价、挂牌交易, 实时状态, 交易情况获取失败!");
            return new HashMap<>();
        }
    }





    /**
     * Fetches post-bid declarations with the same address, token and tree-type codes as the
     * pre-bid fetch, and returns the raw lists unchanged. On failure it only prints the stack
     * trace and returns an empty map.
     */
    private Map<String, Object> getFocusAndListingBidAfter(String screenId,String seqId) {

        try {
            String sgccAddress = sgccAddressService.getSgccAddress(ENV_KEY);
            String token = DataPushUtils.createToken(PUBLIC_KEY);

            //申报树形结构: 2; 摘牌树形结构: 1
            List<Map> saleData = FocusBiddingUtil.getRportAndHangPickBidAfter(2,seqId,sgccAddress,token);
            List<Map> buyData = FocusBiddingUtil.getRportAndHangPickBidAfter(1,seqId,sgccAddress,token);

            Map<String, Object> resultMap = new HashMap<>();

            resultMap.put("saleData",saleData);
            resultMap.put("buyData",buyData);


            return resultMap;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }


    /**
     * 实时状态中间栏表格参数
     * @param saleData
     * @param buyData
     * @return
     */
    public static Map<String, Object> dealMiddleData(String screenId, List<Map> saleData, List<Map> buyData) throws ParseException {

        // Returns "sale" and "buy" lists of masked rows whatever the screen. getFocusBidding reads
        // them by these keys and dealBuySaleDetail loops over them.
        Map<String, Object> result = new HashMap<>();

        //申报
        if("1".equals(screenId)){

            List<Map<String, Object>> saleResult = new ArrayList<>();
            List<Map<String, Object>> buyResult = new ArrayList<>();

            // Each raw record becomes one row. The amounts are replaced with "*****", so the table
            // shows who declared and when, but not how much.
            for (Map sale : saleData ) {
                String reportName = String.valueOf(sale.get("reportName"));
                // dealSlot keeps the text after the first two characters of the part before "至",
                // then '-' and the part after it. For example "AB01-01至01-31" gives "01-01-01-31".
                // A name without "至", or with fewer than two characters before it, throws and
                // fails the whole pre-bid result through the caller's catch.
                String dealSlot = reportName.split("至")[0].substring(2) + '-' + reportName.split("至")[1];
                Map<String, Object> saleItem = new HashMap<>();
                saleItem.put("reportName",sale.get("jydyParticipantName"));
                saleItem.put("dealSlot",dealSlot);
                saleItem.put("energy","*****");
                // reportSubjectTrend later prefixes the current year and appends ":00", then
                // parses the result as "yyyy-MM-dd HH:mm:ss", so this value has to read as "MM-dd
                // HH:mm" for the trend to be built.
                saleItem.put("confirmTime", DateUtils.dateTimeFormat(String.valueOf(sale.get("decDate"))));

                saleResult.add(saleItem);
            }
            for (Map buy : buyData ) {
                String reportName = String.valueOf(buy.get("reportName"));
                String dealSlot = reportName.split("至")[0].substring(2) + '-' + reportName.split("至")[1];
                Map<String, Object> buyItem = new HashMap<>();
                buyItem.put("reportName",buy.get("jydyParticipantName"));
                buyItem.put("dealSlot",dealSlot);
                buyItem.put("energy","*****");
                buyItem.put("confirmTime", DateUtils.dateTimeFormat(String.valueOf(buy.get("decDate"))));
                buyResult.add(buyItem);
            }

            result.put("sale",saleResult);
            result.put("buy",buyResult);

        }
        //挂牌
        else {

            // In the listing branch the hang side maps to "sale" and the pick side to "buy".
            List<Map<String, Object>> hangResult = new ArrayList<>();
            List<Map<String, Object>> pickResult = new ArrayList<>();

            for (Map hang : saleData ) {
                String reportName = String.valueOf(hang.get("reportName"));
                String dealSlot = reportName.split("至")[0].substring(2) + '-' + reportName.split("至")[1];
                Map<String, Object> hangItem = new HashMap<>();
                hangItem.put("reportName",hang.get("jydyParticipantName"));
                hangItem.put("dealSlot",dealSlot);
                hangItem.put("energy","*****");
                // Only hang rows get a masked price, which matches the extra sale column
                // dealBuySaleDetail adds for screen "2".
                hangItem.put("price","*****");
                hangItem.put("confirmTime", DateUtils.dateTimeFormat(String.valueOf(hang.get("decDate"))));
                hangResult.add(hangItem);
            }
            for (Map pick : buyData ) {
                String reportName = String.valueOf(pick.get("reportName"));
                String dealSlot = reportName.split("至")[0].substring(2) + '-' + reportName.split("至")[1];
                Map<String, Object> pickItem = new HashMap<>();
                pickItem.put("reportName",pick.get("jydyParticipantName"));
                pickItem.put("dealSlot",dealSlot);
                pickItem.put("energy","*****");
                pickItem.put("confirmTime", DateUtils.dateTimeFormat(String.valueOf(pick.get("decDate"))));
                pickResult.add(pickItem);
            }
            result.put("sale",hangResult);
            result.put("buy",pickResult);

        }

        return result;
    }

    /**
     * 判断此时是哪个交易流程
     * @param beginDate
     * @param endDate
     * @return
     */
    public static String judgeDealProcess(String beginDate, String endDate){
        // Returns "1" before the begin time and "2" strictly between begin and end. It returns "3"
        // within 12 hours after the end and "4" between 12 and 24 hours after it. Everything else,
        // including missing dates and parse failures, gives "5". For example, end 10:00 and now
        // 20:00 gives "3". All comparisons are strict, so a "now" exactly at begin, end, end+12h
        // or end+24h also gives "5".
        try {

            if(StringUtils.isEmpty(beginDate) || StringUtils.isEmpty(endDate)){
                log.info("交易公告开始时间beginDate, 结束时间endDate为空!");
                return "5";
            }

            // Uses the system default clock and time zone, with no zone attached to the parsed
            // notice dates.
            LocalDateTime nowDateTime = LocalDateTime.now();
            // The dates must match "yyyy-MM-dd HH:mm:ss" exactly; any other form throws
            // DateTimeParseException, and the catch returns "5".
            LocalDateTime beginDateTime = LocalDateTime.parse(beginDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            LocalDateTime endDateTime = LocalDateTime.parse(endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

            //申报
            if(nowDateTime.isBefore(beginDateTime)) {
                return "1";
            }
            //中标初筛、复核
            else if (nowDateTime.isAfter(beginDateTime) && nowDateTime.isBefore(endDateTime)){
                return "2";
            }
            //价格优化
            else if(nowDateTime.isAfter(endDateTime) && nowDateTime.isBefore(endDateTime.plusHours(12))){
                return "3";
            }
            //执行出清
            else if(nowDateTime.isAfter(endDateTime.plusHours(12)) && nowDateTime.isBefore(endDateTime.plusHours(24))){
                return "4";
            }
            //交易完后未下次开始前
            else{
                return "5";
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.info("集中竞价、挂牌交易, 实时状态, 交易监控流程获取失败!");
             return "5";
        }

    }

    /**
     * 实时状态-申报主体走向分析
     * @param beginDate 交易公告开始时间
     * @param endDate 交易公告结束时间
     * @param buySaleDetails 交易公告买卖方明细
     * @return 返回前端需要格式的数据
     */
    public static Map<String, Object> reportSubjectTrend(String beginDate, String endDate, Map<String, Object> buySaleDetails){
        // Buckets run hourly from begin through end inclusive, each covering [t, t+1h). For
        // example, begin 08:00 and end 10:00 gives three labels: 08:00, 09:00 and 10:00. Null or
        // malformed dates, or a missing "buy" or "sale" list, end in the catch with an empty map.
        try {
            LocalDateTime beginDateTime = LocalDateTime.parse(beginDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            LocalDateTime endDateTime = LocalDateTime.parse(endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

            List<String> xAxisData = new LinkedList<>();
            List<Map<String,Object>> seriesData = new ArrayList<>();
            List<Integer> saleData = new LinkedList<>();
            List<Integer> buyData = new LinkedList<>();

            // When end is before begin the loop never runs, and the axis and both series are
            // returned empty.
            while (beginDateTime.isBefore(endDateTime) || beginDateTime.equals(endDateTime) ){

                String xAxisTime = beginDateTime.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
                xAxisData.add(xAxisTime);

                // Both lists are read again on every bucket, so each record is parsed once per
                // hour of the range.
                List<Map<String,Object>> buyList = (List<Map<String, Object>>) buySaleDetails.get("buy"); //买方申报列表
                List<Map<String,Object>> saleList = (List<Map<String, Object>>) buySaleDetails.get("sale"); //售方申报列表

                Map<String, Integer> buyNumMap = new HashMap<>();
                for (Map<String,Object> buyItem:buyList){
                    // The year always comes from the current clock, not from the notice dates.
                    String confirmTime = Year.now() + "-" + String.valueOf(buyItem.get("confirmTime")) + ":00";
                    LocalDateTime confirmDateTime = LocalDateTime.parse(confirmTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

                    //根据购方和申报时间的唯一性过滤出，在该时间刻度上存在的 申报值
                    if((confirmDateTime.equals(beginDateTime) || confirmDateTime.isAfter(beginDateTime)) && confirmDateTime.isBefore(beginDateTime.plusHours(1))){
                        // Keying on name and minute counts repeated records of one participant at
                        // one minute once. For example, A at 08:10 twice and B at 08:50 give 2 for
                        // the 08:00 bucket. Only the map size is used.
                        String key = String.valueOf(buyItem.get("reportName")) +":"+ String.valueOf(buyItem.get("confirmTime"));
                        buyNumMap.put(key,1);
                    }
                }

                //求出当前时间刻度上售方去重后的个数
                Map<String, Integer> saleNumMap = new HashMap<>();
                for (Map<String,Object> saleItem:saleList){
                    String confirmTime = Year.now() + "-" + String.valueOf(saleItem.get("confirmTime")) + ":00";
                    LocalDateTime confirmDateTime = LocalDateTime.parse(confirmTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

                    if((confirmDateTime.equals(beginDateTime) || confirmDateTime.isAfter(beginDateTime)) && confirmDateTime.isBefore(beginDateTime.plusHours(1))){
                        String key = String.valueOf(saleItem.get("reportName")) +":"+ String.valueOf(saleItem.get("confirmTime"));
                        saleNumMap.put(key,1);
                    }
                }

                // Each iteration appends one sale count, one buy count and one label, so the three
                // lists stay the same length and aligned by index.
                saleData.add(saleNumMap.size());
                buyData.add(buyNumMap.size());
                beginDateTime = beginDateTime.plusHours(1);
            }

            Map<String, Object> saleMap = new HashMap<>();
            saleMap.put("name","售方");
            saleMap.put("data",saleData);

            Map<String, Object> buyMap = new HashMap<>();
            buyMap.put("name","购方");
            buyMap.put("data",buyData);

            // The series order is fixed, with sellers first and buyers second.
            seriesData.add(saleMap);
            seriesData.add(buyMap);

            Map<String, Object> result = new HashMap<>();
            result.put("xAxisData",xAxisData);
            result.put("seriesData",seriesData);

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            log.info("集中竞价、挂牌交易, 实时状态, 申报主体走势分析数据获取失败!");
            return new HashMap<>();
        }
    }

    /**
     * 申报曲线(准实时-集中竞价、挂牌交易)
     * @param saleData
     * @return
     */
    public static Map<String,Object> reportCurve(List<Map<String,Object>> saleData){

        // A null or empty list returns before the try, logging a message.
        if (saleData == null || saleData.size() == 0){
            log.info("计算申报曲线FocusBidding.reportCurve参数为空!");
            return new HashMap<>();
        }
        try {

            // Groups records by participant name and formatted decDate, so each group is one
            // declaration that may hold a peak, a flat and a valley row.
            Map<String,List<Map<String,Object>>> groupData = new HashMap<>();

            for(Map<String, Object> sale:saleData){
                String key = String.valueOf(sale.get("jydyParticipantName"))+":"+DateUtils.dateTimeFormat(String.valueOf(sale.get("decDate")));
                List<Map<String, Object>> groupItem = groupData.get(key);
                if(groupItem != null){
                    groupItem.add(sale);
                }
                else{
                    ArrayList<Map<String, Object>> list = new ArrayList<>();
                    list.add(sale);
                    groupData.put(key,list);
                }
            }
            //把集合转换为 List的形式
            List<Map.Entry<String, List<Map<String, Object>>>> groupDataList = new ArrayList<Map.Entry<String,List<Map<String,Object>>>>(groupData.entrySet());
            Collections.sort(groupDataList, new Comparator<Map.Entry<String, List<Map<String, Object>>>>() {
                //升序
                @Override
                public int compare(Map.Entry<String, List<Map<String, Object>>> o1, Map.Entry<String, List<Map<String, Object>>> o2) {
                    // Only the text after the first colon of the key is compared: the key
                    // "P:03-15 09:30" compares as "03-15 09:30". Collections.sort is stable, so
                    // groups of the same minute keep the HashMap iteration order. A participant
                    // name that contains a colon shifts which part gets compared.
                    return (o1.getKey().split(":", 2)[1]).compareTo(o2.getKey().split(":", 2)[1]);
                }
            });

            // The x axis holds running indexes starting at 0, not times; the time order comes from
            // the sort above.
            List<Integer> xAxis = new LinkedList<>();
            List<String> peakValue = new LinkedList<>();
            List<String> flatValue = new LinkedList<>();
            List<String> valleyValue = new LinkedList<>();

            int index = 0;

            for(Map.Entry<String, List<Map<String, Object>>> entry:groupDataList){

                List<Map<String, Object>> values = entry.getValue();

                // A period missing from a group shows as "0". If a group has two rows for the same
                // period, the later one overwrites the earlier.
                String peakPrice = "0";
                String flatPrice = "0";
                String valleyPrice = "0";

                for (Map<String, Object> value: values){

                    //判断是峰、平、谷哪一个时段
                    String typeName = String.valueOf(String.valueOf(value.get("reportName")).charAt(0));
                    if(typeName.equals("峰")){
                        peakPrice = String.valueOf(value.get("price"));
                    }else if(typeName.equals("平")){
                        flatPrice = String.valueOf(value.get("price"));
                    }else{
                        valleyPrice = String.valueOf(value.get("price"));
                    }
                }

                // For example, a group with a "峰" price of 300 and a valley price of 200 adds
                // index 0, peak "300", flat "0" and valley "200".
                xAxis.add(index);
                peakValue.add(peakPrice);
                flatValue.add(flatPrice);
                valleyValue.add(valleyPrice);

                index++;
            }

            Map<String, Object> peakMap = new HashMap<>();
            peakMap.put("name","峰段价格");
            peakMap.put("data",peakValue);

            Map<String, Object> flatMap = new HashMap<>();
            flatMap.put("name","平段价格");
            flatMap.put("data",flatValue);

            Map<String, Object> valleyMap = new HashMap<>();
            valleyMap.put("name","谷段价格");
            valleyMap.put("data",valleyValue);

            // The series are always in peak, flat, valley order, each with as many points as there
            // are groups.
            List<Map<String, Object>> seriesData = new ArrayList<>();
            seriesData.add(peakMap);
            seriesData.add(flatMap);
            seriesData.add(valleyMap);

            Map<String, Object> result = new HashMap<>();
            result.put("xAxisData",xAxis);
            result.put("seriesData",seriesData);

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            log.info("-获取集中竞价/挂牌交易, 申报曲线数据异常");
            return new HashMap<>();
        }

    }

    /**
     * 成交电量量价(实时)
     * @param saleData
     * @param buyData
     * @return
     */
    public static Map<String,Object> volumePriceSpread(List<Map<String,Object>> saleData,List<Map<String,Object>> buyData){

        // Only null inputs return early. An empty or all-zero saleData makes energyCount zero, so
        // the divide below throws ArithmeticException and the catch returns an empty map.
        if (saleData == null || buyData == null){
            log.info("处理成交电量量价分布FocusBidding.volumePriceSpread()参数为null!");
            return new HashMap<>();
        }
        try {

            // Buy records are grouped by the same participant-and-decDate key as in reportCurve.
            Map<String,List<Map<String,Object>>> groupData = new HashMap<>();
            for(Map<String, Object> buy:buyData){
                String key = String.valueOf(buy.get("jydyParticipantName"))+":"+DateUtils.dateTimeFormat(String.valueOf(buy.get("decDate")));
                List<Map<String, Object>> groupItem = groupData.get(key);

                if(groupItem != null){
                    groupItem.add(buy);
                }
                else{
                    ArrayList<Map<String, Object>> list = new ArrayList<>();
                    list.add(buy);
                    groupData.put(key,list);
                }
            }

            //根据jydyParticipantName和decDate分组结果输出为 List
            List<Map.Entry<String, List<Map<String, Object>>>> groupDataList = new ArrayList<Map.Entry<String,List<Map<String,Object>>>>(groupData.entrySet());
            Collections.sort(groupDataList, new Comparator<Map.Entry<String, List<Map<String, Object>>>>() {
                @Override
                public int compare(Map.Entry<String, List<Map<String, Object>>> o1, Map.Entry<String, List<Map<String, Object>>> o2) {
                    // Same ordering rule as in reportCurve: only the text after the first colon of
                    // the key is compared, and tied groups keep the HashMap iteration order.
                    return (o1.getKey().split(":", 2)[1]).compareTo(o2.getKey().split(":", 2)[1]);
                }
            });

            //计算所有售方的加权成交均价
            BigDecimal volumePriceCount = BigDecimal.ZERO;
            BigDecimal energyCount = BigDecimal.ZERO;

            // A missing checkEnergy or price becomes the text "null" and throws
            // NumberFormatException, which the catch turns into an empty map.
            for(Map<String, Object> sale:saleData){
                BigDecimal energy = new BigDecimal(String.valueOf(sale.get("checkEnergy")));
                BigDecimal price = new BigDecimal(String.valueOf(sale.get("price")));
                BigDecimal sum = energy.multiply(price);
                volumePriceCount = volumePriceCount.add(sum);
                energyCount = energyCount.add(energy);
            }

            // For example, sales of 100 at 300 and 50 at 330 give (30000 + 16500) / 150 = 310.00,
            // rounded half-up to two places.
            BigDecimal weightedAvgPrice = volumePriceCount.divide(energyCount, 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);

            List<String> yAxis = new LinkedList<>();
            List<BigDecimal> data = new LinkedList<>();
            // Labels start at 1 here, while reportCurve's x axis starts at 0.
            int index = 1;

            System.out.println("==========="+groupDataList);

            // Each buy group becomes one bar holding its summed checkEnergy. Its label pairs the
            // running index with the same overall average, as in "价1:310.00" and then "价2:310.00".
            for(Map.Entry<String, List<Map<String, Object>>> entry:groupDataList){

                List<Map<String, Object>> values = entry.getValue();
                BigDecimal energySum = BigDecimal.ZERO;

                for (Map<String, Object> value: values){
                    BigDecimal energy = new BigDecimal(String.valueOf(value.get("checkEnergy")));
                    energySum= energySum.add(energy);
                }
                System.out.println("-==============="+energySum);
                String yData = "价"+ index +":" + weightedAvgPrice;
                yAxis.add(yData);
                data.add(energySum);
                index++;
            }
            Map<String, Object> result = new HashMap<>();
            // The labels go under "xAxisData" and the energy sums under "seriesData", each with
            // one entry per buy group in time order.
            result.put("xAxisData",yAxis);
            result.put("seriesData",data);

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            log.info("-获取集中竞价/挂牌交易, 成交电量量价分布数据异常!");
            return new HashMap<>();
        }
    }

    /**
     * Counts distinct participant-name and formatted-decDate pairs. For example, A at t1, A at t1
     * again and B at t1 give 2. A null name counts as the text "null". A null list throws
     * NullPointerException, which getFocusAndListingBidBefore catches.
     */
    public static int censusBuySaleNum(List<Map> data) throws ParseException {

        Set<String> declarationKeys = new HashSet<>();

        for (Map<String,Object> map:data) {
            String key = map.get("jydyParticipantName")+":"+DateUtils.dateTimeFormat(String.valueOf(map.get("decDate")));
            declarationKeys.add(key);
        }

        return declarationKeys.size();
    }
}
