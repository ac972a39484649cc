/*
 * CRUD endpoints for group settings under /business/mxgroupsetting, each handing a single call to
 * IMxGroupSettingService. The class is a plain @Controller, so every handler carries @ResponseBody
 * to write its AjaxResult as the response body instead of resolving a view. Create and update read
 * JSON bodies, while the list filter is bound from request parameters.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.domain.MxGroupSetting;
import com.syveto.project.business.service.IMxGroupSettingService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 配置Controller
 *
 */
@Api(value = "配置操作")
@Controller
@RequestMapping("/business/mxgroupsetting")
public class MxGroupSettingController extends BaseController {

    @Autowired
    private IMxGroupSettingService mxGroupSettingService;

    @ApiOperation(value = "查询配置列表")
    @GetMapping("/list")
    @ResponseBody
    public AjaxResult list(MxGroupSetting mxGroupSetting) {
        // With no @RequestBody, the filter's fields are bound from the query parameters of the
        // GET. A request with no parameters gives a filter object whose fields are unset.
        List<MxGroupSetting> list = mxGroupSettingService.selectMxGroupSettingList(mxGroupSetting);
        return AjaxResult.success(list);
    }

    @ApiOperation(value = "新增保存配置")
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(@RequestBody MxGroupSetting mxGroupSetting) {
        // The saved setting comes from the JSON body, and toAjax turns the service result into
        // success or error.
        return toAjax(mxGroupSettingService.insertMxGroupSetting(mxGroupSetting));
    }

    @ApiOperation(value = "修改配置")
    @PutMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(@RequestBody MxGroupSetting mxGroupSetting) {
        return toAjax(mxGroupSettingService.updateMxGroupSetting(mxGroupSetting));
    }

    @ApiOperation(value = "删除配置")
    @DeleteMapping( "/remove/{settingId}")
    @ResponseBody
    public AjaxResult remove(@PathVariable("settingId") String settingId) {
        // The setting id is taken from the path and passed as a String to the delete call.
        return toAjax(mxGroupSettingService.deleteMxGroupSettingById(settingId));
    }
    @ApiOperation(value = "根据id  查询配置")
    @GetMapping( "/get/{settingId}")
    @ResponseBody
    public AjaxResult get(@PathVariable("settingId") String settingId) {
        // The looked-up setting is wrapped as success without checking whether one was found.
        return AjaxResult.success(mxGroupSettingService.selectMxGroupSettingById(settingId));
    }


}
