/*
 * Three POST endpoints under /businiss/mxintroduce: one reads project pages, and the others read
 * or save the introduction text for a page through IMxIntroduceService. This class does not extend
 * BaseController. pageId and introduce arrive as plain request parameters, not as a JSON body.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.service.IMxIntroduceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/businiss/mxintroduce")
public class MxIntroduceController {
    @Autowired
    private IMxIntroduceService introduceService;

    @PostMapping("/getProjectPage")
    public AjaxResult getProjectPage(){
        return AjaxResult.success(introduceService.getProjectPage());
    }

    @PostMapping("/getIntroduceByPage")
    public AjaxResult getIntroduceByPage(String pageId){
        // pageId is bound from a request parameter of the same name, and the result is wrapped as
        // success as it is.
        return AjaxResult.success(introduceService.getIntroduceByPage(pageId));
    }

    @PostMapping("/saveIntroduce")
    public AjaxResult saveIntroduce(String pageId , String introduce){
        // Any exception from saving becomes a bare error response; the exception is neither logged
        // nor returned to the client.
        try {
            introduceService.saveIntroduce(pageId,introduce);
            return AjaxResult.success();
        }catch (Exception e){
            return AjaxResult.error();
        }
    }



}
