/*
 * Read-only endpoints under /mxDatav_Pages, outside the /engine prefix and open to cross-origin
 * callers through @CrossOrigin, that return a theme's pages and, for published content, its pages
 * together with their components.
 */
package com.syveto.project.engine.controller;

import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.engine.domain.MxPages;
import com.syveto.project.engine.service.IMxPagesService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 主题发布之后获取页面以及组件的Controller
 *
 */
@Api(value = "主题页面信息获取")
@RestController
@RequestMapping("/mxDatav_Pages")
@CrossOrigin
public class ReleaseDataController extends BaseController {
    @Autowired
    private IMxPagesService mxPageService;

    /**
     * 获取本主题下的所有页面
     */
    @ApiOperation("获取所有主题页面")
    @GetMapping("/getPages")
    public AjaxResult getPages(MxPages mxPages) {
        // Uses the service's getPages, not the getPagesForId lookup used by the editing
        // controller.
        List<MxPages> listPages = mxPageService.getPages(mxPages);
        return AjaxResult.success(listPages);
    }

    /**
     * 获取所有的页面和组件
     */
    @ApiOperation("获取所有主题页面")
    @PostMapping("/getReleaseData")
    public AjaxResult getReleaseData(MxPages mxPages) {
        // With no @RequestBody, the MxPages criteria are bound from request parameters even though
        // this is a POST.
        Map<String, Object> map = mxPageService.getReleaseData(mxPages);
        // Only a "notPublish" entry equal to the string "0" is refused; any other value, or no
        // such key at all, returns the whole map.
        if ("0".equals(map.get("notPublish"))) {
            return AjaxResult.error("页面未发布，无法访问！");
        } else {
            return AjaxResult.success(map);
        }
    }
}
