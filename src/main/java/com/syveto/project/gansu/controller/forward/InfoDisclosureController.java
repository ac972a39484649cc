/*
 * Serves information-disclosure statistics as POST endpoints under /menuStatist. Each of the four
 * endpoints reads no request input, calls the one matching method on the injected
 * IInfoDisclosureService, and wraps the value it returns in AjaxResult.success. Any Exception from
 * the service is caught inside the endpoint, logged with its stack trace, and answered with
 * AjaxResult.error and a fixed message. Apart from the logger and the service reference, the
 * controller keeps no state between calls.
 */
package com.syveto.project.gansu.controller.forward;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.forward.IInfoDisclosureService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 接口转接-menuStatist
 */
@Api (tags = "接口转接-menuStatist")
@RestController
@RequestMapping("/menuStatist")
public class InfoDisclosureController {

    private static final Logger log = LoggerFactory.getLogger(InfoDisclosureController.class);

    // Set by Spring field injection; all four endpoints delegate to it, so what each endpoint
    // returns is whatever this service produces on that call.
    @Autowired
    private IInfoDisclosureService iInfoDisclosureService;

    /**
     * 月度披露数据
     */
    @ApiOperation("月度披露数据")
    @PostMapping("/getMonthInfpubData")
    public AjaxResult getMonthInfpubData(){
        // Catching Exception turns both checked and runtime failures from the service into the
        // error result below; Error subclasses are not caught and still propagate.
        try{
            return AjaxResult.success(iInfoDisclosureService.getMonthInfpubData());
        }catch (Exception e){
            // Passing e as the last argument makes SLF4J print the stack trace after the message.
            log.error("error: 获取信息披露-月底披露数据失败!",e);
            return AjaxResult.error("获取信息披露-月底披露数据失败!");
        }
    }

    /**
     * 累计披露数据
     */
    @ApiOperation("累计披露数据")
    @PostMapping("/getTotalCount")
    public AjaxResult getTotalCount(){
        try{
            return AjaxResult.success(iInfoDisclosureService.getTotalCount());
        }catch (Exception e){
            log.error("error: 获取信息披露-累计披露数据失败!",e);
            return AjaxResult.error("获取信息披露-累计披露数据失败!");
        }
    }

    /**
     * 年度披露数据
     */
    @ApiOperation("年度披露数据")
    @PostMapping("/getYearInfpubData")
    public AjaxResult getYearInfpubData(){
        try{
            return AjaxResult.success(iInfoDisclosureService.getYearInfpubData());
        }catch (Exception e){
            log.error("error: 获取信息披露-年底披露数据失败!",e);
            return AjaxResult.error("获取信息披露-年底披露数据失败!");
        }
    }

    /**
     * 累计披露数据条数及占比
     */
    @ApiOperation("累计披露数据条数及占比")
    @PostMapping("/getToalInfpubData")
    public AjaxResult getToalInfpubData(){
        try{
            return AjaxResult.success(iInfoDisclosureService.getToalInfpubData());
        }catch (Exception e){
            log.error("error: 获取信息披露-累计披露数据条数及占比数据失败!",e);
            return AjaxResult.error("获取信息披露-累计披露数据条数及占比数据失败!");
        }
    }



}
