/*
 * Serves five POST endpoints under /generation that delegate to IGenerationRightService and wrap
 * each result in AjaxResult.success. None of them catches exceptions, so a service failure
 * propagates to Spring's error handling and does not become an AjaxResult error. Only
 * getSaleBuyOrder takes input. The class-level @Validated makes Spring check that parameter's
 * constraints before the service is called.
 */
package com.syveto.project.gansu.controller.generation;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.DealOrganizeDTO;
import com.syveto.project.gansu.domain.PowerByYearDTO;
import com.syveto.project.gansu.domain.PowerByYearMonthDTO;
import com.syveto.project.gansu.domain.SubjectJoinDTO;
import com.syveto.project.gansu.service.generation.IGenerationRightService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发电权交易情况
 */

@Api(value = "发电权交易情况", tags = "发电权交易情况")
@RestController
@RequestMapping("/generation")
@Validated
public class GenerationRightController {

    /**
     * Spring injects this by field, so the service must exist as a bean for the controller to
     * start.
     */
    @Autowired
    private IGenerationRightService iGenerationRightService;

    /**
     * 当年发电权交易组织情况
     */
    @ApiOperation(value = "(同步数据)当年发电权交易组织情况", response = DealOrganizeDTO.class)
    @PostMapping("/getDealOrganize")
    public AjaxResult getDealOrganize() {
        // With no try/catch, a failure in the service ends up with whatever global handler the
        // application defines.
        return AjaxResult.success(iGenerationRightService.getDealOrganize());
    }

    /**
     * 当年发电权交易市场主体参与情况
     */
    @ApiOperation(value = "(同步数据)当年发电权交易市场主体参与情况", response = SubjectJoinDTO.class)
    @PostMapping("/getSubjectJoin")
    public AjaxResult getSubjectJoin() {
        return AjaxResult.success(iGenerationRightService.getSubjectJoin());
    }

    /**
     * 发电权交易排名
     */
    @ApiOperation(value = "(同步数据)买入、卖出企业电量排名")
    @ApiImplicitParams({
            // This only documents type for Swagger as a required query parameter; 0 asks for the
            // seller ranking and 1 for the buyer ranking.
            @ApiImplicitParam(name = "type", value = "0-卖出电量企业排名, 1-买入电量企业排名", dataType = "String", paramType = "query", required = true),
    })
    @PostMapping("/getSaleBuyOrder")
    public AjaxResult getSaleBuyOrder(@NotNull @Min(value = 0, message = "请输入0或1!") @Max(value = 1, message = "请输入0或1!") String type) {
        // The value reaches the service as the same String. @NotNull rejects a missing type, and
        // the @Min/@Max bounds reject values such as "2" with 请输入0或1!, so the service sees only
        // "0" or "1".
        return AjaxResult.success(iGenerationRightService.getSaleBuyOrder(type));
    }

    /**
     * 历年发电权交易结算买入 卖出电量情况
     */
    @ApiOperation(value = "(同步数据)历年发电权交易、结算电量趋势", response = PowerByYearDTO.class)
    @PostMapping("/getPowerByYear")
    public AjaxResult getPowerByYear() {
        return AjaxResult.success(iGenerationRightService.getPowerByYear());
    }

    /**
     * 当年分期发电权交易结算买入 卖出电量情况
     */
    @ApiOperation(value = "(同步数据)当年分月发电权交易、结算电量趋势", response = PowerByYearMonthDTO.class)
    @PostMapping("/getPowerByYearMonth")
    public AjaxResult getPowerByYearMonth() {
        return AjaxResult.success(iGenerationRightService.getPowerByYearMonth());
    }


}
