/*
 * Serves two parameterless POST endpoints under /marketBuild, each passing the injected
 * market-build service's result straight into an AjaxResult success envelope. Neither handler
 * catches exceptions, so a service failure leaves the controller as an exception rather than as an
 * error envelope.
 */
package com.syveto.project.gansu.controller.marketbuild;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.DirectDealDTO;
import com.syveto.project.gansu.domain.EveryTypeSubjectDTO;
import com.syveto.project.gansu.service.marketbuild.IMarketBuildService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "市场建设情况",tags = {"市场建设情况"})
@RestController
@RequestMapping("/marketBuild")
public class MarketBuildController {


    @Autowired
    private IMarketBuildService iMarketBuildService;

    @ApiOperation(value = "(同步数据)年度电力直接交易规模",response = DirectDealDTO.class)
    @PostMapping("/getDirectDeal")
    public AjaxResult getDirectDeal(){
        // There is no try/catch here, so an error from the synchronised-data query propagates to
        // whatever invoked this handler.
        return AjaxResult.success(iMarketBuildService.getDirectDeal());
    }

    @ApiOperation(value = "(同步数据)各类市场主体数量",response = EveryTypeSubjectDTO.class)
    @PostMapping("/getEveryTypeSubject")
    public AjaxResult getEveryTypeSubject(){
        return AjaxResult.success(iMarketBuildService.getEveryTypeSubject());
    }

}
