/*
 * Serves five parameterless POST endpoints under /transactionPowerController. Each one calls the
 * matching no-argument method of TransactionPowerService and returns the result as an AjaxResult
 * success. If anything is thrown, the endpoint logs a fixed line naming its path and returns an
 * AjaxResult error with its own message, so the client gets a response object and not an HTTP
 * failure. The endpoints share only the injected service and the static logger, and they can be
 * called in any order.
 */
package com.syveto.project.gansu.controller.forward;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.forward.TransactionPowerService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**  
 * 接口转接-transactionPowerController
 */
@Api(tags = "接口转接-transactionPowerController")
@RestController
@RequestMapping("/transactionPowerController")
@Validated
public class TransactionPowerController {

    /**
     * One static logger is shared by all endpoints; it records only the fixed failure lines
     * written in the catch blocks.
     */
    private static final Logger log = LoggerFactory.getLogger(TransactionPowerController.class);

    /**
     * Spring fills this field after construction, so the controller only works as a
     * container-managed bean and not when built with new.
     */
    @Autowired
    private TransactionPowerService transactionPowerService;
    
    
    /**
     * 直接交易电量
     */
    @ApiOperation("直接交易电量")
    @PostMapping("/selectDirectPowerList")
    public AjaxResult selectDirectPowerList() {
        // Catching Exception covers both checked and runtime failures from the service; Errors
        // such as OutOfMemoryError are not caught and still propagate.
        try
        {
            // The service result is wrapped as success without any inspection.
            return AjaxResult.success(transactionPowerService.selectDirectPowerList());
        }
        catch (Exception e)
        {
            // The exception object is not passed to the logger, so its message and stack trace do
            // not appear in the log, only this fixed text.
            log.error("error: 接口/transactionPowerController/selectDirectPowerList!");
            // The client sees only this fixed message; no details of the cause go into the
            // response.
            return AjaxResult.error("获取直接交易电量数据失败!");
        }
    }
    
    /**
     * 发电权交易电量
     */
    @ApiOperation("发电权交易电量")
    @PostMapping("/selectGenerationRightPowerList")
    public AjaxResult selectGenerationRightPowerList() {
        try
        {
            return AjaxResult.success(transactionPowerService.selectGenerationRightPowerList());
        }
        catch (Exception e)
        {
            log.error("error: 接口/transactionPowerController/selectGenerationRightPowerList!");
            return AjaxResult.error("获取发电权交易电量数据失败!");
        }
    }
    
    /**
     * 当年发电侧结算情况
     */
    @ApiOperation("当年发电侧结算情况")
    @PostMapping("/selectPowerList")
    public AjaxResult selectPowerList() {
        try
        {
            return AjaxResult.success(transactionPowerService.selectPowerList());
        }
        catch (Exception e)
        {
            log.error("error: 接口/transactionPowerController/selectPowerList!");
            return AjaxResult.error("获取当年发电侧结算情况数据失败!");
        }
    }
    
    /**
     * 省内交易情况
     */
    @ApiOperation("省内交易情况")
    @PostMapping("/transactionInTheProvince")
    public AjaxResult transactionInTheProvince() {
        try
        {
            return AjaxResult.success(transactionPowerService.transactionInTheProvince());
        }
        catch (Exception e)
        {
            log.error("error: 接口/transactionPowerController/transactionInTheProvince调用失败!");
            return AjaxResult.error("获取省内交易情况数据失败!");
        }
    }
    
    /**
     * 月度结算
     */
    @ApiOperation("月度结算")
    @PostMapping("/abschluss")
    public AjaxResult abschluss() {
        // The path and method name abschluss map to the monthly settlement query (月度结算), so search
        // by this name when tracing that screen.
        try
        {
            return AjaxResult.success(transactionPowerService.abschluss());
        }
        catch (Exception e)
        {
            log.error("error: 接口/transactionPowerController/abschluss调用失败!");
            return AjaxResult.error("获取月度结算数据失败!");
        }
    }
}
