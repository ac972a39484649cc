/*
 * Serves the market survey POST endpoints under /marketSurvey, each delegating to the injected
 * survey service and wrapping its result in an AjaxResult success envelope. Handlers for imported
 * data catch any exception, log it with its stack trace and return an error envelope with a fixed
 * message. The synchronised subject-info handler lets exceptions propagate. Class-level @Validated
 * turns on method-parameter validation, which only the flag parameter uses.
 */
package com.syveto.project.gansu.controller.marketsurvey;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.CountPowerByTypeDTO;
import com.syveto.project.gansu.domain.InstallAndHoursDTO;
import com.syveto.project.gansu.domain.MarketCountExecuteDTO;
import com.syveto.project.gansu.domain.SubjectInfoDTO;
import com.syveto.project.gansu.domain.UseTrendCurrentYearDTO;
import com.syveto.project.gansu.service.marketsurvey.IMarketSurveyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 市场概况
 */
@Api(value = "市场概况",tags = {"市场概况"})
@RestController
@RequestMapping("/")
@Validated
public class MarketSurveyController {

    // Every catch block uses this logger to record the failure before the generic error response
    // hides its cause from the client.
    private static final Logger log = LoggerFactory.getLogger(MarketSurveyController.class);

    @Autowired
    private IMarketSurveyService iMarketSurveyService;


    @ApiOperation(value = "(同步数据)当前市场主体情况",response = SubjectInfoDTO.class)
    @PostMapping("/marketSurvey/getMarketSubjectInfo")
    public AjaxResult marketSubjectInfo(){
        return AjaxResult.success(iMarketSurveyService.getMarketSubjectInfo());
    }

    @ApiOperation(value = "(导入数据)发电、用电;  返回结果:{发电: 【当年全口径发电量，火电发电量，水电发电量，新能源发电量】, 用电:【全社会用电量，第一产业用电量，第二产业用电量，第三产业用电量】}")
    @ApiImplicitParams({
            // The flag is read from the query string, and its declared contract is that 0 selects
            // consumption figures and 1 selects generation figures.
            @ApiImplicitParam(name = "flag",value = "0-用电数据、1-发电数据",paramType = "query",dataType = "String",required = true),
    })
    @PostMapping("/marketSurvey/getUseGeneration")
    public AjaxResult getUseGeneration( @NotNull @Max(value = 1L,message = "请输入0或1!") @Min(value = 0L,message = "请输入0或1!")String flag){
        try {
            return AjaxResult.success(iMarketSurveyService.getUseGeneration(flag));
        }catch (Exception e){
            log.error("error: 获取发电、用电数据失败!" ,e);
            return AjaxResult.error("获取发电、用电数据失败!");
        }

    }

    @ApiOperation(value = "(导入数据)发电情况-各类型电量累计发用电", response = CountPowerByTypeDTO.class)
    @PostMapping("/marketSurvey/getCountPowerByType")
    public AjaxResult getCountPowerByType(){
        try {
            return AjaxResult.success(iMarketSurveyService.getCountPowerByType());
        }catch (Exception e){
            log.error("error: 获取各类型电量累计发用电数据失败!" ,e);
            return AjaxResult.error("获取各类型电量累计发用电数据失败!");
        }

    }


    @ApiOperation(value = "(导入数据)发电情况-当年用电趋势", response = UseTrendCurrentYearDTO.class)
    @PostMapping("/marketSurvey/getUseTrendCurrentYear")
    public AjaxResult getUseTrendCurrentYear(){
        try {
            return AjaxResult.success(iMarketSurveyService.getUseTrendCurrentYear());
        }catch (Exception e){
            log.error("error: 获取当年用电趋势数据失败!" ,e);
            return AjaxResult.error("获取当年用电趋势数据失败!");
        }

    }

    // not mapped to an endpoint
    public AjaxResult getTradeVolumeTrendCurrent(){
        // A direct caller still gets the same success or error envelope as the mapped handlers,
        // because failures are wrapped the same way here.
        try {
            return AjaxResult.success(iMarketSurveyService.getTradeVolumeTrendCurrent());
        }catch (Exception e){
            log.error("error: 获取当年交易量趋势数据失败!" ,e);
            return AjaxResult.error("获取当年交易量趋势数据失败!");
        }

    }

    @ApiOperation(value = "(导入数据)当年市场化电量累计执行情况", response = MarketCountExecuteDTO.class)
    @PostMapping("/marketSurvey/getMarketCountExecute")
    public AjaxResult getMarketCountExecute(){
        try {
            return AjaxResult.success(iMarketSurveyService.getMarketCountExecute());
        }catch (Exception e){
            log.error("error: 当年市场化电量累计执行情况数据失败!" ,e);
            return AjaxResult.error("当年市场化电量累计执行情况数据失败!");
        }

    }

    @ApiOperation(value = "(导入数据)发电装机情况与利用小时数", response = InstallAndHoursDTO.class)
    @PostMapping("/marketSurvey/getInstallAndHours")
    public AjaxResult getInstallAndHours(){
        try {
            return AjaxResult.success(iMarketSurveyService.getInstallAndHours());
        }catch (Exception e){
            log.error("error: 获取发电装机情况与利用小时数数据失败!" ,e);
            return AjaxResult.error("获取发电装机情况与利用小时数数据失败!");
        }

    }





}
