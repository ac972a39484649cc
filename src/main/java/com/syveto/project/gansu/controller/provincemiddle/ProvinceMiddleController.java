/*
 * Spring REST controller that serves the inter-province trading page's data through six
 * parameterless POST endpoints under /provinceMiddle. Each handler makes one call to the injected
 * IProvinceMiddleService and wraps what it returns in AjaxResult.success. If that call throws any
 * Exception, the handler logs it with its stack trace and returns AjaxResult.error with a fixed
 * Chinese message. The controller keeps no request state, so the endpoints are independent and can
 * be called in any order.
 */
package com.syveto.project.gansu.controller.provincemiddle;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.OrganizeAndTypeVO;
import com.syveto.project.gansu.domain.OutProvinceDTO;
import com.syveto.project.gansu.domain.OverviewDTO;
import com.syveto.project.gansu.domain.TradeELectricCalendarYearDTO;
import com.syveto.project.gansu.domain.TradeElectricCurrentYearDTO;
import com.syveto.project.gansu.domain.TradeElectricTypeDTO;
import com.syveto.project.gansu.service.provincemiddle.IProvinceMiddleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *      交易情况页面-省间 controller
 */
@Api(value = "省间交易情况", tags = "省间交易情况")
@RestController
@RequestMapping("/provinceMiddle")
public class ProvinceMiddleController {

    /**
     * Shared by every handler; the failure logs go to this class's logger with the full exception
     * attached.
     */
    private static final Logger log = LoggerFactory.getLogger(ProvinceMiddleController.class);

    /**
     * Injected by Spring through the field. All six endpoints depend on it, so if no
     * IProvinceMiddleService bean exists, the controller cannot be created.
     */
    @Autowired
    private IProvinceMiddleService iProvinceMiddleService;

    /**
     * The response class here only documents the Swagger schema. At runtime the payload is
     * whatever getOrganize returns, placed inside the AjaxResult.
     */
    @ApiOperation(value = "(导入数据)交易组织情况", response = OrganizeAndTypeVO.class)
    @PostMapping("/getOrganize")
    public AjaxResult getOrganize(){
        // Catching Exception turns service failures into an error AjaxResult rather than an
        // uncaught exception. Errors that are not Exceptions still propagate.
        try {
            return AjaxResult.success(iProvinceMiddleService.getOrganize());
        } catch (Exception e) {
            log.error("error: 获取省间交易情况-交易组织情况与交易类型数据失败!", e);
            // The client gets only this fixed text. The exception detail stays in the server log
            // written on the previous line.
            return AjaxResult.error("获取省间交易情况-交易组织情况与交易类型数据失败!");
        }
    }

    @ApiOperation(value = "(导入数据)当年外送电量成分", response = TradeElectricTypeDTO.class)
    @PostMapping("/getElectricType")
    public AjaxResult getTradeElectricType(){
        try {
            return AjaxResult.success(iProvinceMiddleService.getTradeElectricType());
        } catch (Exception e) {
            log.error("error: 获取各类型电量交易情况数据失败!", e);
            return AjaxResult.error("获取各类型电量交易情况数据失败!");
        }
    }

    /**
     * Takes no parameters, so the "current year" is chosen inside the service rather than by the
     * caller.
     */
    @ApiOperation(value = "(导入数据)本年省间交易电量情况", response = TradeElectricCurrentYearDTO.class)
    @PostMapping("/getTradeElectricCurrentYear")
    public AjaxResult getTradeElectricCurrentYear(){
        try {
            return AjaxResult.success(iProvinceMiddleService.getTradeElectricCurrentYear());
        } catch (Exception e) {
            log.error("error: 获取本年省间交易电量情况数据失败!", e);
            return AjaxResult.error("获取本年省间交易电量情况数据失败!");
        }
    }

    /**
     * The Swagger response class keeps its own spelling, TradeELectricCalendarYearDTO, and must
     * match the imported domain type.
     */
    @ApiOperation(value = "(导入数据)历年省间交易电量情况", response = TradeELectricCalendarYearDTO.class)
    @PostMapping("/getTradeElectricCalendarYear")
    public AjaxResult getTradeElectricCalendarYear(){
        try {
            return AjaxResult.success(iProvinceMiddleService.getTradeElectricCalendarYear());
        } catch (Exception e) {
            log.error("error: 获取历年省间交易电量情况数据失败!", e);
            return AjaxResult.error("获取历年省间交易电量情况数据失败!");
        }
    }

    @ApiOperation(value = "(导入数据)地图上方概览", response = OverviewDTO.class)
    @PostMapping("/getOverview")
    public AjaxResult getOverview(){
        try {
            return AjaxResult.success(iProvinceMiddleService.getOverview());
        } catch (Exception e) {
            log.error("error: 获取地图上方概览数据失败!", e);
            return AjaxResult.error("获取地图上方概览数据失败!");
        }
    }

    @ApiOperation(value = "(导入数据)外送省份及外送电量", response = OutProvinceDTO.class)
    @PostMapping("/getOutProvince")
    public AjaxResult getOutProvince(){
        try {
            return AjaxResult.success(iProvinceMiddleService.getOutProvince());
        } catch (Exception e) {
            log.error("error: 获取外送省份及外送电量数据失败!", e);
            return AjaxResult.error("获取外送省份及外送电量数据失败!");
        }
    }

}
