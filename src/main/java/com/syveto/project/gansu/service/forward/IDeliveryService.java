/*
 * Lookups for generation tracking, forecasts, capacity, contracts, green power and market
 * participants. Each returns rows as a list of String-keyed maps rather than typed DTOs, so
 * callers must agree with the implementation on key names, since the compiler checks none of them.
 */
package com.syveto.project.gansu.service.forward;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * selectTradeCountByMonth is the one method that takes an argument, a year passed as a String. It
 * is also the one that declares IOException, so its callers must catch or rethrow that checked
 * exception, while the other methods need no try block. Every other method takes no argument, so
 * the period it covers, even for selectYearDirEnergy, is fixed inside the implementation.
 */
public interface IDeliveryService {

    /**
     * 实时发电跟踪
     * @return
     */
    List<Map<String,Object>> trackingPower();

    /**
     * 获取超短期预测（不同发电类型全省发电预测）
     * @return
     */
    List<Map<String,Object>> getShortSendAllData();

    /**
     * 获取同通道短期预测（不同点通道）
     * @return
     */
    List<Map<String,Object>> getSendByAllChannel();

    /**
     * 获取风火用户运行负荷
     * @return
     */
    List<Map<String,Object>> selectMachineLoadList();

    /**
     * 获取装机容量
     * @return
     */
    List<Map<String,Object>> selectGroupCap();

    /**
     * 电站综合信息
     * @return
     */
    List<Map<String,Object>> selectContractInfo();

    /**
     * 获取省内中长期电能交易
     * @return
     */
    List<Map<String,Object>> selectEmossContractList();

    /**
     * 获取省间中长期电能交易
     * @return
     */
    List<Map<String,Object>> selectEmossContractListByMonth();

    /**
     * 获取北京电力交易中心和跨省绿证交易
     * @return
     */
    List<Map<String,Object>> selectInnerTradeByType();

    /**
     * 获取直购负荷交易
     * @return
     */
    List<Map<String,Object>> selectDirTradeInfo();

    /**
     * 获取绿电点单交易
     * @return
     */
    List<Map<String,Object>> selectPowerContractListByMonth();

    /**
     * 获取省内外市场用电情况
     * @return
     */
    List<Map<String,Object>> newQueryProviceProviderEle();

    /**
     * 获取工业、电网企业行业分布情况
     * @return
     */
    List<Map<String,Object>> selectGeneratorCount();

    /**
     * 获取市场化交易
     * @return
     */
    List<Map<String,Object>> selectParticipantByMonth();

    /**
     * 获取省内跨区跨省的市场交易的月度成交电量
     * @return
     */
    List<Map<String, Object>> selectTradeCountByMonth(String year) throws IOException;

    /**
     * 获取月度绿电市场交易周期，成本、消纳电量情况
     * @return
     */
    List<Map<String, Object>> selectGreenPower();

    /**
     * 获取甘肃省年度绿电市场交易周期，成本、消纳电量情况
     * @return
     */
    List<Map<String, Object>> selectInnerGreenPower();

    /**
     * 获取市场主体注册
     * @return
     */

    List<Map<String, Object>> selectParticipantReg();

    /**
     * 获取以月为单位统计的市场主体交易状态
     * @return
     */
    List<Map<String, Object>> selectParticipantTrade();

    /**
     * 获取全年市场主体年度状态信息披露
     * @return
     */
    List<Map<String, Object>> selectParticipantTradeByYear();

    /**
     * 根据年份计算年度保障性消纳容量结果信息数据
     * @return
     */
    List<Map<String, Object>> selectYearDirEnergy();
}
