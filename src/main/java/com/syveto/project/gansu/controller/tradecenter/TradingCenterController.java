/*
 * Exposes three POST endpoints under /tradeCenter, each forwarding straight to one
 * ITradingCenterService getter and wrapping the value in a success AjaxResult. No handler catches
 * exceptions, so a service failure leaves the handler uncaught and is left to Spring's configured
 * error handling.
 */
package com.syveto.project.gansu.controller.tradecenter;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.LegalPersonDTO;
import com.syveto.project.gansu.domain.ShareHoldingDTO;
import com.syveto.project.gansu.domain.StaffTeamDTO;
import com.syveto.project.gansu.service.tradecenter.ITradingCenterService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 甘肃省电力交易中心接口
 */
@Api(value = "甘肃电力交易中心", tags = {"甘肃电力交易中心"})
@RestController
@RequestMapping("/tradeCenter")
public class TradingCenterController {

    @Autowired
    private ITradingCenterService iTradingCenterService;

    /**
     * 法人治理接口
     */
    @ApiOperation(value = "(导入数据)法人治理", response = LegalPersonDTO.class)
    @PostMapping(value = "/legal")
    public AjaxResult getLegalPerson() {
        // Whatever the service returns, including null, is handed to AjaxResult.success unchanged.
        return AjaxResult.success(iTradingCenterService.getLegalPerson());
    }

    /**
     * 内设机构及员工队伍
     */
    @ApiOperation(value = "(导入数据)内设机构及员工队伍", response = StaffTeamDTO.class)
    @PostMapping(value = "/staffTeam")
    public AjaxResult getStaffTeam() {
        return AjaxResult.success(iTradingCenterService.getStaffTeam());
    }

    /**
     * 公司股权结构
     */
    @ApiOperation(value = "(导入数据)公司股权结构", response = ShareHoldingDTO.class)
    @PostMapping(value = "/shareholding")
    public AjaxResult getShareholdingRatio() {
        // The response type in @ApiOperation only documents the endpoint; the actual payload is
        // whatever getShareHolding returns.
        return AjaxResult.success(iTradingCenterService.getShareHolding());
    }

}
