/*
 * Serves the carbon-monitoring page through five parameterless POST endpoints under
 * /carbonMonitor, each forwarding to one ICarbonMonitorService method and wrapping its result in a
 * success AjaxResult. Every endpoint catches any exception, logs it with its stack trace and
 * returns an error AjaxResult carrying a fixed message, so the client receives an error result
 * rather than the exception. The endpoints share only the injected service and need no call order.
 */
package com.syveto.project.gansu.controller.carbon;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.CarbonMapTopContentDTO;
import com.syveto.project.gansu.domain.ClearInstallTrendDTO;
import com.syveto.project.gansu.domain.IndustryEmissionDTO;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;
import com.syveto.project.gansu.service.carbon.ICarbonMonitorService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 双碳监测 控制类
 *
 */
@Api(value = "双碳监测", tags = "双碳监测")
@RestController
@RequestMapping("/carbonMonitor")
public class CarbonMonitorController {

    private static final Logger log = LoggerFactory.getLogger(CarbonMonitorController.class);

    /**
     * Injected by Spring; it is the only collaborator and is shared by all five endpoints.
     */
    @Autowired
    private ICarbonMonitorService iCarbonMonitorService;

    /**
     * The response class in the annotation only documents the payload for Swagger; the actual body
     * is whatever the service returns.
     */
    @ApiOperation(value = "(导入数据)发电企业碳排放情况", response = EchartsCommonDTO.class)
    @PostMapping(value = "/getEnterpriseEmission")
    public AjaxResult getEnterpriseEmission() {
        try {
            return AjaxResult.success(iCarbonMonitorService.getEnterpriseEmission());
        } catch (Exception e) {
            // The exception is logged before returning, so its cause stays in the server log while
            // the client gets only the fixed text.
            log.error("error: 获取双碳监测-发电企业碳排放情况失败!", e);
            return AjaxResult.error("获取双碳监测-发电企业碳排放情况失败!");
        }
    }

    @ApiOperation(value = "(导入数据)各行业电力用户碳排放情况", response = IndustryEmissionDTO.class)
    @PostMapping(value = "/getIndustryEmission")
    public AjaxResult getIndustryEmission() {
        try {
            return AjaxResult.success(iCarbonMonitorService.getIndustryEmission());
        } catch (Exception e) {
            log.error("error: 获取双碳监测-各行业电力用户碳排放情况数据失败!", e);
            return AjaxResult.error("获取双碳监测-各行业电力用户碳排放情况数据失败!");
        }
    }

    @ApiOperation(value = "(导入数据)清洁能源装机趋势", response = ClearInstallTrendDTO.class)
    @PostMapping(value = "/getClearInstallTrend")
    public AjaxResult getClearInstallTrend() {
        try {
            return AjaxResult.success(iCarbonMonitorService.getClearInstallTrend());
        } catch (Exception e) {
            log.error("error: 获取双碳监测-清洁能源装机趋势数据失败!", e);
            return AjaxResult.error("获取双碳监测-清洁能源装机趋势数据失败!");
        }
    }

    /**
     * No response class is declared here, so Swagger shows no payload model for this endpoint.
     */
    @ApiOperation(value = "(导入数据)清洁能源减排成果")
    @PostMapping(value = "/getClearReduceGain")
    public AjaxResult getClearReduceGain() {
        try {
            return AjaxResult.success(iCarbonMonitorService.getClearReduceGain());
        } catch (Exception e) {
            log.error("error: 获取双碳监测-清洁能源减排成果数据失败!", e);
            return AjaxResult.error("获取双碳监测-清洁能源减排成果数据失败!");
        }
    }

    /**
     * Clients call the mapped path /getCarbonMapTopContent; the Java method name getMapTopContent
     * does not appear in the URL.
     */
    @ApiOperation(value = "(导入数据)地图上方概览", response = CarbonMapTopContentDTO.class)
    @PostMapping(value = "/getCarbonMapTopContent")
    public AjaxResult getMapTopContent() {
        try {
            return AjaxResult.success(iCarbonMonitorService.getCarbonMapTopContent());
        } catch (Exception e) {
            log.error("error: 获取双碳监测-地图上方概览数据失败!", e);
            return AjaxResult.error("获取双碳监测-地图上方概览数据失败");
        }
    }
}
