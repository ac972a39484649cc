/*
 * Exposes three JSON endpoints under /mxDatav_dataSet that pass requests to the injected data-set
 * service and return the result as an AjaxResult. The data endpoint returns the service's
 * AjaxResult unchanged, while the group and page-listing endpoints wrap the service output with
 * AjaxResult.success.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.domain.MxDataInfo;
import com.syveto.project.business.domain.MxPageGroup;
import com.syveto.project.business.service.IMxShowDataSetService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/mxDatav_dataSet")
public class MxShowDataSetController {

    @Autowired
    IMxShowDataSetService mxShowDataSetService;


    @PostMapping("/data")
    @ResponseBody
    public AjaxResult getData(@RequestBody MxDataInfo mxDataInfo){

        // The service already returns an AjaxResult, so it is passed back without further
        // wrapping.
        return mxShowDataSetService.getData(mxDataInfo);
    }

    @GetMapping("/mxDataqueryGroup")
    @ResponseBody
    public AjaxResult mxDataqueryGroup(){

        return AjaxResult.success(mxShowDataSetService.mxDataqueryGroup());
    }
    @PostMapping("/listPagesByGroupPagePath")
    @ResponseBody
    public AjaxResult listPagesByGroupPagePath(@RequestBody MxPageGroup mxPageGroup){

        // Only the pagePath of the posted body is read; any other fields it carries are ignored
        // here.
        return AjaxResult.success(mxShowDataSetService.listPagesByGroupPagePath(mxPageGroup.getPagePath()));
    }

}
