/*
 * Serves two parameterless POST endpoints under /green that return imported green-certificate
 * trading data from IGreenTradeService as AjaxResult success. Any exception is logged with its
 * stack trace and turned into an AjaxResult error with a fixed message. The endpoints share only
 * the injected service and logger.
 */
package com.syveto.project.gansu.controller.green;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.GreenSyndromeTradeByYearDTO;
import com.syveto.project.gansu.domain.GreenTradeInfoDTO;
import com.syveto.project.gansu.service.green.IGreenTradeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**  
 * 绿证绿电交易情况
 */
@Api(value = "绿证绿电交易情况", tags = "绿证绿电交易情况")
@RestController
@RequestMapping("/green")
public class GreenTradeController {

    /**
     * The logger is static, so one instance serves every request handled by this controller.
     */
    private static final Logger log = LoggerFactory.getLogger(GreenTradeController.class);

    /**
     * Spring fills this field, so the controller must be created by Spring, not by hand.
     */
    @Autowired
    private IGreenTradeService iGreenTradeService;
    
    /**
     * 功能描述: 绿证绿电交易电量、均价
     * 参数: []
     * 返回值: com.syveto.framework.web.domain.AjaxResult
     */
    @ApiOperation(value = "(导入数据)绿证绿电交易电量、均价", response = GreenTradeInfoDTO.class)
    @PostMapping("/getGreenTradeInfo")
    public AjaxResult getGreenTradeInfo() {
        try
        {
            return AjaxResult.success(iGreenTradeService.getGreenTradeInfo());
        }
        catch (Exception e)
        {
            // The exception is passed as the last argument, so SLF4J writes its stack trace
            // together with the message.
            log.error("error: 获取绿证绿电交易电量、均价数据失败!", e);
            return AjaxResult.error("获取绿证绿电交易电量、均价数据失败!");
        }
    }

    /**
     * 功能描述:  (导入数据)历年绿证市场交易情况
     * 参数: []
     * 返回值: com.syveto.framework.web.domain.AjaxResult
     */
    @ApiOperation(value = "(导入数据)历年绿证市场交易情况", response = GreenSyndromeTradeByYearDTO.class)
    @PostMapping("/greenSyndromeTradeByYear")
    public AjaxResult greenSyndromeTradeByYear() {
        try
        {
            // The service result is returned unchanged inside the success wrapper.
            return AjaxResult.success(iGreenTradeService.greenSyndromeTradeByYear());
        }
        catch (Exception e)
        {
            log.error("error: 获取历年绿证市场交易情况数据失败!", e);
            return AjaxResult.error("获取历年绿证市场交易情况数据失败!");
        }
    }

}
