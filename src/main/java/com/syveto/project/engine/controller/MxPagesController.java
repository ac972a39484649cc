/*
 * Exposes REST endpoints under /engine/mxPages for listing, adding, editing, publishing and
 * deleting theme pages, each delegating to IMxPagesService and wrapping the outcome in an
 * AjaxResult. Add and update first ask the service whether the page name clashes, and stop with an
 * error when it answers "1", so the check always runs before any write. New pages get their id and
 * creator from the server rather than from the request body.
 */
package com.syveto.project.engine.controller;

import com.syveto.common.utils.IdUtils;
import com.syveto.framework.aspectj.lang.annotation.Log;
import com.syveto.framework.aspectj.lang.enums.BusinessType;
import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.engine.domain.MxPages;
import com.syveto.project.engine.service.IMxPagesService;
import com.syveto.utils.SecurityUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 主题页面Controller
 *
 */
@Api(value = "主题页面，信息操作处理")
@RestController
@RequestMapping("/engine/mxPages")
public class MxPagesController extends BaseController {
    /**
     * Injected by Spring; it holds all page persistence and publishing logic, and this controller
     * only adapts HTTP input to it.
     */
    @Autowired
    private IMxPagesService mxPageService;

    /**
     * 获取本主题下的所有页面
     */
    @ApiOperation("获取所有主题页面")
    @GetMapping("/getPages")
    public AjaxResult getPages(MxPages mxPages) {
        // Query parameters are bound into the MxPages argument, which is handed to the service
        // whole as the lookup criteria.
        List<MxPages> listPages = mxPageService.getPagesForId(mxPages);
        return AjaxResult.success(listPages);
    }

    /**
     * 新增主题页
     */
    @ApiOperation("新增主题页")
    @PostMapping("/addPages")
    public AjaxResult addPages(@Validated @RequestBody MxPages mxPages) {
        // A result of "1" means the name is already taken; any other value lets the insert go
        // ahead.
        if ("1".equals(mxPageService.checkPageNameUnique(mxPages))) {
            return AjaxResult.error("新增页面'" + mxPages.getPageName() + "'失败，名称已存在");
        }
        // The id and creator are filled only after the name check passes, replacing anything the
        // client sent in these fields.
        mxPages.setPageId(IdUtils.simpleUUID());
        mxPages.setCreateBy(SecurityUtils.getUsername());
        return toAjax(mxPageService.insertPages(mxPages));
    }

    /**
     * 修改工程页面信息
     */
    @ApiOperation("修改工程页面信息")
    @PutMapping("/updatePages")
    public AjaxResult updatePages(@Validated @RequestBody MxPages mxPages) {
        if ("1".equals(mxPageService.checkPageNameUnique(mxPages))) {
            return AjaxResult.error("更新页面'" + mxPages.getPageName() + "'失败，名称已存在");
        }
        return toAjax(mxPageService.updatePages(mxPages));
    }

    /**
     * 主题发布接口
     */
    @ApiOperation("主题发布接口")
    @PutMapping("/releasePage")
    public AjaxResult releasePage(@Validated @RequestBody MxPages mxPages) {
        return toAjax(mxPageService.releasePage(mxPages));
    }

    /**
     * 删除主题页
     */
    @Log(title = "删除主题", businessType = BusinessType.DELETE)
    @DeleteMapping("/mxDeletePage/{pageId}")
    public AjaxResult remove(@PathVariable String pageId) {
        // The page id comes straight from the URL path, and this is the only action in this
        // controller recorded through @Log.
        return toAjax(mxPageService.mxDeletePage(pageId));
    }


}
