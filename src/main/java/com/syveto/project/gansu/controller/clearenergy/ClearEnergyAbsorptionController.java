/*
 * Serves the clean-energy absorption page through five parameterless POST endpoints under
 * /clearEnergyAbsorption, each delegating to one IClearEnergyAbsorptionService method and wrapping
 * the return value in a success AjaxResult. Each endpoint catches any exception, logs it with its
 * stack trace and answers with an error AjaxResult holding a fixed message. The endpoints share
 * only the injected service, hold no request state and may be called in any order.
 */
package com.syveto.project.gansu.controller.clearenergy;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.ClearAbsorptionAnalysisDTO;
import com.syveto.project.gansu.domain.ClearRationDTO;
import com.syveto.project.gansu.domain.MapTopContentDTO;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;
import com.syveto.project.gansu.service.clearenergy.IClearEnergyAbsorptionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 清洁能源消纳 控制类
 *
 */
@Api(value = "清洁能源消纳", tags = "清洁能源消纳")
@RestController
@RequestMapping("/clearEnergyAbsorption")
public class ClearEnergyAbsorptionController {

    private static final Logger log = LoggerFactory.getLogger(ClearEnergyAbsorptionController.class);

    /**
     * Injected by Spring and shared by all five endpoints.
     */
    @Autowired
    private IClearEnergyAbsorptionService iClearEnergyAbsorptionService;

    /**
     * This endpoint and /getClearAbsorptionTrend both document EchartsCommonDTO; they differ only
     * in which service method they call.
     */
    @ApiOperation(value = "(导入数据)当年清洁能源消纳趋势", response = EchartsCommonDTO.class)
    @PostMapping(value = "/getAbsorptionTrendCurrentYear")
    public AjaxResult getAbsorptionTrendCurrentYear() {
        try {
            return AjaxResult.success(iClearEnergyAbsorptionService.getAbsorptionTrendCurrentYear());
        } catch (Exception e) {
            // The log line carries the exception, but the client message omits it, so diagnosis
            // relies on the server log.
            log.error("error: 获取当年清洁能源消纳趋势数据失败!", e);
            return AjaxResult.error("获取当年清洁能源消纳趋势数据失败");
        }
    }

    /**
     * The response class here is for Swagger documentation only; the body is the service's return
     * value as it stands.
     */
    @ApiOperation(value = "(导入数据)历年清洁能源消纳情况", response = ClearRationDTO.class)
    @PostMapping(value = "/getClearRatioByCalendarYear")
    public AjaxResult getClearRatioByCalendarYear() {
        try {
            return AjaxResult.success(iClearEnergyAbsorptionService.getClearRatioByCalendarYear());
        } catch (Exception e) {
            log.error("error: 获取历年清洁能源消纳情况数据失败!", e);
            return AjaxResult.error("获取历年清洁能源消纳情况数据失败!");
        }
    }

    @ApiOperation(value = "(导入数据)清洁能源消纳分析", response = ClearAbsorptionAnalysisDTO.class)
    @PostMapping(value = "/getClearAbsorptionAnalysis")
    public AjaxResult getClearAbsorptionAnalysis() {
        try {
            return AjaxResult.success(iClearEnergyAbsorptionService.getClearAbsorptionAnalysis());
        } catch (Exception e) {
            log.error("error: 获取清洁能源消纳分析数据失败!", e);
            return AjaxResult.error("获取清洁能源消纳分析数据失败!");
        }
    }

    @ApiOperation(value = "(导入数据)清洁能源消纳趋势", response = EchartsCommonDTO.class)
    @PostMapping(value = "/getClearAbsorptionTrend")
    public AjaxResult getClearAbsorptionTrend() {
        try {
            return AjaxResult.success(iClearEnergyAbsorptionService.getClearAbsorptionTrend());
        } catch (Exception e) {
            log.error("error: 获取清洁能源消纳趋势数据失败!", e);
            return AjaxResult.error("获取清洁能源消纳趋势数据失败!");
        }
    }

    /**
     * It has the same Java method name as the carbon controller's map endpoint, but it is mapped
     * to /clearEnergyAbsorption/getMapTopContent, so the two do not clash.
     */
    @ApiOperation(value = "(导入数据)地图上方概览", response = MapTopContentDTO.class)
    @PostMapping(value = "/getMapTopContent")
    public AjaxResult getMapTopContent() {
        try {
            return AjaxResult.success(iClearEnergyAbsorptionService.getMapTopContent());
        } catch (Exception e) {
            log.error("error: 获取地图上方概览数据失败!", e);
            return AjaxResult.error("获取地图上方概览数据失败!");
        }
    }
}
