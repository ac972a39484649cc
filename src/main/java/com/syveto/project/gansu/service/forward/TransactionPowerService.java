/*
 * Transaction-volume queries: three methods return lists of String-keyed rows, and two return a
 * single map for in-province volume and a completion rate. None takes an argument or declares a
 * checked exception.
 */
package com.syveto.project.gansu.service.forward;

import java.util.List;
import java.util.Map;

public interface TransactionPowerService {

    /**
     * 发电直购用户交易电量信息
     * @return
     */
    List<Map<String,Object>> selectDirectPowerList();

    /**
     * 运营发电权交易电量信息
     * @return
     */
    List<Map<String,Object>> selectGenerationRightPowerList();

    /**
     * 零售用户电量信息
     * @return
     */
    List<Map<String,Object>> selectPowerList();

    /**
     * 省内交易电量
     * @return
     */
    Map<String,Object> transactionInTheProvince();

    /**
     * 完成率
     * @return
     */
    Map<String,Object> abschluss();
}
