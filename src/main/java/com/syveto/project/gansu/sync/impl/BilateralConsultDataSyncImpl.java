/*
 * Pulls bilateral-negotiation trade data from a remote data-push HTTP service into local tables,
 * and serves stored data and PDF file details to callers. Each sync method follows the same steps:
 * resolve the base URL from ENV_KEY, POST to one endpoint with a fresh token, turn the response's
 * "data" array into entity objects, stamp them (except in getRealTimeManyDay), then replace the
 * matching table's contents. DataPushUtils.isFormal on that same URL decides whether formal or
 * test tables are written and read. getDeclareDetailList returns remote rows directly without
 * storing them. getViewNotice and getMarketBuildFiles map stored web paths onto disk roots from
 * configuration and read page details through getPdfInfo.
 */
package com.syveto.project.gansu.sync.impl;

import com.alibaba.fastjson.JSON;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.http.HttpUtils;
import com.syveto.project.gansu.domain.BuySaleDetail;
import com.syveto.project.gansu.domain.EnergyCensus;
import com.syveto.project.gansu.domain.ManyDayRealTime;
import com.syveto.project.gansu.domain.PriceTrend;
import com.syveto.project.gansu.domain.PriceTrendReplay;
import com.syveto.project.gansu.domain.TradeNotice;
import com.syveto.project.gansu.domain.TradeSeq;
import com.syveto.project.gansu.domain.TradeStatus;
import com.syveto.project.gansu.mapper.EnergyCensusDao;
import com.syveto.project.gansu.mapper.PriceTrendDao;
import com.syveto.project.gansu.mapper.PriceTrendReplayDao;
import com.syveto.project.gansu.mapper.RealTimeManyDayDao;
import com.syveto.project.gansu.mapper.TradeNoticeDao;
import com.syveto.project.gansu.mapper.TradeSeqDao;
import com.syveto.project.gansu.mapper.TradeStatusDao;
import com.syveto.project.gansu.mapper.UploadNoticeMapper;
import com.syveto.project.gansu.service.SgccAddressService;
import com.syveto.project.gansu.sync.BilateralConsultDataSync;
import com.syveto.utils.DataPushUtils;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 双边协商电网公司数据 获取实现类
 */
@Service
public class BilateralConsultDataSyncImpl implements BilateralConsultDataSync {
    /**
     * Progress and empty-result messages go to this logger at info level. Exceptions are printed
     * with printStackTrace, so their stack traces go to standard error and not to this logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(BilateralConsultDataSyncImpl.class);
    //环境信息
    @Value("${env.key}")
    private String ENV_KEY;
    //公钥信息
    @Value("${sgcc.publicKey}")
    private String PUBLIC_KEY;
    //交易公告文件的根路径
    @Value("${notice.filePath}")
    private String NOTICE_FILE_PATH;
    //市场文件的根路径
    @Value("${market.filePath}")
    private String MARKET_FILE_PATH;

    /**
     * Queried again on every call with ENV_KEY. The returned base URL is the prefix of every
     * endpoint and also the input to DataPushUtils.isFormal, so one lookup fixes both the target
     * system and the table set.
     */
    @Autowired
    private SgccAddressService sgccAddressService; //获取调用电网公司的访问地址

    /**
     * Each DAO from here through realTimeManyDayDao has a delete and push pair for formal tables
     * and a Test-named pair for test tables. This one also has getAll and getAllTest, which
     * selectTradeSeqs reads.
     */
    @Autowired
    private TradeSeqDao tradeSeqDao;  //最新交易序列信息

    @Autowired
    private TradeNoticeDao tradeNoticeDao;  //具体交易公告详细信息

    @Autowired
    private TradeStatusDao tradeStatusDao;  //交易情况(售方申报信息和购方确认信息)

    @Autowired
    private PriceTrendDao priceTrendDao;  //交易量价走势数据-实时数据

    @Autowired
    private EnergyCensusDao energyCensusDao; //售方申报的电量信息统计

    @Autowired
    private PriceTrendReplayDao priceTrendReplayDao;  //交易量价走势数据-回演数据

    @Autowired
    private RealTimeManyDayDao realTimeManyDayDao;  //多日交易-实时状态数据

    /**
     * Used only for reads, by getViewNotice and getMarketBuildFiles, and has no formal or test
     * split.
     */
    @Autowired
    private UploadNoticeMapper uploadNoticeMapper;  //对接文件信息


    /**
     * 最新交易序列信息 请求 接收
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public void getTradeSeqInfoList() {
        // Any failure from the address lookup through the DAO writes lands in the single catch
        // below.
        try {
            //查询环境信息
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            //请求双边协商系统，最新交易序列信息
            String seqInfoResult = HttpUtils.sendPost(sgccUrl + "/dataPush/tradeSeq/selectTradeSeqInfoList", "", DataPushUtils.createToken(this.PUBLIC_KEY));
            logger.info("获取双边协商-最新交易序列信息, 接口调用结果: {}", seqInfoResult);
            // Returning here happens before any delete, so an empty reply leaves the previously
            // stored rows in place.
            if (seqInfoResult == null || "".equals(seqInfoResult)) {
                logger.info("获取双边协商-最新交易序列信息, 接口调用结果为空！");
                return;
            }
            // The "data" value is turned back into JSON text and parsed as a typed list, which
            // converts the generic parsed maps into TradeSeq objects.
            Map<String, Object> seqInfoResultObj = JSON.parseObject(seqInfoResult, Map.class);
            List<TradeSeq> data = JSON.parseArray(JSON.toJSONString(seqInfoResultObj.get("data")), TradeSeq.class);
            if (data == null || data.size() == 0) {
                logger.info("获取双边协商-最新交易序列信息, data值为NULL或为空!  data:{}", data);
                return;
            }
            //查询时间
            String dataTimeStr = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (TradeSeq tradeSeq : data) {
                tradeSeq.setDataTime(dataTimeStr);
            }
            // Only a return value of exactly 1 selects the formal tables. Any other value, 0
            // included, goes to the test tables.
            if (1 == DataPushUtils.isFormal(sgccUrl)) {
                //删除原有数据并新增
                this.tradeSeqDao.delTradeSeq();
                this.tradeSeqDao.pushTradeSeq(data);
                logger.info("获取双边协商-**正式环境**最新交易序列信息并入库成功!");
            } else {
                //删除原有数据并新增
                this.tradeSeqDao.delTestTradeSeq();
                this.tradeSeqDao.pushTestTradeSeq(data);
                logger.info("获取双边协商-**测试环境**最新交易序列信息并入库成功!");
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so no exception reaches the caller. The
            // transaction is marked for rollback, so a failed insert undoes the delete.
            e.printStackTrace();
            logger.info("-调用双边协商-交易序列数据异常, 数据获取失败!");
            // This needs an active transaction, which the @Transactional proxy opens when the
            // method is called through the Spring bean. With REQUIRED propagation, a caller's
            // outer transaction is joined and is marked rollback-only too.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }


    /**
     * 查询具体交易公告信息 请求 接收
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public void getTradeNotice() {
        // Same fetch, stamp and replace steps as getTradeSeqInfoList, applied to the notice
        // tables.
        try {
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            //请求双边协商系统，查询具体交易公告请求
            String noticeResult = HttpUtils.sendPost(sgccUrl + "/dataPush/tradeNotice/selectTradeNotice", "", DataPushUtils.createToken(this.PUBLIC_KEY));
            logger.info("获取双边协商-具体交易公告详细信息, 接口调用结果 : {}", noticeResult);
            if (noticeResult == null || "".equals(noticeResult)) {
                logger.info("获取双边协商-具体交易公告详细信息, 接口调用结果为空！");
                return;
            }
            Map<String, Object> noticeResultObj = JSON.parseObject(noticeResult, Map.class);
            List<TradeNotice> noticeData = JSON.parseArray(JSON.toJSONString(noticeResultObj.get("data")), TradeNotice.class);
            if (noticeData == null || noticeData.size() == 0) {
                logger.info("获取双边协商-具体交易公告详细信息, data值为NULL或者为空! data: {}", noticeData);
                return;
            }
            String dataTimeStr = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

            for (TradeNotice tradeNotice : noticeData) {
                tradeNotice.setDataTime(dataTimeStr);
            }
            // The formal or test choice uses the same URL that was just queried, so the rows land
            // in the tables that match the system they came from.
            if (1 == DataPushUtils.isFormal(sgccUrl)) {
                //删除原有数据并新增
                this.tradeNoticeDao.delNotice();
                this.tradeNoticeDao.pushTradeNotice(noticeData);
                logger.info("**双边协商-正式环境**交易公告详情数据入库成功!");
            } else {
                this.tradeNoticeDao.delTestNotice();
                this.tradeNoticeDao.pushTestTradeNotice(noticeData);
                logger.info("**双边协商-测试环境**交易公告详情数据入库成功!");
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.info("-调用双边协商-交易公告详细数据异常, 数据获取失败!");
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }

    /**
     * 双边协商购售方申报明细
     * 按确认时间倒序，最多返回300条
     *
     * @param seqId(交易序列号)
     */
    @Override
    public List<Map<String, Object>> getDeclareDetailList(String seqId) {
        // Read-only, with no transaction and no storing. Every failure, including a parse or sort
        // error, ends in the catch and gives an empty list, like a reply with no data.
        try {
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            // seqId is joined into the form body as it stands, with no encoding here. A null seqId
            // is sent as "seqId=null".
            String declareDetailResult = HttpUtils.sendPost(sgccUrl + "/dataPush/tradeDeclareDetail/selectTradeDeclareDetailList", "seqId=" + seqId, DataPushUtils.createToken(this.PUBLIC_KEY));
            if (declareDetailResult == null || "".equals(declareDetailResult)) {
                logger.info("获取双边协商-购售方双边申报明细数据, 接口调用结果为空！");
                return new ArrayList<>();
            }
            Map<String, Object> declareDetailObj = JSON.parseObject(declareDetailResult, Map.class);
            List<BuySaleDetail> declareDetailData = JSON.parseArray(JSON.toJSONString(declareDetailObj.get("data")), BuySaleDetail.class);
            System.out.println("数据量 :" + declareDetailData.size());
            if (declareDetailData == null || declareDetailData.size() == 0) {
                logger.info("获取购售方双边申报明细数据, data值为NUll或者为空! data: {}", declareDetailData);
                return new ArrayList<>();
            }
            // Sorts newest confirmTime first by comparing o2 to o1. A row whose confirmTime is
            // null throws here, and the catch returns an empty list.
            Collections.sort(declareDetailData, new Comparator<BuySaleDetail>() {
                @Override
                public int compare(BuySaleDetail o1, BuySaleDetail o2) {
                    return o2.getConfirmTime().compareTo(o1.getConfirmTime());
                }
            });
            List<BuySaleDetail> newList;
            // With 450 sorted rows the 300 newest are kept. subList returns a view of the sorted
            // list, not a separate copy.
            if (declareDetailData.size() > 300) {
                newList = declareDetailData.subList(0, 300);
            } else {
                newList = declareDetailData;
            }
            System.out.println("newList.Size: " + newList.size());
            List<Map<String, Object>> resultList = new LinkedList<>();
            // Each row becomes a map with five keys. Only confirmEnergy is reshaped; the other
            // values are passed through unchanged.
            for (BuySaleDetail buySaleDetail : newList) {
                Map<String, Object> detailMap = new HashMap<>();
                detailMap.put("saleParticipantName", buySaleDetail.getSaleParticipantName());
                detailMap.put("vendeeParticipantName", buySaleDetail.getVendeeParticipantName());
                detailMap.put("tradeTimeRange", buySaleDetail.getTradeTimeRange());
                // Rounded half-up to two decimals: 7.125 becomes 7.13, and 12.5 becomes 12.50. A
                // null confirmEnergy throws and leads to the empty-list result.
                detailMap.put("confirmEnergy", new BigDecimal(buySaleDetail.getConfirmEnergy()).setScale(2, BigDecimal.ROUND_HALF_UP));
                detailMap.put("confirmTime", buySaleDetail.getConfirmTime());
                resultList.add(detailMap);
            }
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 售方申报信息、购方确认信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public void getTradeDetailList() {
        // Same pattern as getTradeSeqInfoList for seller declarations and buyer confirmations,
        // written to the status tables.
        try {
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            String tradeDetailResult = HttpUtils.sendPost(sgccUrl + "/dataPush/tradeDetailInfo/selectTradeDetailList", "", DataPushUtils.createToken(this.PUBLIC_KEY));
            logger.info("获取双边协商-售方申报信息和购方确认信息, 接口调用结果: {}", tradeDetailResult);
            if (tradeDetailResult == null || "".equals(tradeDetailResult)) {
                logger.info("获取双边协商-售方申报信息和购方确认信息, 接口调用结果为空！");
                return;
            }
            Map<String, Object> tradeDetailObj = JSON.parseObject(tradeDetailResult, Map.class);
            List<TradeStatus> tradeDetailData = JSON.parseArray(JSON.toJSONString(tradeDetailObj.get("data")), TradeStatus.class);
            if (tradeDetailData == null || tradeDetailData.size() == 0) {
                logger.info("获取双边协商-售方申报信息和购方确认信息, data值为NUll或者为空! data: {}", tradeDetailData);
                return;
            }
            //入库操作
            String dataTimeStr = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (TradeStatus tradeStatus : tradeDetailData) {
                tradeStatus.setDataTime(dataTimeStr);
            }
            // A failed push after the delete is rolled back through the catch, so the old status
            // rows survive.
            if (1 == DataPushUtils.isFormal(sgccUrl)) {
                //删除原有数据并新增
                this.tradeStatusDao.delStatus();
                this.tradeStatusDao.pushTradeStatus(tradeDetailData);
                logger.info("双边协商-交易情况**正式环境**数据入库成功!");
            } else {
                this.tradeStatusDao.delTestStatus();
                this.tradeStatusDao.pushTestTradeStatus(tradeDetailData);
                logger.info("双边协商-交易情况**测试环境**数据入库成功!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("-调用双边协商-购售方申报数据异常, 数据获取失败!");
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }

    /**
     * 双边协商电量信息统计 售方申报的电量信息统计
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public void getTradeSaleEnergyList() {
        // Same pattern for seller-declared energy statistics, written to the energy census tables.
        try {
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            String tradeSaleResult = HttpUtils.sendPost(sgccUrl + "/dataPush/tradeSaleEnergy/selectTradeSaleEnergyList", "", DataPushUtils.createToken(this.PUBLIC_KEY));
            logger.info("获取双边协商-售方申报的电量信息统计, 接口调用结果: {}", tradeSaleResult);
            if (tradeSaleResult == null || "".equals(tradeSaleResult)) {
                logger.info("获取双边协商-售方申报的电量信息统计,接口调用结果为空！");
                return;
            }
            Map<String, Object> tradeSaleObj = JSON.parseObject(tradeSaleResult, Map.class);
            List<EnergyCensus> tradeSaleData = JSON.parseArray(JSON.toJSONString(tradeSaleObj.get("data")), EnergyCensus.class);
            if (tradeSaleData == null || tradeSaleData.size() == 0) {
                logger.info("获取双边协商-售方申报的电量信息统计, data值为NUll或者为空! data: {}", tradeSaleData);
                return;
            }
            String dataTimeStr = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (EnergyCensus energyCensus : tradeSaleData) {
                energyCensus.setDataTime(dataTimeStr);
            }
            //存放到对应值
            if (1 == DataPushUtils.isFormal(sgccUrl)) {
                this.energyCensusDao.delEnergyCensus();
                this.energyCensusDao.pushEnergyCensus(tradeSaleData);
                logger.info("双边协商-售方申报的电量信息统计 - 发电类型统计**正式环境**数据入库成功!");
            } else {
                this.energyCensusDao.delTestEnergyCensus();
                this.energyCensusDao.pushTestEnergyCensus(tradeSaleData);
                logger.info("双边协商-售方申报的电量信息统计 - 发电类型统计**测试环境**数据入库成功!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("-调用双边协商-发电类型统计数据异常, 数据获取失败!");
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }

    /**
     * 交易量价走势数据--实时数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public void getPriceTrend() {
        // Same pattern for the live volume and price trend endpoint, written to the price trend
        // tables.
        try {
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            String priceTrendResult = HttpUtils.sendPost(sgccUrl + "/dataPush/tradeEnergyPriceLine/selectTradeEnergyPriceLineData", "", DataPushUtils.createToken(this.PUBLIC_KEY));
            logger.info("获取双边协商-交易量价走势-实时数据, 接口调用结果: {}", priceTrendResult);
            if (priceTrendResult == null || "".equals(priceTrendResult)) {
                logger.info("获取双边协商-交易量价走势-实时数据, 接口调用结果为空！");
                return;
            }
            Map<String, Object> priceTrendObj = JSON.parseObject(priceTrendResult, Map.class);
            List<PriceTrend> priceTrendData = JSON.parseArray(JSON.toJSONString(priceTrendObj.get("data")), PriceTrend.class);
            if (priceTrendData == null || priceTrendData.size() == 0) {
                logger.info("获取双边协商-交易量价走势-实时数据, data值为NUll或者为空! data: {}", priceTrendData);
                return;
            }
            String dataTimeStr = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (PriceTrend priceTrend : priceTrendData) {
                priceTrend.setDataTime(dataTimeStr);
            }
            if (1 == DataPushUtils.isFormal(sgccUrl)) {
                this.priceTrendDao.delPriceTrend();
                this.priceTrendDao.pushPriceTrend(priceTrendData);
                logger.info("双边协商-交易量价走势数据-实时数据**正式环境**入库成功!");
            } else {
                this.priceTrendDao.delTestPriceTrend();
                this.priceTrendDao.pushTestPriceTrend(priceTrendData);
                logger.info("双边协商-交易量价走势数据-实时数据**测试环境**入库成功!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("-调用双边协商-交易量价走势数据异常, 数据获取失败!");
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }


    /**
     * 交易量价走势数据-回演数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public void getPriceTrendReplay() {
        // Same pattern, but it calls the finished-date replay endpoint and writes to the replay
        // tables, which are kept apart from the live trend data of getPriceTrend.
        try {
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            String priceTrendReplayResult = HttpUtils.sendPost(sgccUrl + "/dataPush/tradeEnergyPrice/tradeEnergyPriceFinishDate", "", DataPushUtils.createToken(this.PUBLIC_KEY));
            logger.info("获取双边协商-交易量价走势-回演数据, 接口调用结果: {}", priceTrendReplayResult);
            if (priceTrendReplayResult == null || "".equals(priceTrendReplayResult)) {
                logger.info("获取双边协商-交易量价走势-回演数据, 接口调用结果为空！");
                return;
            }
            Map<String, Object> priceTrendReplayObj = JSON.parseObject(priceTrendReplayResult, Map.class);
            List<PriceTrendReplay> priceTrendReplayData = JSON.parseArray(JSON.toJSONString(priceTrendReplayObj.get("data")), PriceTrendReplay.class);
            if (priceTrendReplayData == null || priceTrendReplayData.size() == 0) {
                logger.info("获取双边协商-交易量价走势-回演数据, data值为NUll或者为空! data: {}", priceTrendReplayData);
                return;
            }
            String dataTimeStr = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (PriceTrendReplay priceTrendReplay : priceTrendReplayData) {
                priceTrendReplay.setDataTime(dataTimeStr);
            }
            if (1 == DataPushUtils.isFormal(sgccUrl)) {
                this.priceTrendReplayDao.delPriceTrendReplay();
                this.priceTrendReplayDao.pushPriceTrendReplay(priceTrendReplayData);
                logger.info("双边协商-交易量价走势-回演数据**正式环境**入库成功!");
            } else {
                this.priceTrendReplayDao.delTestPriceTrendReplay();
                this.priceTrendReplayDao.pushTestPriceTrendReplay(priceTrendReplayData);
                logger.info("双边协商-交易量价走势-回演数据**测试环境**入库成功!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("-调用双边协商-交易量价走势-回演数据异常, 数据获取失败!");
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }


    /**
     * 多日交易-实时状态数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    public void getRealTimeManyDay() {
        // Same fetch and replace steps, but this method stamps no dataTime on the rows.
        try {
            // The request is the same as in the other sync methods. Only the endpoint path and the
            // target tables differ.
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            String manyDayResult = HttpUtils.sendPost(sgccUrl + "/dataPush/TradeEnergyMonth/selectEnergyMonth", "", DataPushUtils.createToken(this.PUBLIC_KEY));
            // The reply is serialised again before logging, so it appears as a quoted, escaped
            // JSON string, and a null reply logs as null.
            logger.info("双边协商-多日交易-实时状态 接口返回结果:{}", JSON.toJSONString(manyDayResult));
            if (StringUtils.isEmpty(manyDayResult)) {
                logger.info("双边协商-多日交易-实时状态, 返回结果为空!");
                return;
            }
            Map manyDayResMap = JSON.parseObject(manyDayResult, Map.class);
            List<ManyDayRealTime> manyDayResArray = JSON.parseArray(JSON.toJSONString(manyDayResMap.get("data")), ManyDayRealTime.class);
            // An empty or missing data list returns quietly here. Unlike the other sync methods,
            // nothing is logged for it.
            if (manyDayResArray == null || manyDayResArray.size() == 0) {
                return;
            }
            System.out.println("---" + manyDayResArray);
            // The list is stored exactly as parsed, without the batch timestamp that the other
            // sync methods add.
            if (1 == DataPushUtils.isFormal(sgccUrl)) {
                this.realTimeManyDayDao.delRealTimeManyDay();
                this.realTimeManyDayDao.pushRealTimeManyDay(manyDayResArray);
                logger.info("双边协商-多日交易-实时状态 交易量价走势数据**正式环境**入库成功!");
            } else {
                this.realTimeManyDayDao.delTestRealTimeManyDay();
                this.realTimeManyDayDao.pushTestRealTimeManyDay(manyDayResArray);
                logger.info("双边协商-多日交易-实时状态 交易量价走势数据**测试环境**入库成功!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("-调用双边协商-多日交易-实时状态: 交易量价走势数据异常, 数据获取失败!");
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }


    /**
     * 查询已入库的最新交易序列信息
     *
     * @param tradeSeqType 市场类型
     */
    @Override
    public Map<String, Object> selectTradeSeqs(String tradeSeqType) {
        // Reads from the same formal or test table set that the sync methods write for this
        // environment. DataPushUtils.handleSeqList shapes the rows into the returned map, and any
        // failure gives an empty map.
        try {
            String sgccUrl = this.sgccAddressService.getSgccAddress(this.ENV_KEY);
            //是否为正式环境
            if (1 == DataPushUtils.isFormal(sgccUrl)) {
                return DataPushUtils.handleSeqList(this.tradeSeqDao.getAll(tradeSeqType));
            } else {
                return DataPushUtils.handleSeqList(this.tradeSeqDao.getAllTest(tradeSeqType));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * 生成token凭证
     */
    @Override
    public String getToken() {
        // Builds the same kind of token that the sync requests send. An empty string is returned
        // when building it fails.
        try {
            return DataPushUtils.createToken(this.PUBLIC_KEY);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 页面查看交易公告文件信息
     *
     * @param tradeSeqId
     * @throws IOException
     */
    @Override
    public Map<String, Object> getViewNotice(String tradeSeqId) throws IOException {
        // The upload record for the trade sequence is the only source. An empty or missing record
        // gives an empty map, and no file is opened.
        Map<String, Object> notice = this.uploadNoticeMapper.checkUpload(tradeSeqId);
        if (StringUtils.isEmpty(notice)) {
            return new HashMap<>();
        }
        //截取文件名称
        String uploadName = String.valueOf(notice.get("uploadName"));
        // The name is cut at its last dot: "notice.v2.pdf" gives "notice.v2". A name without a dot
        // throws StringIndexOutOfBoundsException, which reaches the caller unhandled.
        String fileName = uploadName.substring(0, uploadName.lastIndexOf(".")); //名称
        //文件上传路径
        String uploadPath = (String) notice.get("uploadPath");
        if (StringUtils.isEmpty(uploadPath)) {  //交易公告文件缺失或路径错误
            return new HashMap<>();
        }
        // A literal replace, so a backslash or $ in NOTICE_FILE_PATH is kept as written. Every
        // "/notice/" segment is replaced. With root "/data/files/", "/notice/x/a.pdf" becomes
        // "/data/files/x/a.pdf".
        String realUploadPath = uploadPath.replace("/notice/", this.NOTICE_FILE_PATH);
        // Reads the PDF from disk. A missing file raises an IOException, which reaches the caller.
        Map<String, Object> pdfInfo = this.getPdfInfo(realUploadPath);
        Map<String, Object> result = new HashMap<>();
        result.put("noticeWidth", pdfInfo.get("width"));
        result.put("noticeHeight", pdfInfo.get("height"));
        result.put("countPages", pdfInfo.get("countPages"));
        // The stored web path is returned, not the disk path used to read the file, so callers
        // never see the configured root.
        result.put("viewPath", uploadPath);
        result.put("fileName", fileName);
        return result;
    }

    /**
     * 展示市场文件信息
     *
     * @throws IOException
     */
    @Override
    public List<Map<String, Object>> getMarketBuildFiles() throws IOException {
        //查询显示的数量
        List<Map<String, String>> marketList = this.uploadNoticeMapper.getMarketList(new HashMap<>());
        // An empty or missing market list returns an empty list without touching any files.
        if (StringUtils.isEmpty(marketList)) {
            return new ArrayList<>();
        }
        List<Map<String, Object>> result = new ArrayList<>();
        // Each row needs a fileUploadPath. A null path or an unreadable PDF throws, and no list is
        // returned at all. The path is mapped with a literal replace of "/marketUpload/", as for
        // notices.
        for (Map<String, String> map : marketList) {
            //文件名称
            String fileTitle = map.get("fileTitle");
            //图片地址
            String imageUploadPath = map.get("imageUploadPath");
            //文件地址
            String fileUploadPath = map.get("fileUploadPath");

            //获取文件的实际地址
            String fileRealPath = fileUploadPath.replace("/marketUpload/", this.MARKET_FILE_PATH);
            //获取文件基本信息
            Map<String, Object> pdfInfo = this.getPdfInfo(fileRealPath);
            //封装结果数据
            Map<String, Object> resultItem = new HashMap<>();
            // The output keys match those of getViewNotice for the PDF values, so both results can
            // be read the same way.
            resultItem.put("fileName", fileTitle);
            resultItem.put("imagePath", imageUploadPath);
            resultItem.put("filePath", fileUploadPath);
            resultItem.put("noticeWidth", pdfInfo.get("width"));
            resultItem.put("noticeHeight", pdfInfo.get("height"));
            resultItem.put("countPages", pdfInfo.get("countPages"));
            result.add(resultItem);
        }
        return result;
    }

    /**
     * 获取PDF文件数据(页数及首页宽高, 单位cm)
     *
     * @param filePath 文件实际路径
     * @throws IOException
     */
    private Map<String, Object> getPdfInfo(String filePath) throws IOException {
        // Reads only the page count and the size of the first page, then converts that size from
        // points to centimetres.
        File file = new File(filePath);
        int countPages;
        float width;
        float height;
        // try-with-resources closes the stream even if PdfReader fails while parsing it. A file
        // that isn't a readable PDF throws and reaches the caller.
        try (FileInputStream inputStream = new FileInputStream(file)) {
            PdfReader pdfReader = new PdfReader(inputStream);
            try {
                countPages = pdfReader.getNumberOfPages();
                // PdfReader numbers pages from 1, so page 1 is the first page. Only its size is
                // reported, even when later pages differ.
                width = pdfReader.getPageSize(1).getWidth(); //得到页面大小的宽度 单位 pt
                height = pdfReader.getPageSize(1).getHeight(); //得到页面大小的高度 单位 pt
            } finally {
                // The reader is closed in finally, so it is released even when reading the size
                // throws.
                pdfReader.close();
            }
        }
        //得到页面实际宽度(单位cm)
        double widthCm = width * 25.4 / 72.0 / 10;
        //得到页面实际高度(单位cm)
        double heightCm = height * 25.4 / 72.0 / 10;
        // The conversion is one point = 25.4/72 mm, divided by 10 for centimetres. An A4 page of
        // 595 by 842 points gives 20.99028 by 29.70389 cm.
        Map<String, Object> res = new HashMap<>();
        res.put("countPages", countPages);
        // Rounded half-down to three decimals, so the A4 example is stored as 20.990 by 29.704.
        // BigDecimal.valueOf uses the double's shortest decimal text.
        res.put("width", BigDecimal.valueOf(widthCm).setScale(3, BigDecimal.ROUND_HALF_DOWN));
        res.put("height", BigDecimal.valueOf(heightCm).setScale(3, BigDecimal.ROUND_HALF_DOWN));
        return res;
    }
}
