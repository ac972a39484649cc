/*
 * Serves the D+3 trade page under /dayAddThree: a GET returns the trade sequence data and a POST
 * returns page data for a seqId. Each handler delegates to its own injected service and wraps the
 * result in AjaxResult.success. Any Exception is printed and replaced by a fixed error message.
 */
package com.syveto.project.gansu.controller.dayaddthree;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.dayaddthree.DayAddThreeService;
import com.syveto.project.gansu.service.dayaddthree.DayAddThreeSyncGet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * D+3交易
 */
@RestController
@RequestMapping("/dayAddThree")
public class DayAddThreeController {

    @Autowired
    private DayAddThreeService dayAddThreeService;

    @Autowired
    private DayAddThreeSyncGet dayAddThreeSyncGet;

    /**
     * 获取D+3交易-交易序列数
     */
    @GetMapping("/getDayAddThreeSeqId")
    public AjaxResult getDayAddThreeSeqId() {
        try {
            // The value from getDayAddTreeTradeSeq is unwrapped with get() inside the try, so an
            // exception thrown by get() goes to the same catch as one from the call itself.
            return AjaxResult.success(dayAddThreeService.getDayAddTreeTradeSeq().get());
        } catch (Exception e) {
            e.printStackTrace();
            return AjaxResult.error("获取D+3交易-交易序列数据失败!");
        }
    }

    /**
     * 获取D+3交易-页面数据
     */
    @PostMapping("/getDayAddThree")
    public AjaxResult getDayAddThree(String seqId) {
        try {
            // seqId has no annotation, so Spring binds it from the request parameter of the same
            // name and passes null when the parameter is absent.
            return AjaxResult.success(dayAddThreeSyncGet.dayAddThreeDataReturn(seqId));
        } catch (Exception e) {
            e.printStackTrace();
            return AjaxResult.error("获取D+3交易-页面数据失败!");
        }
    }
}
