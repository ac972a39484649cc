/*
 * Serves the medium- and long-term contract POST endpoints under /mediumLongTerm, each returning
 * the injected contract service's result inside an AjaxResult success envelope. The two
 * synchronised-data handlers pass exceptions through. The two imported-data handlers catch any
 * exception, log it and return an error envelope whose fixed message names the failed dataset.
 */
package com.syveto.project.gansu.controller.mltermcontract;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.OutsideDeliverDTO;
import com.syveto.project.gansu.domain.SupplyTypeDTO;
import com.syveto.project.gansu.domain.TypePowerDTO;
import com.syveto.project.gansu.domain.common.EchartsCommonDTO;
import com.syveto.project.gansu.service.mltermcontract.IMediumLongTermContractService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "中长期合同签订情况",tags = {"中长期合同签订情况"})
@RestController
@RequestMapping("/mediumLongTerm")
public class MediumLongTermContractController {

    private static final Logger log = LoggerFactory.getLogger(MediumLongTermContractController.class);

    @Autowired
    private IMediumLongTermContractService iMediumLongTermContractService;

    @ApiOperation(value = "(同步数据)省内交易品种及电量",response = TypePowerDTO.class)
    @PostMapping("/getTypePower")
    public AjaxResult getTypePower(){
        // Without a catch, a failure in the synchronised query propagates out of the handler
        // instead of becoming an error result.
        return AjaxResult.success(iMediumLongTermContractService.getTypePower());
    }

    @ApiOperation(value = "(同步数据)电源类型及成交电量",response = SupplyTypeDTO.class)
    @PostMapping("/getSupplyType")
    public AjaxResult getSupplyType(){
        return AjaxResult.success(iMediumLongTermContractService.getSupplyType());
    }

    @ApiOperation(value = "(导入数据)外送交易",response = OutsideDeliverDTO.class)
    @PostMapping("/getOutsideDeliver")
    public AjaxResult getOutsideDeliver(){
        try {
            return AjaxResult.success(iMediumLongTermContractService.getOutsideDeliver());
        }catch (Exception e){
            // Logging the exception object keeps the stack trace in the log, since the client only
            // sees the fixed text.
            log.error("error: 获取中长期合同签订情况-外送交易数据失败!" ,e);
            return AjaxResult.error("获取中长期合同签订情况-外送交易数据失败!");
        }
    }

    // The response type documented for Swagger is the shared chart DTO, not a purchase-specific
    // one; the handler returns whatever the service gives.
    @ApiOperation(value = "(导入数据)外购交易",response = EchartsCommonDTO.class)
    @PostMapping("/getOutsideBuy")
    public AjaxResult getOutsideBuy(){
        try {
            return AjaxResult.success(iMediumLongTermContractService.getOutsideBuy());
        }catch (Exception e){
            log.error("error: 获取中长期合同签订情况-外购交易数据失败!" ,e);
            return AjaxResult.error("获取中长期合同签订情况-外购交易数据失败!");
        }
    }


}
