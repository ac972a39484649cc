/*
 * Exposes three POST endpoints under /tradeSettle that take no input, call one matching
 * TradeSettleService method each, and wrap its result in a success AjaxResult. Each handler
 * catches any exception, logs it with its stack trace, and returns an error AjaxResult with a
 * fixed message. Failures therefore reach the client as a normal response body, not as a thrown
 * error.
 */
package com.syveto.project.gansu.controller.tradeSettle;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.MapTextDTO;
import com.syveto.project.gansu.domain.OrganizeAndTypeVO;
import com.syveto.project.gansu.service.tradeSettle.TradeSettleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 交易结算情况接口
 */
@Api(value = "交易结算情况", tags = {"交易结算情况"})
@RestController
@RequestMapping("/tradeSettle")
public class TradeSettleController {
    // Shared by the catch blocks of all three handlers.
    private static final Logger log = LoggerFactory.getLogger(TradeSettleController.class);

    @Autowired
    private TradeSettleService tradeSettleService;

    /**
     * 省间交易结算情况
     */
    @ApiOperation(value = "(导入数据)省间交易结算情况", response = OrganizeAndTypeVO.class)
    @PostMapping(value = "/getProvinceTradeSettle")
    public AjaxResult getProvinceTradeSettle() {
        try {
            // The service result is passed to AjaxResult.success as is, with no reshaping in this
            // layer.
            return AjaxResult.success(tradeSettleService.getProvinceTradeSettle());
        } catch (Exception e) {
            log.error("error: 获取交易结算情况-省间交易结算情况数据失败!", e);
            // The client sees only this fixed text; the exception detail goes only to the log
            // above.
            return AjaxResult.error("获取交易结算情况-省间交易结算情况数据失败!");
        }
    }

    /**
     * 年度结算电量、年度结算笔数、年度结算均价数据
     */
    @PostMapping(value = "/emossData/emossInfo")
    public AjaxResult getEmossInfo() {
        try {
            return AjaxResult.success(tradeSettleService.getEmossInfo());
        } catch (Exception e) {
            log.error("error: 获取交易结算情况-年度结算电量、年度结算笔数、年度结算均价数据失败!", e);
            return AjaxResult.error("获取交易结算情况-年度结算电量、年度结算笔数、年度结算均价数据失败!");
        }
    }

    /**
     * 中间地图数据
     */
    @ApiOperation(value = "(导入数据)中间地图数据", response = MapTextDTO.class)
    @PostMapping(value = "/getMapInfo")
    public AjaxResult getMapInfo() {
        try {
            return AjaxResult.success(tradeSettleService.getMapInfo());
        } catch (Exception e) {
            log.error("error: 获取交易结算情况-中间地图数据失败！", e);
            return AjaxResult.error("获取交易结算情况-中间地图数据失败!");
        }
    }
}
