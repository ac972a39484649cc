/*
 * Triggers five in-province trading syncs, each public method making one call on the injected sync
 * bean and catching any Exception so it is logged at error level, not thrown. Unlike the other
 * task classes, these methods have no get prefix, and all but dealSurvey share the name of the
 * sync method they call.
 */
package com.syveto.project.gansu.task.provinceInner;

import com.syveto.project.gansu.sync.ProvinceInnerDataSync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProvinceInnerTask {

    private static final Logger log = LoggerFactory.getLogger(ProvinceInnerTask.class);

    /**
     * Set by Spring field injection; if it were left null, the NullPointerException from a call
     * would be caught and logged like any other sync failure.
     */
    @Autowired
    private ProvinceInnerDataSync provinceInnerDataSync;

    /** 省内交易情况-交易组织情况 **/
    public void dealOrganize() {
        try {
            provinceInnerDataSync.dealOrganize();
        }catch (Exception e){
            log.error("-error: 省内交易情况-交易组织情况数据同步失败!", e);
        }
    }

    /** 省内交易情况-当年市场主体参与情况 **/
    public void provinceInnerSubjectJoin() {
        try {
            provinceInnerDataSync.provinceInnerSubjectJoin();
        }catch (Exception e){
            log.error("-error: 省内交易情况-当年市场主体参与情况数据同步失败!", e);
        }
    }

    /** 省内交易情况-清洁能源成交电量 **/
    public void cleanEnergyDealPower() {
        try {
            provinceInnerDataSync.cleanEnergyDealPower();
        }catch (Exception e){
            log.error("-error: 省内交易情况-清洁能源成交电量数据同步失败!", e);
        }
    }

    /** 省内交易情况-当年交易电量电价趋势 **/
    public void powerPriceTrend() {
        try {
            provinceInnerDataSync.powerPriceTrend();
        }catch (Exception e){
            log.error("-error: 省内交易情况-当年交易电量电价趋势数据同步失败!", e);
        }
    }

    /** 省内交易情况-交易概览 **/
    public void dealSurvey() {
        try {
            provinceInnerDataSync.dealSurveyProvinceInner();
        }catch (Exception e){
            log.error("-error: 省内交易情况-交易概览数据同步失败!", e);
        }
    }
}
