/*
 * Exposes a single GET endpoint at /mxDatav_test/notice/list that takes no input and returns a
 * fixed success AjaxResult, confirming that requests reach the application.
 */
package com.syveto.project.tool.excludes;

import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 请求验证
 */
@RestController
@RequestMapping("/mxDatav_test/notice")
public class ExcludeController extends BaseController
{

    /**
     * 请求验证接口
     */
    @GetMapping("/list")
    public AjaxResult getInfo()
    {
        return AjaxResult.success("请求验证成功！");
    }
    
    
}
