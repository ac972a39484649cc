/*
 * Exposes generation and market-trade statistics as POST endpoints under /tradeMarketInfo, each
 * forwarding to one method of the injected ITradeMarketInfoService and wrapping its return value
 * in AjaxResult.success. Six endpoints take a yearCode request parameter and pass it to the
 * service unchanged. The two volume-and-price endpoints for power users and for generation
 * enterprises take no input. Any Exception raised by the service is caught inside the endpoint,
 * logged with its stack trace, and answered with AjaxResult.error and a fixed message, so the
 * caller gets a result object instead of the exception.
 */
package com.syveto.project.gansu.controller.forward;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.forward.ITradeMarketInfoService;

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

@RestController
@RequestMapping("/tradeMarketInfo")
@Api(tags = "接口转接-tradeMarketInfo")
public class TradeMarketInfoController {

    /**
     * Every error call here passes the caught exception as the last argument, which makes SLF4J
     * print its stack trace after the message.
     */
    private static final Logger log = LoggerFactory.getLogger(TradeMarketInfoController.class);

    /**
     * Set by Spring field injection; all eight endpoints delegate to it and add only the success
     * or error wrapping.
     */
    @Autowired
    private ITradeMarketInfoService iTradeMarketInfoService;

    /**
     * 顶部发电数据
     */
    @ApiOperation("(接口调用)顶部发电数据")
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectGeneratePowerDataByYear")
    public AjaxResult selectGeneratePowerDataByYear( @NotNull String yearCode  ){
        try {
            // Because yearCode has no binding annotation, Spring binds it from the request
            // parameter of that name. The string, documented as a 4-digit year, is passed to the
            // service without any parsing or checking here.
            return AjaxResult.success(iTradeMarketInfoService.selectGeneratePowerDataByYear(yearCode));
        }catch (Exception e){
            log.error("error: 获取发电用电-发电数据失败!",e);
            return AjaxResult.error("获取发电用电-发电数据失败!");
        }
    }


    /**
     * 当年市场化电量累计执行情况
     */
    @ApiOperation("(接口调用)当年市场化电量累计执行情况")
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectTradeEnergyRatio")
    public AjaxResult selectTradeEnergyRatio( @NotNull String yearCode  ){
        try {
            // The ratio is computed by the service; this endpoint hands whatever comes back to
            // AjaxResult.success, including null, without inspecting it.
            return AjaxResult.success(iTradeMarketInfoService.selectTradeEnergyRatio(yearCode));
        }catch (Exception e){
            log.error("error: 获取当年市场化电量累计执行情况数据失败!",e);
            return AjaxResult.error("获取当年市场化电量累计执行情况数据失败!");
        }
    }

    /**
     * 当年交易量价走势
     */
    @ApiOperation("(接口调用)当年交易量价走势")
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectTradePowerAvgPriceResult")
    public AjaxResult selectTradePowerAvgPriceResult( @NotNull String yearCode  ){
        try {
            // Same year-parameter flow as selectGeneratePowerDataByYear; only the service method
            // and the error message differ.
            return AjaxResult.success(iTradeMarketInfoService.selectTradePowerAvgPriceResult(yearCode));
        }catch (Exception e){
            log.error("error: 获取当年交易量价走势数据失败!",e);
            return AjaxResult.error("获取当年交易量价走势数据失败!");
        }
    }

    /**
     * 发电装机情况与利用小时数
     */
    @ApiOperation("(接口调用)发电装机情况与利用小时数")
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectGeneratorCapacity")
    public AjaxResult selectGeneratorCapacity( @NotNull String yearCode  ){
        try {
            // Capacity and utilisation-hour figures for the given year are built by the service
            // and relayed unchanged.
            return AjaxResult.success(iTradeMarketInfoService.selectGeneratorCapacity(yearCode));
        }catch (Exception e){
            log.error("error: 获取发电装机情况与利用小时数数据失败!",e);
            return AjaxResult.error("获取发电装机情况与利用小时数数据失败!");
        }
    }

    /**
     * 各类型资源装机容量与发电量
     */
    @ApiOperation("(接口调用)各类型资源装机容量与发电量")
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectResourceCapacity")
    public AjaxResult selectResourceCapacity( @NotNull String yearCode  ){
        try {
            // Any Exception thrown while the service builds the per-resource data ends in the
            // catch below, not in a partial success result.
            return AjaxResult.success(iTradeMarketInfoService.selectResourceCapacity(yearCode));
        }catch (Exception e){
            log.error("error: 获取各类型资源装机容量与发电量失败!",e);
            return AjaxResult.error("获取各类型资源装机容量与发电量失败!");
        }
    }

    /**
     * 当年发电情况统计
     */
    @ApiOperation("(接口调用)当年发电情况统计")
    @ApiImplicitParam (name = "yearCode", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
    @PostMapping("/selectResourceDevDataList")
    public AjaxResult selectResourceDevDataList( @NotNull String yearCode  ){
        try {
            // Catching Exception covers both checked and runtime failures from the service; Error
            // subclasses are not caught and still propagate to the framework.
            return AjaxResult.success(iTradeMarketInfoService.selectResourceDevDataList(yearCode));
        }catch (Exception e){
            log.error("error: 获取当年发电情况统计数据失败!",e);
            return AjaxResult.error("获取当年发电情况统计数据失败！");
        }
    }


    /**
     * 查询当年电力用户交易量价情况
     */
    @ApiOperation("(接口调用)查询当年电力用户交易量价情况")
    @PostMapping("/selectUserSumEnergyAvgPrice")
    public AjaxResult selectUserSumEnergyAvgPrice( ){
        try {
            // No request input is read, so any choice of the current year or other filtering
            // happens inside the service.
            return AjaxResult.success(iTradeMarketInfoService.selectUserSumEnergyAvgPrice());
        }catch (Exception e){
            log.error("error: 获取当年电力用户交易量价情况数据失败!",e);
            return AjaxResult.error("获取当年电力用户交易量价情况数据失败!");
        }
    }


    /**
     * 当年发电企业交易量价情况数据
     */
    @ApiOperation("(接口调用)当年发电企业交易量价情况数据")
    @PostMapping("/selectEnterpriseSumEnergyAvgPrice")
    public AjaxResult selectEnterpriseSumEnergyAvgPrice( ){
        try {
            // Mirrors selectUserSumEnergyAvgPrice but calls the service method for generation
            // enterprises instead of power users.
            return AjaxResult.success(iTradeMarketInfoService.selectEnterpriseSumEnergyAvgPrice());
        }catch (Exception e){
            log.error("error: 获取当年发电企业交易量价情况数据失败!",e);
            return AjaxResult.error("获取当年发电企业交易量价情况数据失败!");
        }
    }

}
