/*
 * Exposes one POST endpoint, /bilateralConsult/getData, that passes the seqId request parameter to
 * BilateralConsultService and wraps its return value in a success AjaxResult, turning any
 * exception into an error result with a fixed message.
 */
package com.syveto.project.gansu.controller.bilateralconsult;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.bilateralconsult.BilateralConsultService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "双边协商交易实况")
@RestController
@RequestMapping("/bilateralConsult")
public class BilateralConsultController {
    /**
     * Injected by Spring; it is the controller's only state.
     */
    @Autowired
    private BilateralConsultService bilateralConsultService;

    @ApiOperation("获取双边协商交易实况页面数据")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "seqId", value = "双边协商交易序列id; PXBGS20230104A0002-回演交易; " +
                    "PXBGS20230105A0001-实时多日交易; PXBGS20230110A0004-实时非多日交易", required = true, paramType = "query")
    })
    @PostMapping("/getData")
    public AjaxResult getBilateralConsult(String seqId) {
        // seqId is not checked here, and the Swagger required flag only documents it, so a missing
        // parameter reaches the service as null.
        try {
            return AjaxResult.success(bilateralConsultService.getBilateralConsult(seqId));
        } catch (Exception e) {
            // The trace goes to standard error, and the client sees only the fixed message.
            e.printStackTrace();
            return AjaxResult.error("-获取双边协商数据失败!");
        }
    }
}
