/*
 * Serves the GET endpoints under /trade that return trade sequences, a token, announcement file
 * lists and market-build files, each wrapped in AjaxResult. getTradeSeqList, getToken, viewNotice
 * and getMarketBuildFiles pass their work to the injected BilateralConsultDataSync and return its
 * result. viewPdf uses no collaborator: it matches the seqId against the static id arrays below
 * and builds the file list in memory. The endpoints share no mutable state, only the injected bean
 * and the read-only arrays, so they can be called in any order.
 */
package com.syveto.project.gansu.controller;

import com.syveto.common.utils.StringUtils;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.sync.BilateralConsultDataSync;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/trade")
public class DynamicDataPushController {

    /**
     * Injected by Spring by type; every endpoint except viewPdf calls it, and with the default
     * required=true the context fails to start if no such bean exists.
     */
    @Autowired
    private BilateralConsultDataSync bilateralConsultDataSync;

    /**
     * 4月第二周自备电厂发电权置换交易的序列号
     */
    private static final String[] ELEC_FATCORY = {"PXBGS20220331A0009","PXBGS20220331A0008"};

    /**
     * Ids in this array resolve to one in-province entry in viewPdf. No id in any of these arrays
     * appears in another, so the order of the if-chain in viewPdf never changes which branch
     * matches a given id.
     */
    private static final String[] BIG_USER = {"PXBGS20220331A0007","PXBGS20220331A0006","PXBGS20220331A0005","PXBGS20220331A0004","PXBGS20220331A0003"};

    /**
     * 4月双边协商交易
     */
    private static final String[] CONSULT_NOTICE = {"PXBGS20220318A0010", "PXBGS20220318A0014","PXBGS20220318A0009"};


    /**
     * 5月双边协商交易
     */
    private static final String[] NOTICE_FIVE = {"PXBGS20220412A0003", "PXBGS20220412A0002", "PXBGS20220412A0001"};

    /**
     * 6月双边协商交易
     */
    private static final String[] NOTICE_SIX_SBXS = {"PXBGS20220513A0001", "PXBGS20220513A0002", "PXBGS20220513A0003"};
    /**
     * Unlike most arrays here, a match on this id yields two entries: an in-province file followed
     * by the shared inter-province file.
     */
    private static final String[] NOTICE_SIX_HTZR = {"PXBGS20220513A0006"};

    /**
     * 5月月内合同转让交易
     */
    private static final String[] NOTICE_FIVE_HTZR = {"PXBGS20220513A0007"};

    /**
     * 7月双边协商交易
     */
    private static final String[] NOTICE_SEVEN_SBXS = {"PXBGS20220616A0001", "PXBGS20220616A0003"};
    /**
     * Single-element array, checked through the same Arrays.asList(...).contains pattern as the
     * multi-id arrays so each branch reads alike.
     */
    private static final String[] NOTICE_SEVEN_SBXS_TWO_WEEK = {"PXBGS20220628A0003"};


    /**
     * 9月份
     */
    private static final String[] NOTICE_NINE_COMPANY_SJJY = {"PXBGS20220812A0001"};
    /**
     * Each of the three arrays here holds one id and maps to a different file; SJJY is the only
     * one of them labelled as an inter-province entry.
     */
    private static final String[] NOTICE_NINE_COMPANY_SNJY = {"PXBGS20220812A0002"};
    private static final String[] NOTICE_NINE_USER_HTZR = {"PXBGS20220812A0003"};

    /**
     * Holds the literal "d3", which does not follow the pattern of the other ids; matching is by
     * String.equals, so "D3" or " d3" does not hit this branch.
     */
    private static final String[] NOTIC_D_ADD_3 = {"d3"};


    /**
     * SZJ, SSH and SZJ2 each map to a single inter-province entry; their ids differ only in the
     * last digit, e.g. A0003 for SZJ and A0001 for SZJ2.
     */
    private static final String[] SZJ = {"PXBGS20220831A0003"};
    private static final String[] SSH = {"PXBGS20220831A0002"};
    private static final String[] SZJ2 = {"PXBGS20220831A0001"};

    /**
     * The ZHJY arrays share id prefixes with EIGHT_MONTH_3, EIGHT_MONTH_4, NINE_MONTH_2 and
     * NINE_MONTH_1 but not suffixes, e.g. ZHJY3 holds A0005 and A0006 while EIGHT_MONTH_3 holds
     * A0002 to A0004 of the same prefix, so each id still selects exactly one file.
     */
    private static final String[] ZHJY3 = {"PXBGS20220810A0005","PXBGS20220810A0006"};
    private static final String[] ZHJY4 = {"PXBGS20220819A0004","PXBGS20220819A0005"};
    private static final String[] ZHJY2 = {"PXBGS20220901A0004","PXBGS20220901A0006"};

    /**
     * The two ids here carry different prefixes yet resolve to the same file.
     */
    private static final String[] ZHJY1 = {"PXBGS20220824A0004","PXBGS20220825A0005"};
    private static final String[] EIGHT_MONTH_3 = {"PXBGS20220810A0002","PXBGS20220810A0004","PXBGS20220810A0003"};
    private static final String[] EIGHT_MONTH_4 = {"PXBGS20220819A0001","PXBGS20220819A0002","PXBGS20220819A0003"};


    /**
     * Checked after ZHJY2 in viewPdf; since the two arrays are disjoint, swapping the branches
     * would give the same results.
     */
    private static final String[] NINE_MONTH_2 = {"PXBGS20220901A0002","PXBGS20220901A0001","PXBGS20220901A0003"};

    private static final String[] NINE_MONTH_1 = {"PXBGS20220825A0003","PXBGS20220825A0006","PXBGS20220825A0002"};

    private static final String[] NINE_MONTH_SBXS = {"PXBGS20220816A0003","PXBGS20220816A0001","PXBGS20220816A0005"};

    /**
     * Single id mapped to one in-province file.
     */
    private static final String[] ZHJY_NINE_TWELVE = {"PXBGS20220809A0001"};

    private static final String[] TEN_MONTH_SBXS = {"PXBGS20220916A0009","PXBGS20220916A0010","PXBGS20220916A0011"};
    private static final String[] TEN_MONTH_ONE_WEEK_SBXS = {"PXBGS20220921A0003","PXBGS20220921A0004","PXBGS20220921A0007"};
    /**
     * Five ids share one branch, so all of them return the same single entry.
     */
    private static final String[] TEN_MONTH_TWO_WEEK_SBXS = {"PXBGS20221008A0003","PXBGS20221008A0004","PXBGS20221008A0005","PXBGS20221008A0001","PXBGS20221008A0002"};
    /**
     * Same prefix as the array above, but suffixes A0006 and A0007 fall only in this array and
     * select a different file.
     */
    private static final String[] TEN_MONTH_TWO_WEEK_FDQJX = {"PXBGS20221008A0006","PXBGS20221008A0007"};
    /**
     * Last array tested in viewPdf; an id matching none of the arrays falls through to an empty
     * list.
     */
    private static final String[] TEN_MONTH_INNER_HTZR = {"PXBGS20221011A0001"};


    /**
     * 按类型获取交易序列
     */
    @GetMapping("/getTradeSeq")
    @ResponseBody
    public AjaxResult getTradeSeqList(String tradeSeqType) {
        // Guava rejects null and the empty string, but a whitespace-only value such as " " passes
        // and reaches selectTradeSeqs unchanged.
        if(Strings.isNullOrEmpty(tradeSeqType)) {
            return AjaxResult.error("交易序列类型:tradeSeqType 不可为空!");
        }

        // The sync result is returned as data without any filtering or empty check, so an empty
        // list still comes back as success.
        return AjaxResult.success(bilateralConsultDataSync.selectTradeSeqs(tradeSeqType));
    }

    /**
     * 根据交易序列id返回对应的交易公告文件列表
     */
    @GetMapping("/viewPdf")
    @ResponseBody
    public AjaxResult viewPdf(String seqId) {
        // Writes the raw parameter, including the text "null" when absent, to standard output on
        // every call.
        System.out.println("seqId  = " + seqId);
        // Starts empty and stays empty if no array matches; a missing or unknown seqId therefore
        // yields success with [] rather than an error. A LinkedList keeps entries in insertion
        // order.
        List<Map<String, String>> resList = new LinkedList<>();
        // Arrays.asList gives a fixed-size view without copying and contains compares with equals;
        // none of the arrays holds null, so a null seqId simply matches nothing instead of
        // throwing.
        if ( Arrays.asList(ELEC_FATCORY).contains(seqId)) {
            // Double-brace initialization creates an anonymous HashMap subclass per entry; each
            // entry carries only two keys, name as the display label and url as a path relative to
            // views/.
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内自备电厂发电权置换4月第二周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(BIG_USER).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内直接交易4月第二周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(CONSULT_NOTICE).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内电力用户与发电企业直接交易4月双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_FIVE).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内电力用户与发电企业直接交易5月双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_SIX_SBXS).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内电力用户与发电企业直接交易6月双边协商交易公告.pdf");
            }});
            // Appended after the in-province entry, so for an id in NOTICE_SIX_SBXS the list has
            // two maps in that order; the same inter-province path is repeated in the next two
            // branches.
            resList.add(new HashMap<String, String>() {{
                put("name", "省间交易");
                put("url", "views/（2022-1-04-012号）2022年5-12月甘肃送湖南月度省间外送交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_SIX_HTZR).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省电力用户2022年6月月度合同转让交易公告.pdf");
            }});
            resList.add(new HashMap<String, String>() {{
                put("name", "省间交易");
                put("url", "views/（2022-1-04-012号）2022年5-12月甘肃送湖南月度省间外送交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_FIVE_HTZR).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省非现货电力用户2022年5月月内合同转让交易公告.pdf");
            }});
            resList.add(new HashMap<String, String>() {{
                put("name", "省间交易");
                put("url", "views/（2022-1-04-012号）2022年5-12月甘肃送湖南月度省间外送交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_SEVEN_SBXS).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内电力用户与发电企业直接交易7月双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_SEVEN_SBXS_TWO_WEEK).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内直接交易7月第二周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_NINE_COMPANY_SJJY).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省间交易");
                put("url", "views/甘肃省发电企业2022年9月省间月度合同转让交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_NINE_COMPANY_SNJY).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省发电企业2022年9月省内月度合同转让交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTICE_NINE_USER_HTZR).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省电力用户2022年9月月度合同转让交易公告.pdf");
            }});
        }else if(Arrays.asList(NOTIC_D_ADD_3).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/关于开展9至12月发电侧合同电量转让日滚动交易的公告.pdf");
            }});
        }else if(Arrays.asList(SZJ).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省间交易");
                put("url", "views/（2022-G-08-018）2022年9月甘肃送浙江月内省间绿色电力外送交易公告.pdf");
            }});
        }else if(Arrays.asList(SSH).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省间交易");
                put("url", "views/（2022-G-08-023）2022年9月甘肃送上海月度省间绿色电力外送交易公告.pdf");
            }});
        }else if(Arrays.asList(SZJ2).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省间交易");
                put("url", "views/（2022-G-08-024）2022年9月甘肃送浙江省间绿色电力外送交易2.pdf");
            }});
        }else if(Arrays.asList(ZHJY3).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内自备电厂发电权置换8月第三周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(ZHJY4).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内自备电厂发电权置换8月第四周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(ZHJY2).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内自备电厂发电权置换9月第二周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(ZHJY1).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内自备电厂发电权置换9月第一周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(EIGHT_MONTH_3).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内直接交易8月第三周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(EIGHT_MONTH_4).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内直接交易8月第四周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(NINE_MONTH_2).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内直接交易9月第二周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(NINE_MONTH_1).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内直接交易9月第一周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(NINE_MONTH_SBXS).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内电力用户与发电企业直接交易9月双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(ZHJY_NINE_TWELVE).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内自备电厂发电权置换交易9-12月双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(TEN_MONTH_SBXS).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内电力用户与发电企业直接交易10月双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(TEN_MONTH_ONE_WEEK_SBXS).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内直接交易10月第一周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(TEN_MONTH_TWO_WEEK_SBXS).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内直接交易10月第二周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(TEN_MONTH_TWO_WEEK_FDQJX).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省2022年省内自备电厂发电权置换10月第二周双边协商交易公告.pdf");
            }});
        }else if(Arrays.asList(TEN_MONTH_INNER_HTZR).contains(seqId)) {
            resList.add(new HashMap<String, String>() {{
                put("name", "省内交易");
                put("url", "views/甘肃省非现货电力用户2022年10月月内合同转让交易公告.pdf");
            }});
        }


        // Always success, whether the list holds zero, one or two entries.
        return AjaxResult.success(resList);
    }

    /**
     * 从服务端同步获取token
     */
    @GetMapping("/getToken")
    @ResponseBody
    public AjaxResult getToken() {
        // HashMap accepts a null value, so a null token is still returned under the "token" key
        // instead of failing.
        Map<String, Object> result = new HashMap<>();
        result.put("token", bilateralConsultDataSync.getToken());

        return AjaxResult.success(result);
    }


    /**
     * 根据交易序列id获取交易相关公告文件信息
     */
    @GetMapping("/viewNotice")
    @ResponseBody
    public AjaxResult viewNotice(String tradeSeqId) {
        // The try covers both the remote call and the emptiness check, so any exception from
        // either ends in the generic error below.
        try {
            // tradeSeqId is forwarded without a null check, unlike getTradeSeqList, so a missing
            // parameter reaches getViewNotice as null.
            Map<String, Object> viewNotice = bilateralConsultDataSync.getViewNotice(tradeSeqId);

            // The project's StringUtils.isEmpty decides whether the result counts as empty; only
            // when it does not is the map returned as success data.
            if (StringUtils.isEmpty(viewNotice)) {
                return AjaxResult.error("该交易序列下暂未上传交易公告!");
            }
            return AjaxResult.success(viewNotice);
        } catch (Exception e) {
            // The stack trace goes to standard error only; the caller receives just the fixed
            // message, with no exception detail.
            e.printStackTrace();
            return AjaxResult.error("交易公告文件预览失败!");
        }
    }

    /**
     * 获取市场建设情况-图片、文件列表信息
     */
    @GetMapping("/getMarketBuildFiles")
    @ResponseBody
    public AjaxResult getMarketBuildFiles() {
        // Every exception from getMarketBuildFiles is caught, so this endpoint reports failure
        // through AjaxResult.error rather than an HTTP error status.
        try{
            return AjaxResult.success(bilateralConsultDataSync.getMarketBuildFiles());
        }catch (Exception e) {
            // As in viewNotice, failure detail goes only to standard error and the response
            // carries a fixed message.
            e.printStackTrace();
            return AjaxResult.error("获取市场建设情况-图片、文件列表信息失败!");
        }

    }
}
