/*
 * Provincial trade summaries returned as String-keyed maps or lists of them. Every method declares
 * IOException, so callers must catch or propagate it.
 */
package com.syveto.project.gansu.service.forward;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Four methods take the year as a String, three named yearCode and one named year. The type does
 * not check its format, so callers must pass whatever the implementation expects. The other four
 * take no argument, so their period is fixed by the implementation.
 */
public interface ITradeInfoService {

    /**
     * 获取省内总体交易数据
     * @return
     */
    Map<String,Object> selectTotalTradeInfoByYear(String yearCode) throws IOException;

    /**
     * 汇总每月总交易，月度集中竞价、连续运营交易加总
     * @return
     */
    List<Map<String,Object>> selectTradeDetailByType(String yearCode) throws IOException;

    /**
     * 统计所有开户成功的市场成员数
     * @return
     */
    Map<String,Object> selectMarketMemberNumByType(String yearCode) throws IOException;

    /**
     * 省交易中心零售用户用户/发电直购用户
     * @return
     */
    List<Map<String,Object>> selectDirectTradeByType() throws IOException;

    /**
     * 查询不同地市市场成员类型类型交易结果
     * @return
     */
    List<Map<String,Object>> selectTradeCityMemberResult(String year) throws IOException;

    /**
     * 省交易中心交易电量年度结果金额结算明细，按照发电企业，用电客户，公共交易中心，结果对应的类型1交易，2交易电量(%)，3交易金额（万元），4上网电量,5省内外交易电量，6出省电量，7余缺电量。
     * @return
     */
    List<Map<String,Object>> selectTradeEnergyPowerTypeResult() throws IOException;

    /**
     * 售电公司月度交易电量与均价
     * @return
     */
    List<Map<String,Object>> selectOutSendAvgPriceEnergyByYearResult() throws IOException;

    /**
     * 发电企业月度交易电量与均价
     * @return
     */
    List<Map<String,Object>> selectAvgPriceEnergyByYearResult() throws IOException;

}
