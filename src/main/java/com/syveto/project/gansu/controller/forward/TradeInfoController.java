/*
 * Exposes trade statistics as POST endpoints under /tradeInfo, each a thin pass-through to one
 * method of the injected ITradeInfoService whose return value is wrapped in AjaxResult.success.
 * Four endpoints take a yearCode request parameter and hand it to the service unchanged; the other
 * four read no input and call their service method without arguments. Each endpoint catches any
 * Exception from the service, logs a line naming the endpoint, and returns AjaxResult.error with a
 * fixed message about the data that failed to load. No state is kept between calls besides the
 * logger and the service reference.
 */
package com.syveto.project.gansu.controller.forward;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.forward.ITradeInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 接口转接-tradeInfo
 */
@Api (tags = "接口转接-tradeInfo")
@RestController
@RequestMapping("/tradeInfo")
public class TradeInfoController {

    // Shared by all endpoints; each error line names the endpoint path, such as
    // /tradeInfo/selectTradeDetailByType, so failures can be told apart in the log.
    private static final Logger log = LoggerFactory.getLogger(TradeInfoController.class);

    // Set by Spring field injection; every endpoint delegates its work to this service.
    @Autowired
    private ITradeInfoService iTradeInfoService;


    /**
     * TradeInfo 交易情况总览统计
     */
    @ApiOperation ( "交易情况总览统计-selectTotalTradeInfoByYear" )
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectTotalTradeInfoByYear")
    public AjaxResult selectTotalTradeInfoByYear( @NotNull String yearCode ) {
        // Because yearCode is a simple type with no binding annotation, Spring fills it from the
        // request parameter of the same name, from the query string or a form field. The value,
        // described in the API docs as a 4-digit year string, is forwarded as-is with no parsing
        // or range check in this method.
        try {
            return AjaxResult.success(iTradeInfoService.selectTotalTradeInfoByYear(yearCode));
        } catch (Exception e) {
            // The message carries the endpoint path so this failure can be found in the log; the
            // client only sees the fixed text returned below.
            log.error("error: 接口:/tradeInfo/selectTotalTradeInfoByYear调用失败!");
            return AjaxResult.error("获取交易情况总览统计结果数据失败!");
        }
    }

    /**
     * TradeInfo 各类型交易组织情况
     */
    @ApiOperation ( "各类型交易组织情况-selectTradeDetailByType" )
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectTradeDetailByType")
    public AjaxResult selectTradeDetailByType( @NotNull String yearCode ) {
        try {
            // Same flow as selectTotalTradeInfoByYear: the year string goes straight to the
            // service, and only the service method and the error text differ.
            return AjaxResult.success(iTradeInfoService.selectTradeDetailByType(yearCode));
        } catch (Exception e) {
            log.error("error: 接口:/tradeInfo/selectTradeDetailByType调用失败!");
            return AjaxResult.error("获取各类型交易组织情况数据失败!");
        }
    }


    /**
     * TradeInfo 各类市场主体参与市场情况
     */
    @ApiOperation ( "各类市场主体参与市场情况-selectMarketMemberNumByType" )
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectMarketMemberNumByType")
    public AjaxResult selectMarketMemberNumByType( @NotNull String yearCode ) {
        try {
            // The per-type member counts for the given year come entirely from the service; this
            // endpoint only wraps them.
            return AjaxResult.success(iTradeInfoService.selectMarketMemberNumByType(yearCode));
        } catch (Exception e) {
            log.error("error: 接口:/tradeInfo/selectMarketMemberNumByType调用失败!");
            return AjaxResult.error("获取各类市场主体参与市场情况数据失败!");
        }
    }


    /**
     * TradeInfo 历年直接交易规模
     */
    @ApiOperation ( "历年直接交易规模-selectDirectTradeByType" )
    @PostMapping("/selectDirectTradeByType")
    public AjaxResult selectDirectTradeByType() {
        try {
            // No parameter is read here, so any year range in the result is chosen inside the
            // service, not by the caller.
            return AjaxResult.success(iTradeInfoService.selectDirectTradeByType());
        } catch (Exception e) {
            log.error("error: 接口:/tradeInfo/selectDirectTradeByType调用失败!");
            return AjaxResult.error("获取历年直接交易规模数据失败!");
        }
    }

    /**
     * TradeInfo 各地市市场主体情况
     */
    @ApiOperation ( "各地市市场主体情况-selectTradeCityMemberResult" )
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectTradeCityMemberResult")
    public AjaxResult selectTradeCityMemberResult( @NotNull String yearCode ) {
        try {
            // Per-city figures for the given year; yearCode is bound by parameter name in the same
            // way as in selectTotalTradeInfoByYear.
            return AjaxResult.success(iTradeInfoService.selectTradeCityMemberResult(yearCode));
        } catch (Exception e) {
            log.error("error: 接口:/tradeInfo/selectTradeCityMemberResult调用失败!");
            return AjaxResult.error("获取各地市市场主体情况数据失败!");
        }
    }


    /**
     * TradeInfo 历年省内交易均价交易电量
     */
    @ApiOperation ( "历年省内交易均价交易电量" )
    @PostMapping("/selectAvgPriceEnergyByYearResult")
    public AjaxResult selectAvgPriceEnergyByYearResult() {
        try {
            // Another no-argument call: the yearly price and volume series is built by the service
            // and relayed unchanged.
            return AjaxResult.success(iTradeInfoService.selectAvgPriceEnergyByYearResult());
        } catch (Exception e) {
            log.error("error: 接口:/selectAvgPriceEnergyByYearResult调用失败!");
            return AjaxResult.error("获取历年省内交易均价交易电量数据失败!");
        }
    }

    /**
     * TradeInfo 历年省间外送交易均价交易电量
     */
    @ApiOperation ( "历年省间外送交易均价交易电量" )
    @PostMapping("/selectOutSendAvgPriceEnergyByYearResult")
    public AjaxResult selectOutSendAvgPriceEnergyByYearResult() {
        try {
            // Like selectAvgPriceEnergyByYearResult, but it calls the service method for the
            // outbound inter-provincial series.
            return AjaxResult.success(iTradeInfoService.selectOutSendAvgPriceEnergyByYearResult());
        } catch (Exception e) {
            log.error("error: 接口:/selectOutSendAvgPriceEnergyByYearResult调用失败!");
            return AjaxResult.error("获取历年省同外送交易均价交易电量数据失败!");
        }
    }

    /**
     * TradeInfo 省间外送历年水火风光电量
     */
    @ApiOperation ( "省间外送历年水火风光电量" )
    @PostMapping("/selectTradeEnergyPowerTypeResult")
    public AjaxResult selectTradeEnergyPowerTypeResult() {
        try {
            // Wraps the service's per-power-type volume series; any exception from the service
            // becomes the error result below.
            return AjaxResult.success(iTradeInfoService.selectTradeEnergyPowerTypeResult());
        } catch (Exception e) {
            log.error("error: 接口:/tradeInfo/selectTradeEnergyPowerTypeResult调用失败!");
            return AjaxResult.error("获取省间外送历年水火风光电量数据失败!");
        }
    }



}
