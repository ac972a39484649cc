/*
 * Serves the new-energy overview dashboard as seven parameterless POST endpoints under
 * /newEnergySurvey. Each endpoint calls one no-argument method of the injected service and wraps
 * the return value with AjaxResult.success. No request data reaches the service, and the
 * controller holds no state besides the logger and the service reference, so the endpoints can be
 * called in any order. The trend endpoint lets any exception leave the method. The six import-data
 * endpoints catch Exception, log it with its stack trace, and return AjaxResult.error with a fixed
 * Chinese message instead.
 */
package com.syveto.project.gansu.controller.newenergy;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.ElectricAbsorptionDTO;
import com.syveto.project.gansu.domain.ElectricTrendDTO;
import com.syveto.project.gansu.domain.InstallSituationDTO;
import com.syveto.project.gansu.domain.InstallStructureDTO;
import com.syveto.project.gansu.domain.JoinEnergyTrendDTO;
import com.syveto.project.gansu.domain.JoinTradeDTO;
import com.syveto.project.gansu.domain.MapTopOverviewDTO;
import com.syveto.project.gansu.service.newEnergy.INewEnergySurveyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  新能源概览
 * </p>
 *
 */
@Api(value = "新能源概览", tags = "新能源概览")
@RestController
@RequestMapping("/newEnergySurvey")
public class NewEnergySurveyController {
    /**
     * Shared by all the catch blocks; each passes the caught exception as the last argument, so
     * the stack trace is logged with the message.
     */
    private static final Logger log = LoggerFactory.getLogger(NewEnergySurveyController.class);

    /**
     * Spring injects this field; every endpoint reads this reference and none reassigns it.
     */
    @Autowired
    private INewEnergySurveyService iNewEnergySurveyService;

    /**
     * 获取新能源参与交易电量趋势
     */
    @ApiOperation(value = "(同步数据)新能源参与交易电量趋势", response = JoinEnergyTrendDTO.class)
    @PostMapping("/getJoinEnergyTrend")
    public AjaxResult getJoinEnergyTrend() {
        // Unlike the other endpoints here, this one has no try/catch, so a service failure
        // propagates out of this method rather than becoming an error result.
        return AjaxResult.success(iNewEnergySurveyService.getJoinEnergyTrend());
    }

    /**
     * 获取新能源装机结构
     */
    @ApiOperation(value = "(导入数据)新能源装机结构", response = InstallStructureDTO.class)
    @PostMapping("/getInstallStructure")
    public AjaxResult getInstallStructure(){
        // Catches Exception, not Throwable, so Errors still propagate; on the caught path an error
        // result replaces the success payload.
        try{
            return AjaxResult.success(iNewEnergySurveyService.getInstallStructure());
        }catch (Exception e){
            log.error("error: 获取新能源装机结构数据失败!", e);
            // The client sees only this fixed text, and the exception details go only to the log.
            return AjaxResult.error("获取新能源装机结构数据失败!");
        }
    }

    /**
     * 获取新能源装机情况
     */
    @ApiOperation(value = "(导入数据)新能源装机情况", response = InstallSituationDTO.class)
    @PostMapping("/getInstallSituation")
    public AjaxResult getInstallSituation(){
        try{
            return AjaxResult.success(iNewEnergySurveyService.getInstallSituation());
        }catch (Exception e){
            log.error("error: 获取新能源装机情况数据失败!", e);
            return AjaxResult.error("获取新能源装机情况数据失败!");
        }
    }

    /**
     *获取新能源发电趋势
     */
    @ApiOperation(value = "(导入数据)新能源发电趋势", response = ElectricTrendDTO.class)
    @PostMapping("/getElectricTrend")
    public AjaxResult getElectricTrend(){
        try{
            return AjaxResult.success(iNewEnergySurveyService.getElectricTrend());
        }catch (Exception e){
            log.error("error: 获取新能源发电趋势数据失败!", e);
            return AjaxResult.error("获取新能源发电趋势数据失败!");
        }
    }

    /**
     * 获取新能源发电与消纳情况
     */
    @ApiOperation(value = "(导入数据)新能源发电与消纳情况", response = ElectricAbsorptionDTO.class)
    @PostMapping("/getElectricAbsorption")
    public AjaxResult getElectricAbsorption(){
        try{
            return AjaxResult.success(iNewEnergySurveyService.getElectricAbsorption());
        }catch (Exception e){
            log.error("error: 获取新能源发电与消纳情况数据失败!", e);
            return AjaxResult.error("获取新能源发电与消纳情况数据失败!");
        }
    }

    /**
     * 获取新能源参与交易情况
     */
    @ApiOperation(value = "(导入数据)新能源参与交易情况", response = JoinTradeDTO.class)
    @PostMapping("/getJoinTrade")
    public AjaxResult getJoinTrade(){
        try{
            return AjaxResult.success(iNewEnergySurveyService.getJoinTrade());
        }catch (Exception e){
            log.error("error: 获取新能源参与交易情况数据失败!", e);
            return AjaxResult.error("获取新能源参与交易情况数据失败!");
        }
    }

    /**
     *获取地图上方概览
     */
    @ApiOperation(value = "(导入数据)地图上方概览", response = MapTopOverviewDTO.class)
    @PostMapping("/getMapTopOverview")
    public AjaxResult getMapTopOverview(){
        try{
            // This is the last guarded endpoint; as in the others, the returned message repeats
            // the logged text after its "error: " prefix, so a client error can be matched to its
            // log entry.
            return AjaxResult.success(iNewEnergySurveyService.getMapTopOverview());
        }catch (Exception e){
            log.error("error: 获取地图上方概览数据失败!", e);
            return AjaxResult.error("获取地图上方概览数据失败!");
        }
    }
}
