package com.syveto.project.gansu.service.forward;

import java.io.IOException;
import java.util.Map;

/**
 * The six yearCode methods declare IOException. The two sum/average methods take no year and
 * declare no checked exception. Each result is a single map, not a list of rows.
 */
public interface ITradeMarketInfoService {

    /**
     * 月度不同交易和玉温电量占比
     * @param yearCode
     * @return
     */
    Map<String,Object> selectTradeEnergyRatio(String yearCode) throws IOException;

    /**
     * 月度出省发电量和省内消纳结果
     * @param yearCode
     * @return
     */
    Map<String,Object> selectGeneratePowerDataByYear(String yearCode) throws IOException;

    /**
     * 月度不同交易类型交易电量
     * @param yearCode
     * @return
     */
    Map<String,Object> selectTradePowerAvgPriceResult(String yearCode) throws IOException;

    /**
     * 不同地市发电机组容量
     * @param yearCode
     * @return
     * @throws IOException
     */
    Map<String,Object> selectGeneratorCapacity(String yearCode) throws IOException;

    /**
     * 不同地市不同资源类型装机容量
     * @param yearCode
     * @return
     * @throws IOException
     */
    Map<String,Object> selectResourceCapacity(String yearCode) throws IOException;

    /**
     * 不同地市不同类型机组投产信息
     * @param yearCode
     * @return
     * @throws IOException
     */
    Map<String,Object> selectResourceDevDataList(String yearCode) throws IOException;

    /**
     * 获取售电公司总交易电价
     * @return
     */
    Map<String,Object> selectUserSumEnergyAvgPrice();

    /**
     * 获取发电企业交易总电量和总均价
     * @return
     */
    Map<String,Object> selectEnterpriseSumEnergyAvgPrice();
}
