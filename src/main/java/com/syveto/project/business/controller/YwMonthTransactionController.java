/*
 * Serves month transaction data as JSON, handing each query to YwMonthTransactionService. Both
 * endpoints catch any Exception, print its stack trace and return an error AjaxResult with a fixed
 * message instead of letting the failure propagate, so a failing query still yields a normal
 * response body.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.service.YwMonthTransactionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类  名：YwMonthTransactionController
 * 描  述：月度交易返回相关url
 */
@RestController
@RequestMapping("/monthTransaction")
public class YwMonthTransactionController {
    @Autowired
    private YwMonthTransactionService ywMonthTransactionService;

    //获取月度交易列表
    @GetMapping("/getTransactionList")
    public AjaxResult getTransactionList(){
        try {
            return AjaxResult.success(ywMonthTransactionService.getTransactionList());
        }
        catch (Exception e){
            e.printStackTrace();
            return AjaxResult.error("获取月度交易列表失败!");
        }

    }
    //获取月度交易明细
    @GetMapping("/getTransactionDetailed")
    public AjaxResult getTransactionDetailed(String month) {
        try {
            // month is passed to the service as received; nothing here checks it for null or
            // format.
            return AjaxResult.success(ywMonthTransactionService.getTransactionDetailed(month));
        }
        catch (Exception e){
            e.printStackTrace();
            return AjaxResult.error("获取月度交易明细失败!");
        }

    }
}
