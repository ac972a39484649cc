/*
 * Pulls D+3 rolling-trade figures from a remote data-push service and reshapes them into maps and
 * row lists for display. Each public method resolves the base address from ENV_KEY, posts to one
 * dayRolls path with a token built from PUBLIC_KEY, and parses the JSON "data" node with fastjson.
 * Each returns an already completed future, falling back to the shared emptyMap or emptyRows on an
 * empty response or any exception. getYieldUserForStatus computes summed report and deal energies
 * and also leaves them in three thread locals. getDayAddThreeTradeStatus and
 * getEnergyPriceForDetails call it directly and read those values back on the same thread. The
 * private helpers round values to two places, turn blanks into zero, and sort price triples and
 * dated rows.
 */
package com.syveto.project.gansu.serviceimpl.dayaddthree;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.mapper.DayAddThreeDao;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.service.dayaddthree.DayAddThreeService;
import com.syveto.utils.DataPushUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 *
 * <p>
 * 甘肃 - 现货交易平台 - D+3滚动交易实现类
 * </p>
 *
 */
@Service
public class DayAddThreeServiceImpl implements DayAddThreeService {
  private static final Logger logger = LoggerFactory.getLogger(DayAddThreeServiceImpl.class);

  /**
   * Returned as it is, not copied, on every map-valued failure path, so all such callers receive
   * this one instance.
   */
  private final Map<String, Object> emptyMap = new HashMap<>();
  /**
   * Returned as it is on every row-list failure path, shared in the same way as emptyMap.
   */
  private final List<List<String>> emptyRows = new ArrayList<>();

  /**
   * Key handed to SgccAddressService.getSgccAddress to resolve the remote base address that every
   * endpoint path below is appended to.
   */
  @Value("${env.key}")
  private String ENV_KEY;

  /**
   * Passed to DataPushUtils.createToken on every request, so a fresh token is built per call;
   * getYieldUserForStatus builds one for each of its two requests.
   */
  @Value("${sgcc.publicKey}")
  private String PUBLIC_KEY;

  @Autowired
  private SgccAddressService sgccAddressService;

  @Autowired
  private DayAddThreeDao dayAddThreeDao;

  /**
   * getYieldUserForStatus fills these three. A ThreadLocal only holds what was set on the current
   * thread, so each reader first calls getYieldUserForStatus itself: a call from inside this bean
   * bypasses the @Async proxy and runs on the reader's own thread.
   */
  public ThreadLocal<BigDecimal> energyThreadLocal = new ThreadLocal<BigDecimal>();
  public ThreadLocal<BigDecimal> buyReportThreadLocal = new ThreadLocal<BigDecimal>();
  public ThreadLocal<BigDecimal> saleReportThreadLocal = new ThreadLocal<BigDecimal>();

  /**
   * Returns "list", one map per sequence holding its id and caption as strings, and "arr", the ids
   * alone in the same order. String.valueOf turns a missing id or caption into the text "null"
   * rather than skipping the entry.
   */
  @Override
  @Async
  public CompletableFuture<Map<String, Object>> getDayAddTreeTradeSeq() {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectDayRolls";
      // 获取交易序列数据结果
      String tradeSeqResultString = HttpUtils.sendPost(mappingAddress, "", DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 交易序列数据结果：{}", tradeSeqResultString);
      // An empty body is logged together with the address used and is answered with emptyMap
      // instead of being parsed.
      if (StringUtils.isEmpty(tradeSeqResultString)) {
        logger.info("-D+3: 获取D+3滚动交易 - 交易序列数据结果为空, ip: {}, 接口地址: {}", sgccUrl, mappingAddress);
        return CompletableFuture.completedFuture(emptyMap);
      }
      // 交易序列data节点结果
      Map<String, Object> resultObj = JSON.parseObject(tradeSeqResultString, Map.class);
      // The data node is written back to JSON text and parsed again as an array, so each element
      // comes out as a Map whatever type the first parse gave it.
      List<Map> tradeSeqList = JSON.parseArray(JSON.toJSONString(resultObj.get("data")), Map.class);
      // 存储结果
      List<Map<String, String>> seqResult = new ArrayList<>();
      List<String> tradeIds = new ArrayList<>();
      for (Map item : tradeSeqList) {
        Map<String, String> seq = new HashMap<>();
        // 交易序列id
        seq.put("tradeSeqId", String.valueOf(item.get("tradeSeqId")));
        // 交易序列标题
        seq.put("tradeSeqCaption", String.valueOf(item.get("tradeSeqCaption")));
        seqResult.add(seq);
        tradeIds.add(String.valueOf(item.get("tradeSeqId")));
      }
      // 返回的结果
      Map<String, Object> result = new HashMap<>();
      result.put("list", seqResult);
      result.put("arr", tradeIds);
      long end = System.currentTimeMillis();
      // Integer division by 1000 truncates, so a call taking 1999 ms logs 1 and anything under a
      // second logs 0; the other methods time themselves the same way.
      logger.info("-D+3获取交易序列接口耗时: {}s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      // A malformed body, a missing node or a failed request all end here, so callers get an empty
      // map in a normally completed future rather than an exception.
      logger.error("D+3 - 交易序列数据获取失败!, {}", e);
      return CompletableFuture.completedFuture(emptyMap);
    }
  }

  /**
   * Flattens the notice node into display keys. Absent fields become empty strings, except
   * tradeCyc and pubTime, which are cut down to a date.
   */
  @Override
  @Async
  public CompletableFuture<Map<String, Object>> getDayAddThreeTradeNotice() {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectDayRollsNotice";
      // 获取交易公告数据结果
      String tradeNoticeResultString = HttpUtils.sendPost(mappingAddress, "", DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 交易公告结果：{}", tradeNoticeResultString);
      if (StringUtils.isEmpty(tradeNoticeResultString)) {
        logger.info("-D+3: 获取D+3滚动交易 - 交易公告数据结果为空, ip: {}, 接口地址: {}", sgccUrl, mappingAddress);
        return CompletableFuture.completedFuture(emptyMap);
      }
      Map<String, Object> resultObj = JSON.parseObject(tradeNoticeResultString, Map.class);
      // A response without a data node makes data null, and the first get below then throws into
      // the catch, giving emptyMap.
      Map<String, Object> data = (Map<String, Object>) resultObj.get("data");
      Map<String, Object> result = new HashMap<>();
      // 交易方式模式
      result.put("tradeTypeMode", Optional.ofNullable(data.get("tradeType")).orElse(""));
      // 公布时间
      result.put("resPubTime", Optional.ofNullable(data.get("ntime")).orElse(""));
      // 开始日期
      result.put("beginDate", Optional.ofNullable(data.get("beginTime")).orElse(""));
      // 结束日期
      result.put("endDate", Optional.ofNullable(data.get("endTime")).orElse(""));
      // 售电用户数
      result.put("saleNum", Optional.ofNullable(data.get("perCount")).orElse(""));
      // 购电用户数
      result.put("vendeeNum", Optional.ofNullable(data.get("vendeeCount")).orElse(""));
      // 交易周期起始日：yyyy年MM月dd日 ---> yyyy-MM-dd
      Date date = new SimpleDateFormat("yyyy年MM月dd日").parse(String.valueOf(Optional.ofNullable(data.get("tradeCyc")).orElse("")).split("-")[0]);
      // The date parsed just above is the text before the first "-" of tradeCyc, read with the
      // 年/月/日 pattern. A missing tradeCyc leaves an empty string, the parse throws ParseException,
      // and the whole notice becomes emptyMap.
      String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
      result.put("tradeSeqCycle", format);
      // 交易结果发布时间，只取日期部分
      result.put("resultIssue",
          String.valueOf(Optional.ofNullable(data.get("pubTime")).orElse("")).split(" ")[0]);
      long end = System.currentTimeMillis();
      logger.info("-D+3获取交易公告接口耗时: {}s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.error("D+3 - 交易公告数据获取失败!, {}", e);
      return CompletableFuture.completedFuture(emptyMap);
    }
  }

  /**
   * Copies three report counts, three deal figures and three prices from the report node. Energies
   * and prices are rounded to two places, while counts pass through unchanged. The total deal
   * energy is not taken from this response but from getYieldUserForStatus, which adds two more
   * requests to each call.
   */
  @Override
  @Async
  public CompletableFuture<Map<String, Object>> getDayAddThreeTradeStatus() {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectDayRollsTradeReport";
      // 获取交易情况数据结果
      String tradeStatusResultString = HttpUtils.sendPost(mappingAddress, "", DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 交易情况数据结果, {}", tradeStatusResultString);
      if (StringUtils.isEmpty(tradeStatusResultString)) {
        logger.info("-D+3: 获取D+3滚动交易 - 交易情况数据结果为空, ip: {}, 接口地址: {}", sgccUrl, mappingAddress);
        return CompletableFuture.completedFuture(emptyMap);
      }
      // 交易情况data节点结果
      Map<String, Object> tradeStatusResultMap = JSON.parseObject(tradeStatusResultString, Map.class);
      Map<String, Object> data = (Map<String, Object>) tradeStatusResultMap.get("data");
      Map<String, Object> result = new HashMap<>();
      // 发电售电申报笔数
      result.put("saleSuoteNum", data.get("saleReportNum"));
      // 发电售电申报电量
      result.put("saleEnergy", retainDigit(data.get("saleReportEnergy")));
      // 发电售电成交笔数
      result.put("saleResultNum", data.get("saleDealNum"));
      // 用户购电申报笔数
      result.put("vendeeConfimNum", data.get("vendeeReportNum"));
      // 用户购电申报电量
      result.put("vendeeEnergy", retainDigit(data.get("vendeeReportEnergy")));
      // 用户购电成交笔数
      result.put("vendeeNum", data.get("vendeeDealNum"));
      // 成交总电量
      getYieldUserForStatus();
      // Null when getYieldUserForStatus returned early or failed, because it clears the thread
      // locals before fetching; the result then holds a null energy while the other keys are still
      // filled.
      result.put("energy", energyThreadLocal.get());
      // 成交均价
      result.put("avgPrice", retainDigit(data.get("avgPrice")));
      // 成交最高价
      result.put("maxPrice", retainDigit(data.get("maxPrice")));
      // 成交最低价
      result.put("minPrice", retainDigit(data.get("minPrice")));
      long end = System.currentTimeMillis();
      logger.info("-D+3获取交易情况接口耗时: {} s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.error("D+3-交易情况数据获取失败!: {}", e);
      return CompletableFuture.completedFuture(emptyMap);
    }
  }

  /**
   * Posts seqId as a form-style body and returns one nine-column row per time slot. The columns
   * are the slot text, sale energy, vendee energy, the three buy prices from highest to lowest,
   * and the three sale prices from lowest to highest.
   */
  @Override
  @Async
  public CompletableFuture<List<List<String>>> getDayAddThreeReportDetails(String seqId) {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectReportDetailed";
      // 获取申报明细数据结果
      String reportDetailsResultString = HttpUtils.sendPost(mappingAddress, "seqId=" + seqId, DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 申报明细数据结果:{}", reportDetailsResultString);
      if (StringUtils.isEmpty(reportDetailsResultString)) {
        logger.info("-D+3: 获取D+3滚动交易 - 申报明细数据结果为空, ip:{} 接口地址: {}", sgccUrl, mappingAddress);
        return CompletableFuture.completedFuture(emptyRows);
      }
      // 申报明细data节点结果
      Map reportDetailsMap = JSON.parseObject(reportDetailsResultString, Map.class);
      List<Map> reportDetailsData = JSON.parseArray(JSON.toJSONString(reportDetailsMap.get("data")), Map.class);

      // 将结果按开始时间的小时升序排序
      Collections.sort(
          reportDetailsData,
          new Comparator<Map>() {
            @Override
            public int compare(Map o1, Map o2) {
              // Only the hour before the first colon is compared, so "13:15" ranks as 13 and a
              // missing beginTime as 0. Slots within the same hour keep their received order
              // because Collections.sort is stable.
              Integer o1BeginTime = Integer.parseInt(String.valueOf(Optional.ofNullable(o1.get("beginTime")).orElse("00:00")).split(":")[0]);
              Integer o2BeginTime = Integer.parseInt(String.valueOf(Optional.ofNullable(o2.get("beginTime")).orElse("00:00")).split(":")[0]);
              return o1BeginTime.compareTo(o2BeginTime);
            }
          });

      List<List<String>> result = new ArrayList<>();

      // A row lacking beginTime or endTime throws in the toString call below, and the catch then
      // replaces the whole table with emptyRows; missing energies instead become empty strings.
      for (Map map : reportDetailsData) {
        // 交易时段
        String tradeTimeSlot = map.get("beginTime").toString() + "-" + map.get("endTime").toString();
        // 发电售电申报电量
        String saleEnergy = Optional.ofNullable(map.get("saleEnergy")).orElse("").toString();
        // 用户购电申报电量
        String vendeeEnergy = Optional.ofNullable(map.get("vendeeEnergy")).orElse("").toString();
        // 买方申报价格1,2,3 排序前
        BigDecimal[] buyPriceArray = {retainDigit(map.get("reportPriceBuy1")), retainDigit(map.get("reportPriceBuy2")), retainDigit(map.get("reportPriceBuy3"))};
        // 买方申报价格1,2,3 排序后
        List<BigDecimal> buyPriceResult = arraySorted(buyPriceArray, 1);
        // 卖方申报价格1,2,3 排序前
        BigDecimal[] salePriceArray = {retainDigit(map.get("reportPriceSale1")), retainDigit(map.get("reportPriceSale2")), retainDigit(map.get("reportPriceSale3"))};
        // 卖方申报价格1,2,3 排序后
        List<BigDecimal> salePriceResult = arraySorted(salePriceArray, 2);
        // Example: buy prices 300, 320, 310 come out as 320, 310, 300, and the same sale prices as
        // 300, 310, 320. A missing price becomes 0, which for positive prices lands at the end of
        // the buy columns and at the start of the sale columns.
        List<String> row = new LinkedList<>();
        row.add(tradeTimeSlot);
        row.add(saleEnergy);
        row.add(vendeeEnergy);
        row.add(buyPriceResult.get(0).toString());
        row.add(buyPriceResult.get(1).toString());
        row.add(buyPriceResult.get(2).toString());
        row.add(salePriceResult.get(0).toString());
        row.add(salePriceResult.get(1).toString());
        row.add(salePriceResult.get(2).toString());
        result.add(row);
      }
      long end = System.currentTimeMillis();
      logger.info("-D+3获取申报明细数据接口耗时: {}s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.error("D+3 - 申报明细数据获取失败!: {}", e);
      return CompletableFuture.completedFuture(emptyRows);
    }
  }

  /**
   * Builds chart data over a fixed 24-hour axis. There are three series (generation deal energy,
   * user deal energy, average deal price), each holding exactly 24 values aligned with xAxis.
   */
  @Override
  @Async
  public CompletableFuture<Map<String, Object>> getDayAddThreeEveryTimeSlotDeal() {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectTodayTradeDetailed";
      // 获取今日分时段成交情况数据结果
      String everyTimeSlotdealResultStr = HttpUtils.sendPost(mappingAddress, "", DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 各时段成交情况结果:{}", everyTimeSlotdealResultStr);
      if (StringUtils.isEmpty(everyTimeSlotdealResultStr)) {
        logger.info("-D+3: 获取D+3滚动交易 - 各时段成交情况结果为空, ip:{}, 接口地址: {}", sgccUrl, mappingAddress);
        return CompletableFuture.completedFuture(emptyMap);
      }
      // 分时段成交情况data节点结果
      Map timeSlotDealMap = JSON.parseObject(everyTimeSlotdealResultStr, Map.class);
      List<Map> timeSlotResultList = JSON.parseArray(JSON.toJSONString(timeSlotDealMap.get("data")), Map.class);

      // Rows are split by type: "1" for generation, "2" for user, and an empty string for
      // average-price rows. A row with no type key gives the text "null" and falls into none of
      // the three.
      List<Map> yieldEnergyData = timeSlotResultList.stream()
          .filter(map -> "1".equals(String.valueOf(map.get("type")))).collect(Collectors.toList());
      List<Map> userEnergyData = timeSlotResultList.stream()
          .filter(map -> "2".equals(String.valueOf(map.get("type")))).collect(Collectors.toList());
      List<Map> avgPriceData = timeSlotResultList.stream()
          .filter(map -> "".equals(String.valueOf(map.get("type"))))
          .collect(Collectors.toList());
      // Label k-1 belongs to slot number k, so slot 1 is drawn at "01:00" and slot 24 at "24:00".
      String[] timeSlotArr = {"01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"};

      List<BigDecimal> yieldEnergyList = new LinkedList<>();
      List<BigDecimal> userEnergyList = new LinkedList<>();
      List<BigDecimal> dealAvgPriceList = new LinkedList<>();
      // For each slot, the first row whose tradeTimeSlot equals the slot number as text is used,
      // and later duplicates are ignored. A slot with no row reads from an empty map, gets null
      // and becomes 0, so gaps show as zero rather than shortening a series.
      for (int i = 1; i <= 24; i++) {
        String iStr = String.valueOf(i);
        // 1:00-2:00 -> i = 1  -> yieldEnergy
        BigDecimal yieldEnergy = retainDigit(yieldEnergyData.stream()
            .filter(m -> iStr.equals(String.valueOf(m.get("tradeTimeSlot")))).findFirst()
            .orElse(new HashMap<>()).get("dealEnergy"));

        BigDecimal userEnergy = retainDigit(userEnergyData
            .stream()
            .filter(m -> iStr.equals(String.valueOf(m.get("tradeTimeSlot")))).findFirst()
            .orElse(new HashMap<>()).get("dealEnergy"));

        BigDecimal avgPrice = retainDigit(avgPriceData.stream()
            .filter(m -> iStr.equals(String.valueOf(m.get("tradeTimeSlot")))).findFirst()
            .orElse(new HashMap<>()).get("dealAvgPrice"));
        yieldEnergyList.add(yieldEnergy);
        userEnergyList.add(userEnergy);
        dealAvgPriceList.add(avgPrice);
      }

      Map<String, Object> yieldEnergyMap = new HashMap<>();
      yieldEnergyMap.put("name", "发电成交电量");
      yieldEnergyMap.put("data", yieldEnergyList);
      Map<String, Object> userEnergyMap = new HashMap<>();
      userEnergyMap.put("name", "用户成交电量");
      userEnergyMap.put("data", userEnergyList);
      Map<String, Object> dealAvgPriceMap = new HashMap<>();
      dealAvgPriceMap.put("name", "成交均价");
      dealAvgPriceMap.put("data", dealAvgPriceList);
      List<Map<String, Object>> seriesData = new ArrayList<>();
      // seriesData keeps generation, user and price in this order, the same order
      // getDayAddThreeEveryDayDeal uses.
      seriesData.add(yieldEnergyMap);
      seriesData.add(userEnergyMap);
      seriesData.add(dealAvgPriceMap);
      Map<String, Object> result = new HashMap<>();
      result.put("xAxis", Arrays.asList(timeSlotArr));
      result.put("seriesData", seriesData);

      long end = System.currentTimeMillis();
      logger.info("-D+3页面获取各时段成交情况接口耗时: {}s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.error("D+3 - 各时段成交情况获取失败!, {}", e);
      return CompletableFuture.completedFuture(emptyMap);
    }
  }

  /**
   * Returns up to 300 four-column rows (slot, deal energy, average price, deal time), with the
   * latest dealTime first.
   */
  @Override
  @Async
  public CompletableFuture<List<List<String>>> getDayAddThreeRealTimeDeal() {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectTradeDetailed";
      // 获取实时成交数据结果
      String realTimeDealResultString = HttpUtils.sendPost(mappingAddress, "", DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 实时成交数据结果: {}", realTimeDealResultString);
      if (StringUtils.isEmpty(realTimeDealResultString)) {
        logger.info("-D+3: 获取D+3滚动交易 - 实时成交数据结果为空, ip: {}, 接口地址: {}", sgccUrl, mappingAddress);
        return CompletableFuture.completedFuture(emptyRows);
      }
      // 实时成交data节点结果
      Map realTimeDealResultMap = JSON.parseObject(realTimeDealResultString, Map.class);
      List<Map> realTimeDealData = JSON.parseArray(JSON.toJSONString(realTimeDealResultMap.get("data")), Map.class);

      // 将结果按成交时间降序排序
      Collections.sort(
          realTimeDealData,
          new Comparator<Map>() {
            @Override
            public int compare(Map o1, Map o2) {
              // dealTime values are compared as plain strings in reverse, which gives newest-first
              // only while every value uses the same fixed-width format. A row without dealTime
              // throws, and the call yields emptyRows.
              String o1String = o1.get("dealTime").toString();
              String o2String = o2.get("dealTime").toString();
              return o2String.compareTo(o1String);
            }
          });

      // subList is a view over the first 300 entries of the sorted list, read only inside the loop
      // below.
      List<Map> newList =
          realTimeDealData.size() > 300 ? realTimeDealData.subList(0, 300) : realTimeDealData;
      System.out.println("newList.Size: " + newList.size());
      List<List<String>> result = new ArrayList<>();
      for (Map map : newList) {
        // A row without tradeTimeSolt or dealTime throws here, and the whole result falls back to
        // emptyRows. A missing energy or price instead reads as retainDigit's ZERO, printed "0".
        String tradeTimeSlot = map.get("tradeTimeSolt").toString();
        String dealEnergy = retainDigit(map.get("dealEnergy")).toString();
        String dealAvgPrice = retainDigit(map.get("dealAvgPrice")).toString();
        String dealTime = map.get("dealTime").toString();
        List<String> row = new LinkedList<>();
        row.add(tradeTimeSlot);
        row.add(dealEnergy);
        row.add(dealAvgPrice);
        row.add(dealTime);
        result.add(row);
      }
      long end = System.currentTimeMillis();
      logger.info("-D+3页面获取实时成交数据接口: {}s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.error("D+3 - 实时成交数据获取失败!, {}", e);
      return CompletableFuture.completedFuture(emptyRows);
    }
  }

  /**
   * Builds the month's daily chart. Each of the three type-filtered lists is sorted by dealDate
   * before use, and the x axis shows each yyyyMMdd dealDate reformatted as MM/dd.
   */
  @Override
  @Async
  public CompletableFuture<Map<String, Object>> getDayAddThreeEveryDayDeal() {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectSameMonthTradeDetailed";
      // 获取各日成交情况数据结果
      String everyDayDealResultString = HttpUtils.sendPost(mappingAddress, "", DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 各日成交情况数据结果： {}", everyDayDealResultString);
      if (StringUtils.isEmpty(everyDayDealResultString)) {
        logger.info("-D+3: 获取D+3滚动交易 - 各日成交情况数据结果为空, ip: {}, 接口地址: {}", sgccUrl, mappingAddress);
        return CompletableFuture.completedFuture(emptyMap);
      }
      // 各日成交情况data节点结果
      Map everyDayDealMap = JSON.parseObject(everyDayDealResultString, Map.class);
      List<Map> everyDayDealData = JSON.parseArray(JSON.toJSONString(everyDayDealMap.get("data")), Map.class);

      // Filtering happens before sorting, so dateSorted only reorders rows of one type, and the
      // type values are read the same way as in the per-slot chart.
      List<Map> yieldEnergyData =
          dateSorted(
              everyDayDealData.stream()
                  .filter(m -> "1".equals(String.valueOf(m.get("type"))))
                  .collect(Collectors.toList()));
      List<Map> userEnergyData =
          dateSorted(
              everyDayDealData.stream()
                  .filter(m -> "2".equals(String.valueOf(m.get("type"))))
                  .collect(Collectors.toList()));
      List<Map> avgPriceData =
          dateSorted(
              everyDayDealData.stream()
                  .filter(m -> "".equals(String.valueOf(m.get("type"))))
                  .collect(Collectors.toList()));
      // All four lists grow together in the loop below, one entry per generation row, so they
      // always have equal length.
      List<String> xAxis = new LinkedList<>();
      List<BigDecimal> yieldDealEnergyList = new LinkedList<>();
      List<BigDecimal> userDealEnergyList = new LinkedList<>();
      List<BigDecimal> dealAvgPriceList = new LinkedList<>();
      // The x axis is built from the generation series only. The other two series take, for each of
      // its dates, the first row of that date, or 0 when there is none.
      for (Map map : yieldEnergyData) {
        String dealDate = map.get("dealDate").toString();
        // Parsing with yyyyMMdd and formatting with MM/dd keeps only month and day, so dates from
        // different years can share a label. A value not in that eight-digit form throws
        // DateTimeParseException, and the call returns emptyMap.
        String dealDateFormat = LocalDate.parse(dealDate, DateTimeFormatter.ofPattern("yyyyMMdd")).format(DateTimeFormatter.ofPattern("MM/dd"));
        xAxis.add(dealDateFormat);
        yieldDealEnergyList.add(retainDigit(map.get("dealEnergy")));
        // Matching is by the raw dealDate text, so user and price rows are found only when they
        // carry exactly the same text as the generation row.
        userDealEnergyList.add(retainDigit(userEnergyData.stream()
            .filter(m -> dealDate.equals(String.valueOf(m.get("dealDate")))).findFirst()
            .orElse(new HashMap<>()).get("dealEnergy")));
        dealAvgPriceList.add(retainDigit(avgPriceData.stream()
            .filter(m -> dealDate.equals(String.valueOf(m.get("dealDate")))).findFirst()
            .orElse(new HashMap<>()).get("dealAvgPrice")));
      }

      Map<String, Object> yieldEnergyMap = new HashMap<>();
      yieldEnergyMap.put("name", "发电成交电量");
      yieldEnergyMap.put("data", yieldDealEnergyList);
      Map<String, Object> userEnergyMap = new HashMap<>();
      userEnergyMap.put("name", "用户成交电量");
      userEnergyMap.put("data", userDealEnergyList);
      Map<String, Object> dealAvgPriceMap = new HashMap<>();
      dealAvgPriceMap.put("name", "成交均价");
      dealAvgPriceMap.put("data", dealAvgPriceList);
      List<Map<String, Object>> seriesData = new ArrayList<>();
      seriesData.add(yieldEnergyMap);
      seriesData.add(userEnergyMap);
      seriesData.add(dealAvgPriceMap);
      Map<String, Object> result = new HashMap<>();
      result.put("xAxis", xAxis);
      result.put("seriesData", seriesData);

      long end = System.currentTimeMillis();
      logger.info("-D+3页面获取各日成交情况接口耗时: {}s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.error("D+3 - 各日成交情况数据获取失败!, {}", e);
      return CompletableFuture.completedFuture(emptyMap);
    }
  }

  /**
   * Returns reportNum and dealNum from the data node unchanged, with empty strings for absent
   * ones.
   */
  @Override
  @Async
  public CompletableFuture<Map<String, Object>> getReportDealNum() {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectAuctoinNum";
      // 获取申报、成交总笔数数据结果
      String reportDealNumResultString = HttpUtils.sendPost(mappingAddress, "", DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 申报、成交总笔数结果： {}", reportDealNumResultString);
      if (StringUtils.isEmpty(reportDealNumResultString)) {
        logger.info("-D+3: 获取D+3滚动交易 - 申报、成交总笔数结果, ip: {}, 接口地址: {}", sgccUrl, mappingAddress);
        return CompletableFuture.completedFuture(emptyMap);
      }
      // 申报、成交总笔数data节点结果
      Map reportDealMap = JSONObject.parseObject(reportDealNumResultString, Map.class);
      Map<String, Object> reportDealData = (Map<String, Object>) reportDealMap.get("data");
      Map<String, Object> result = new HashMap<>();
      result.put("reportNum", Optional.ofNullable(reportDealData.get("reportNum")).orElse(""));
      result.put("dealNum", Optional.ofNullable(reportDealData.get("dealNum")).orElse(""));
      long end = System.currentTimeMillis();
      logger.info("-D+3页面获取申报、成交总笔数接口耗时: {} s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.error("D+3 - 各日成交情况数据获取失败!, {}", e);
      return CompletableFuture.completedFuture(emptyMap);
    }
  }

  /**
   * Fetches reported energies and dealt energies from two endpoints. From these it derives the buy
   * and sell report totals and the total deal energy, returning the rounded parts in the map as
   * well. Both requests are sent before either response is checked.
   */
  @Override
  @Async
  public CompletableFuture<Map<String, Object>> getYieldUserForStatus() {
    try {
      long start = System.currentTimeMillis();
      // Clearing first means that a reader calling this on a reused pool thread cannot pick up
      // totals left there by an earlier call when this one returns early or fails.
      energyThreadLocal.remove();
      buyReportThreadLocal.remove();
      saleReportThreadLocal.remove();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);

      // 拼接IP + 申报电量访问地址
      String reportAddress = sgccUrl + "/dataPush/dayRolls/selectTrListingEnergy";
      // 获取申报电量数据结果
      String reportEnergyResStr = HttpUtils.sendPost(reportAddress, "", DataPushUtils.createToken(PUBLIC_KEY));

      // 拼接IP + 成交电量访问地址
      String dealAddress = sgccUrl + "/dataPush/dayRolls/selectDealDetailEnergy";
      // 获取成交电量数据结果
      String dealEnergyResStr = HttpUtils.sendPost(dealAddress, "", DataPushUtils.createToken(PUBLIC_KEY));

      logger.info("-D+3: 获取D+3滚动交易 - 交易情况:发电、用户申报电量数据结果： {}", reportEnergyResStr);
      logger.info("-D+3: 获取D+3滚动交易 - 交易情况:发电、用户成交电量数据结果： {}", dealEnergyResStr);
      // Both responses must be non-empty. If either is empty, nothing is computed and the thread
      // locals stay empty.
      if (StringUtils.isEmpty(reportEnergyResStr) || StringUtils.isEmpty(dealEnergyResStr)) {
        logger.info("-D+3: D+3滚动交易 - 交易情况: 发电、用户申报电量、成交电量结果为空!");
        return CompletableFuture.completedFuture(emptyMap);
      }
      // 申报电量data结果
      Map reportEnergyResultMap = JSON.parseObject(reportEnergyResStr, Map.class);
      // A response lacking data gives null here, and the first get below throws into the catch, so
      // the thread locals stay cleared.
      Map<String, Object> reportRes = (Map<String, Object>) reportEnergyResultMap.get("data");
      // 成交电量data结果
      Map dealEnergyResultMap = JSON.parseObject(dealEnergyResStr, Map.class);
      Map<String, Object> dealRes = (Map<String, Object>) dealEnergyResultMap.get("data");

      Map<String, Object> result = new HashMap<>();
      // 交易情况-发电购电申报电量
      result.put("buyYieldReport", retainDigit(reportRes.get("faVendeeEnergy")));
      // 交易情况-用户购电申报电量
      result.put("buyUserReport", retainDigit(reportRes.get("userVendeeEnergy")));
      // 交易情况-发电售电申报电量
      result.put("saleYieldReport", retainDigit(reportRes.get("faSellerEnergy")));
      // 交易情况-用户售电申报电量
      result.put("saleUserReport", retainDigit(reportRes.get("userSellEnergy")));
      // 买方申报总电量 = 发电购电申报电量 + 用户购电申报电量
      BigDecimal buyReport =
          toBigDecimal(reportRes.get("faVendeeEnergy"))
              .add(toBigDecimal(reportRes.get("userVendeeEnergy")));

      // 卖方申报总电量 = 发电售电申报电量 + 用户售电申报电量
      BigDecimal saleReport =
          toBigDecimal(reportRes.get("faSellerEnergy"))
              .add(toBigDecimal(reportRes.get("userSellEnergy")));

      // 获取买方申报电量并保留两位小数
      buyReportThreadLocal.set(buyReport.setScale(2, BigDecimal.ROUND_HALF_UP));
      // 获取卖方申报电量并保留两位小数
      saleReportThreadLocal.set(saleReport.setScale(2, BigDecimal.ROUND_HALF_UP));

      // 交易情况-成交总电量 = 发电成交电量 + 用户成交电量
      BigDecimal dealEnergy =
          toBigDecimal(dealRes.get("faEnergy")).add(toBigDecimal(dealRes.get("userEnergy")));
      // Sums are taken on the unrounded values and rounded once, half-up. For example, 1.004 +
      // 1.004 = 2.008 gives 2.01, whereas adding the already rounded parts would give 2.00. The
      // per-part values in the result are rounded separately, so they need not add up to the
      // total.
      BigDecimal dealEnergyScale = dealEnergy.setScale(2, BigDecimal.ROUND_HALF_UP);
      // Read back by getDayAddThreeTradeStatus as "energy" on this same thread. The early return
      // for an empty response skips this set, and so does any exception thrown before it.
      energyThreadLocal.set(dealEnergyScale);
      // 交易情况-发电成交电量
      result.put("buyYieldDeal", retainDigit(dealRes.get("faEnergy")));
      // 交易情况-用户成交电量
      result.put("buyUserDeal", retainDigit(dealRes.get("userEnergy")));
      // 交易情况-成交总电量
      result.put("saleYieldDeal", dealEnergyScale);
      // saleYieldDeal carries the total deal energy and saleUserDeal is a constant 0, whatever the
      // responses hold.
      result.put("saleUserDeal", 0);
      long end = System.currentTimeMillis();
      logger.info("D+3: 交易情况-发电、用户申报电量、成交电量接口耗时: {}s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.error("D+3 - 交易情况:发电、用户申报电量、成交电量数据失败!, {}", e);
      return CompletableFuture.completedFuture(emptyMap);
    }
  }

  /**
   * Pairs the buy and sell report totals computed by getYieldUserForStatus with the buy and sell
   * average prices from the trListing endpoint.
   */
  @Override
  @Async
  public CompletableFuture<Map<String, Object>> getEnergyPriceForDetails() {
    try {
      long start = System.currentTimeMillis();
      // 获取接口地址
      String sgccUrl = sgccAddressService.getSgccAddress(ENV_KEY);
      // 拼接IP + 访问地址
      String mappingAddress = sgccUrl + "/dataPush/dayRolls/selectTrListing";
      // 获取申报明细数据结果
      String energyPriceForDetailsResStr = HttpUtils.sendPost(mappingAddress, "", DataPushUtils.createToken(PUBLIC_KEY));
      logger.info("-D+3: 获取D+3滚动交易 - 申报明细:买卖方申报电量、申报均价数据结果： {}",
          energyPriceForDetailsResStr);
      if (StringUtils.isEmpty(energyPriceForDetailsResStr)) {
        logger.info("-D+3: D+3滚动交易 - 申报明细:买卖方申报电量、申报均价结果为空!");
        return CompletableFuture.completedFuture(emptyMap);
      }
      // 申报明细买卖方申报电量、申报均价data结果
      Map energyPriceForDetailsMap =
          JSON.parseObject(energyPriceForDetailsResStr, Map.class);
      Map<String, Object> data = (Map<String, Object>) energyPriceForDetailsMap.get("data");
      Map<String, Object> result = new HashMap<>();
      // 申报明细 买方申报电量
      getYieldUserForStatus();
      // getYieldUserForStatus runs only after this response has been parsed, so an empty or broken
      // trListing response skips its two requests entirely. Both report values are null when that
      // call returned early or failed, while the average prices still come from this call's own
      // response.
      result.put("buyReportElectric", buyReportThreadLocal.get());
      // 申报明细 买方申报均价
      result.put("buyReportAvgPrice", retainDigit(data.get("buyPrice")));
      // 申报明细 卖方申报电量
      result.put("saleReportElectric", saleReportThreadLocal.get());
      // 申报明细 卖方申报均价
      result.put("saleReportAvgPrice", retainDigit(data.get("sellPrice")));
      long end = System.currentTimeMillis();
      logger.info("D+3: 申报明细-买卖方申报电量、申报均价接口耗时: {}s", (end - start) / 1000);
      return CompletableFuture.completedFuture(result);
    } catch (Exception e) {
      logger.info("获取D+3滚动交易-申报明细:买卖方申报电量、申报均价失败!, {}", e);
      return CompletableFuture.completedFuture(emptyMap);
    }
  }

  /**
   * 保留两位小数，空值返回0
   */
  private BigDecimal retainDigit(Object number) {
    // Only null or the empty String count as blank; any other value goes through String.valueOf,
    // so non-numeric text such as "-" throws NumberFormatException into the caller's catch.
    // Example: "12.345" becomes 12.35 and 7 becomes 7.00, while a blank returns ZERO with scale 0,
    // which prints as "0".
    if (number == null || "".equals(number)) {
      return BigDecimal.ZERO;
    }
    return new BigDecimal(String.valueOf(number)).setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  /**
   * 空值转换为BigDecimal类型
   */
  private BigDecimal toBigDecimal(Object number) {
    // Uses the same blank rule as retainDigit but keeps full precision, so the sums in
    // getYieldUserForStatus are rounded only once.
    if (number == null || "".equals(number)) {
      return BigDecimal.ZERO;
    }
    return new BigDecimal(number.toString());
  }

  /**
   * 集合排序
   * <p>flag(2): 升序</p>
   * <p>flag(else): 降序</p>
   */
  private List<BigDecimal> arraySorted(BigDecimal[] array, int flag) {
    // Arrays.asList is backed by the array, so sorting the list also reorders the caller's array;
    // the result has the array's length, three for both callers.
    List<BigDecimal> arrayList = Arrays.asList(array);
    // Callers pass 1 for buy prices, giving highest first, and 2 for sale prices, giving lowest
    // first.
    if (flag == 2) {
      Collections.sort(
          arrayList,
          (o1, o2) -> o1.compareTo(o2));
    } else {
      Collections.sort(
          arrayList,
          (o1, o2) -> o2.compareTo(o1));
    }
    return arrayList;
  }

  /**
   * 对各日成交情况数据进行日期排序(升序)
   */
  private List<Map> dateSorted(List<Map> params) {
    // Sorts the given list in place and returns that same list. Each comparison reparses both
    // dealDate values with a new SimpleDateFormat, and a row without dealDate throws, which makes
    // the caller return emptyMap.
    Collections.sort(
        params,
        new Comparator<Map>() {
          @Override
          public int compare(Map o1, Map o2) {
            Date o1Date = null;
            Date o2Date = null;
            try {
              o1Date = new SimpleDateFormat("yyyyMMdd").parse(o1.get("dealDate").toString());
              o2Date = new SimpleDateFormat("yyyyMMdd").parse(o2.get("dealDate").toString());
            } catch (ParseException e) {
              e.printStackTrace();
            }
            return o1Date.compareTo(o2Date);
          }
        });
    return params;
  }
}
