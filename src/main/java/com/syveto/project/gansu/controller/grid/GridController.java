/*
 * Serves four parameterless POST endpoints under /grid that return the imported grid-map data from
 * IGridService. Each one wraps the service result in AjaxResult.success; on any exception it logs
 * the message with the stack trace and returns an AjaxResult error with a fixed text. Three Java
 * method names differ from their paths, so search by the path string when following a request.
 */
package com.syveto.project.gansu.controller.grid;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.LineCapacityDTO;
import com.syveto.project.gansu.domain.LineTransportDTO;
import com.syveto.project.gansu.domain.TransformerInfoVO;
import com.syveto.project.gansu.service.grid.IGridService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  甘肃网架图controller
 */
@Api(value = "甘肃网架图", tags = "甘肃网架图")
@RestController
@RequestMapping("/grid")
public class GridController {

    /**
     * One static logger records every failure in this controller, stack traces included.
     */
    private static final Logger log = LoggerFactory.getLogger(GridController.class);

    /**
     * Spring injects this field, so the controller depends on an IGridService bean being present.
     */
    @Autowired
    private IGridService iGridService;

    /**
     * Unlike the other endpoints, this one declares no response class for Swagger, so its
     * documented output has no model.
     */
    @ApiOperation("(导入数据)左下角文本框数据")
    @PostMapping("/getTextBoxData")
    public AjaxResult getTextBoxData() {
        try
        {
            return AjaxResult.success(iGridService.getTextBoxData());
        }
        catch (Exception e)
        {
            log.error("error: 获取左下角文本框数据失败!", e);
            return AjaxResult.error("获取左下角文本框数据失败!");
        }
    }

    /**
     * Requests to /getTransformerInfo are handled by transformerSubstationInfo, which calls
     * getTransformerInfo on the service.
     */
    @ApiOperation(value = "(导入数据)变电站信息", response = TransformerInfoVO.class)
    @PostMapping("/getTransformerInfo")
    public AjaxResult transformerSubstationInfo() {
        try
        {
            return AjaxResult.success(iGridService.getTransformerInfo());
        }
        catch (Exception e)
        {
            log.error("error: 获取变电站信息数据失败!", e);
            return AjaxResult.error("获取变电站信息数据失败!");
        }

    }


    /**
     * 甘肃网架图
     * 各线路输送电量分析
     */
    @ApiOperation(value = "(导入数据)各线路输送电量分析" , response = LineTransportDTO.class)
    @PostMapping("/getLineTransport")
    public AjaxResult lineTransport() {
        try
        {
            // The path /getLineTransport is handled by the Java method lineTransport; the service
            // call uses the path's name.
            return AjaxResult.success(iGridService.getLineTransport());
        }
        catch (Exception e)
        {
            log.error("error: 获取各线路输送电量分析数据失败!", e);
            return AjaxResult.error("获取各线路输送电量分析数据失败!");
        }

    }


    /**
     * 各线路整体容量情况
     */
    @ApiOperation(value = "(导入数据)各线路整体容量情况",response = LineCapacityDTO.class)
    @PostMapping("/getLineCapacity")
    public AjaxResult lineCapacity() {
        try
        {
            // The path /getLineCapacity is handled by lineCapacity; a failure here returns the
            // fixed capacity error message instead of throwing.
            return AjaxResult.success(iGridService.getLineCapacity());
        }
        catch (Exception e)
        {
            log.error("error: 获取各线路整体容量情况数据失败!", e);
            return AjaxResult.error("获取各线路整体容量情况数据失败!");
        }

    }
    
}
