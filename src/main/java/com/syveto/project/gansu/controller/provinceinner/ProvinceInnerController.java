/*
 * Serves the in-province trading dashboard as eight parameterless POST endpoints under
 * /provinceInner. Each endpoint delegates to one no-argument method of the injected service and
 * wraps the result with AjaxResult.success. The five sync-data endpoints call the service
 * unguarded, so any exception leaves the method. The three import-data endpoints catch Exception,
 * log it with its stack trace, and return AjaxResult.error carrying the same fixed message that is
 * logged. No request input or mutable state is involved, so call order does not matter.
 */
package com.syveto.project.gansu.controller.provinceinner;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.CostAndAvgDTO;
import com.syveto.project.gansu.domain.MapTextDTO;
import com.syveto.project.gansu.domain.PiCleanEnergyVo;
import com.syveto.project.gansu.domain.PiDealOrganizeVo;
import com.syveto.project.gansu.domain.PiDealSurveyDTO;
import com.syveto.project.gansu.domain.PiPowerPriceTrendDTO;
import com.syveto.project.gansu.domain.PiSubjectJoinVo;
import com.syveto.project.gansu.domain.TradeSizeDTO;
import com.syveto.project.gansu.service.provinceinner.IProvinceInnerService;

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
 *  省内交易情况
 * </p>
 *
 */
@Api(value = "省内交易情况", tags = "省内交易情况")
@RestController
@RequestMapping("/provinceInner")
public class ProvinceInnerController {
    private static final Logger log = LoggerFactory.getLogger(ProvinceInnerController.class);

    /**
     * Injected by Spring; this is the only dependency, and every endpoint uses it.
     */
    @Autowired
    private IProvinceInnerService iProvinceInnerService;

    /**
     * 获取当年交易组织情况
     */
    @ApiOperation(value = "(同步数据)当年交易组织情况", response = PiDealOrganizeVo.class)
    @PostMapping("/getDealOrganize")
    public AjaxResult getDealOrganize() {
        // This endpoint and the next four have no exception handling, so a service failure is not
        // converted to an error result here.
        return AjaxResult.success(iProvinceInnerService.getDealOrganize());
    }

    /**
     * 获取当年市场主体参与情况
     */
    @ApiOperation(value = "(同步数据)当年市场主体参与情况", response = PiSubjectJoinVo.class)
    @PostMapping("/getSubjectJoinInfo")
    public AjaxResult getSubjectJoinInfo() {
        return AjaxResult.success(iProvinceInnerService.getSubjectJoinInfo());
    }

    /**
     * 获取各电源类型交易电量占比
     */
    @ApiOperation(value = "(同步数据)各电源类型交易电量占比", response = PiCleanEnergyVo.class)
    @PostMapping("/getCleanEnergy")
    public AjaxResult getCleanEnergy() {
        return AjaxResult.success(iProvinceInnerService.getCleanEnergy());
    }

    /**
     * 获取交易概览
     */
    @ApiOperation(value = "(同步数据)交易概览", response = PiDealSurveyDTO.class)
    @PostMapping("/getDealSurvey")
    public AjaxResult getDealSurvey() {
        return AjaxResult.success(iProvinceInnerService.getDealSurvey());
    }

    /**
     * 获取当年交易量价走势
     */
    @ApiOperation(value = "(同步数据)当年交易量价走势", response = PiPowerPriceTrendDTO.class)
    @PostMapping("/getPowerPriceTrend")
    public AjaxResult getPowerPriceTrend() {
        // This is the last unguarded endpoint; the service's return value becomes the success
        // payload unchanged.
        return AjaxResult.success(iProvinceInnerService.getPowerPriceTrend());
    }

    /**
     * 获取地图弹框数据
     */
    @ApiOperation(value = "(导入数据)地图弹框数据", response = MapTextDTO.class)
    @PostMapping("/getMapText")
    public AjaxResult getMapText(){
        // Catches Exception only, so Errors still propagate; on failure the client gets a fixed
        // message, and the details go to the log through the exception argument.
        try{
            return AjaxResult.success(iProvinceInnerService.getMapText());
        }catch (Exception e){
            log.error("error: 获取省内交易情况-地图弹框数据失败!", e);
            return AjaxResult.error("获取省内交易情况-地图弹框数据失败!");
        }
    }

    /**
     * 历年降低购电成本与交易均价数据获取
     */
    @ApiOperation(value = "(导入数据)历年降低购电成本与交易均价", response = CostAndAvgDTO.class)
    @PostMapping("/costAndAvgByYear")
    public AjaxResult getCostAndAvgByYear(){
        // The mapped path costAndAvgByYear differs from the method name getCostAndAvgByYear, and
        // clients must call the path in the mapping.
        try{
            return AjaxResult.success(iProvinceInnerService.getCostAndAvgByYear());
        }catch (Exception e){
            log.error("error: 获取历年降低购电成本与交易均价数据失败!", e);
            return AjaxResult.error("获取历年降低购电成本与交易均价数据失败!");
        }
    }

    /**
     * 历年交易规模趋势
     */
    @ApiOperation(value = "(导入数据)历年交易规模趋势", response = TradeSizeDTO.class)
    @PostMapping("/tradeSizeByYear")
    public AjaxResult getTradeSizeByYear(){
        // Same guard as above; the returned message repeats the logged text after its "error: "
        // prefix, so a client error can be traced to its log entry.
        try{
            return AjaxResult.success(iProvinceInnerService.getTradeSizeByYear());
        }catch (Exception e){
            log.error("error: 获取历年交易规模趋势数据失败!", e);
            return AjaxResult.error("获取历年交易规模趋势数据失败!");
        }
    }
}
