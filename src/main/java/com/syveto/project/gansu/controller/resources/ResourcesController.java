/*
 * Spring REST controller for the resource overview page, exposing five parameterless POST
 * endpoints under /resources. Each handler forwards to one method of the injected
 * IResourcesService and returns the result wrapped in AjaxResult.success. Any Exception from the
 * service is logged with its stack trace and answered with AjaxResult.error and a fixed message.
 * No state is shared between handlers, so call order does not matter.
 */
package com.syveto.project.gansu.controller.resources;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.InstallCapicatyPowerDTO;
import com.syveto.project.gansu.domain.MapInfoDTO;
import com.syveto.project.gansu.domain.MapTopCanvasDTO;
import com.syveto.project.gansu.service.resources.IResourcesService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 资源概览
 */
@Api(value = "资源概览", tags = "资源概览")
@RestController
@RequestMapping("/resources")
public class ResourcesController {

    private static final Logger log = LoggerFactory.getLogger(ResourcesController.class);

    /**
     * Field-injected service that supplies the data for every endpoint in this controller.
     */
    @Autowired
    private IResourcesService iResourcesService;

    @ApiOperation(value = "(导入数据)地图分布; modelText-弹框数据, mapText-地图数据", response = MapInfoDTO.class)
    @PostMapping("/getMapInfo")
    public AjaxResult getMapInfo(){
        // Any exception from the service is caught, logged with its stack trace and turned into
        // AjaxResult.error with a fixed message, so callers always get an AjaxResult.
        try {
            return AjaxResult.success(iResourcesService.getMapInfo());
        }catch (Exception e){
            log.error("error: 资源概览-地图分布数据获取失败!", e);
            return AjaxResult.error("资源概览-地图分布数据获取失败!");
        }
    }

    /**
     * The Java method is named getMapTopData, while the route and the service call use
     * getMapTopCanvas. Clients reach it only through the path /resources/getMapTopCanvas.
     */
    @ApiOperation(value = "(导入数据)地图右上方图表", response = MapTopCanvasDTO.class)
    @PostMapping("/getMapTopCanvas")
    public AjaxResult getMapTopData(){
        try {
            return AjaxResult.success(iResourcesService.getMapTopCanvas());
        }catch (Exception e){
            log.error("error: 资源概览-地图右上方图表数据获取失败!", e);
            return AjaxResult.error("资源概览-地图右上方图表数据获取失败!");
        }
    }

    @ApiOperation(value = "(导入数据)各类资源装机容量发电量对比", response = InstallCapicatyPowerDTO.class)
    @PostMapping("/getInstallAndPower")
    public AjaxResult getInstallAndPower(){
        try {
            return AjaxResult.success(iResourcesService.getInstallAndPower());
        }catch (Exception e){
            log.error("error: 资源概览-各类资源装机容量发电量对比数据获取失败!", e);
            return AjaxResult.error("资源概览-各类资源装机容量发电量对比数据获取失败!");
        }
    }

    /**
     * No response class is declared, so Swagger shows no typed schema for this payload.
     */
    @ApiOperation("(导入数据)资源开发情况")
    @PostMapping("/getResourcesDevelop")
    public AjaxResult getResourcesDevelop(){
        try {
            return AjaxResult.success(iResourcesService.getResourcesDevelop());
        }catch (Exception e){
            log.error("error: 资源概览-资源开发情况统计数据获取失败!", e);
            return AjaxResult.error("资源概览-资源开发情况统计数据获取失败!");
        }
    }

    /**
     * Takes no arguments, so it returns the service's full per-prefecture installation data
     * without any filtering by the caller.
     */
    @ApiOperation("(导入数据)各地市资源装机情况")
    @PostMapping("/getPrefectureInstall")
    public AjaxResult getPrefectureInstall(){
        try {
            return AjaxResult.success(iResourcesService.getPrefectureInstall());
        }catch (Exception e){
            log.error("error: 资源概览-各地市资源装机情况统计数据获取失败!", e);
            return AjaxResult.error("资源概览-各地市资源装机情况统计数据获取失败!");
        }
    }

}
