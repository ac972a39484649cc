/*
 * Manages chart themes under /engine/themeManager: a paged list and an unpaged list of the
 * caller's themes, create, fetch by id, update and bulk delete. Both list endpoints overwrite the
 * userId criterion with the logged-in user's id before querying, so the criteria carry the
 * session's user rather than the request's. Create and update first call the service's name check
 * and return an error when it answers "1"; otherwise the write proceeds and its result is turned
 * into an AjaxResult by toAjax.
 */
package com.syveto.project.engine.controller;

import com.syveto.common.utils.IdUtils;
import com.syveto.framework.aspectj.lang.annotation.Log;
import com.syveto.framework.aspectj.lang.enums.BusinessType;
import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.framework.web.page.TableDataInfo;
import com.syveto.project.engine.domain.ThemeManager;
import com.syveto.project.engine.service.IThemeManagerService;
import com.syveto.utils.SecurityUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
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
 * 图表主题管理Controller
 *
 */
@Api(value = "主题管理，信息操作处理")
@RestController
@RequestMapping("/engine/themeManager")
public class ThemeManagerController extends BaseController {
    @Autowired
    private IThemeManagerService themeManagerService;

    /**
     * 获取图表主题管理列表
     */
    @ApiOperation("获取图表主题管理列表")
    @PreAuthorize("@ss.hasPermi('engine:themeMamager:list')")
    @GetMapping("/list")
    public TableDataInfo list(ThemeManager themeManager) {
        // Paging is prepared before the select and getDataTable wraps the list afterwards, so the
        // query must stay between these two calls.
        startPage();
        Long userId = SecurityUtils.getUserId();
        themeManager.setUserId(userId);
        List<ThemeManager> list = themeManagerService.selectThemeManagerList(themeManager);
        return getDataTable(list);
    }

    /**
     * 获取当前用户创建的所有主题
     */
    @ApiOperation("获取当前用户创建的所有主题")
    @GetMapping("/allList")
    public AjaxResult allList(ThemeManager themeManager) {
        // Same query as the paged list but without startPage, so every matching theme comes back
        // in one AjaxResult; this endpoint has no @PreAuthorize guard.
        Long userId = SecurityUtils.getUserId();
        themeManager.setUserId(userId);
        List<ThemeManager> list = themeManagerService.selectThemeManagerList(themeManager);
        return AjaxResult.success(list);
    }

    /**
     * 新增图表主题
     */
    @ApiOperation("新增图表主题")
    @PreAuthorize("@ss.hasPermi('engine:themeMamager:add')")
    @Log(title = "图表主题管理", businessType = BusinessType.INSERT)
    @PostMapping("/addTheme")
    public AjaxResult addTheme(@Validated @RequestBody ThemeManager themeManager) {
        // "1" signals a taken name, and the theme is rejected before any id is assigned.
        if ("1".equals(themeManagerService.checkThemeNameUnique(themeManager))) {
            return AjaxResult.error("新增图表主题'" + themeManager.getThemeName() + "'失败，主题名称已存在");
        }
        // The id and owner are assigned only after the check, replacing any values in the request
        // body.
        themeManager.setThemeId(IdUtils.simpleUUID());
        themeManager.setUserId(SecurityUtils.getUserId());
        return toAjax(themeManagerService.insertThemeManager(themeManager));
    }

    /**
     * 根据图表主题id获取图表主题信息
     */
    @GetMapping(value = "/chartThememKey/{themeId}")
    public AjaxResult getInfo(@PathVariable String themeId) {
        // Returns whatever the service finds for the path id, wrapped as a success result.
        return AjaxResult.success(themeManagerService.getInfoChartThemeId(themeId));
    }

    /**
     * 修改图表主题
     */
    @ApiOperation("修改图表主题")
    @PreAuthorize("@ss.hasPermi('engine:themeMamager:edit')")
    @Log(title = "图表主题管理", businessType = BusinessType.UPDATE)
    @PutMapping("/updateChartTheme")
    public AjaxResult updateChartTheme(@Validated @RequestBody ThemeManager themeManager) {
        if ("1".equals(themeManagerService.checkThemeNameUnique(themeManager))) {
            return AjaxResult.error("修改图表主题'" + themeManager.getThemeName() + "'失败，主题名称已存在");
        }
        // Unlike addTheme, no id or owner is set here; the body is passed on as received, so its
        // themeId and other fields are used unchanged.
        return toAjax(themeManagerService.updateThemeManager(themeManager));
    }


    /**
     * 删除图表主题
     */
    @PreAuthorize("@ss.hasPermi('engine:themeMamager:remove')")
    @Log(title = "图表主题管理", businessType = BusinessType.DELETE)
    @DeleteMapping(value = "/delChartTheme/{themeIds}")
    public AjaxResult remove(@PathVariable String[] themeIds) {
        // Comma-separated ids in the path become the array, for example /delChartTheme/x,y passes
        // "x" and "y" to the service together.
        return toAjax(themeManagerService.delChartTheme(themeIds));
    }
}
