/*
 * Manages page groups under /business/mxpagegroup: group CRUD, adding and removing themes in a
 * group, reordering them, and listing projects and each project's pages to choose themes from.
 * Each handler makes a single call to IMxPageGroupService. Writes are answered through toAjax and
 * reads through AjaxResult.success. It is a @Controller, so each handler carries @ResponseBody.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.domain.MxPageGroup;
import com.syveto.project.business.service.IMxPageGroupService;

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
 * 分组信息Controller
 *
 */
@Api(value = "分组信息")
@Controller
@RequestMapping("/business/mxpagegroup")
public class MxPageGroupController extends BaseController {

    @Autowired
    private IMxPageGroupService mxPageGroupService;

    @ApiOperation(value = "查询分组列表")
    @GetMapping("/list")
    @ResponseBody
    public AjaxResult list(MxPageGroup mxPageGroup) {
        // The filter's fields are bound from query parameters rather than from a body.
        List<MxPageGroup> list = mxPageGroupService.selectMxPageGroupList(mxPageGroup);
        return AjaxResult.success(list);
    }

    @ApiOperation(value = "新增分组信息")
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(@RequestBody MxPageGroup mxPageGroup) {
        // The new group comes from the JSON body, and toAjax maps the service result to success or
        // error.
        return toAjax(mxPageGroupService.insertMxPageGroup(mxPageGroup));
    }

    @ApiOperation(value = "修改分组信息")
    @PutMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(@RequestBody MxPageGroup mxPageGroup) {
        return toAjax(mxPageGroupService.updateMxPageGroup(mxPageGroup));
    }

    @ApiOperation(value = "删除分组信息")
    @DeleteMapping( "/remove/{groupId}")
    @ResponseBody
    public AjaxResult remove(@PathVariable("groupId")  String groupId) {
        // The group id is taken from the path, as in DELETE .../remove/g1.
        return toAjax(mxPageGroupService.deleteMxPageGroupById(groupId));
    }

    @ApiOperation(value = "根据id获取分组信息")
    @GetMapping( "/get/{groupId}")
    @ResponseBody
    public AjaxResult get(@PathVariable("groupId") String groupId) {
        return AjaxResult.success(mxPageGroupService.selectMxPageGroupById(groupId));
    }

    @ApiOperation(value = "删除分组中的主题")
    @DeleteMapping("/removePageInGroup/{groupId}/{themeId}")
    @ResponseBody
    public AjaxResult removePageInGroup(@PathVariable("groupId") String groupId,@PathVariable("themeId") String themeId){
        // Both ids come from the path, so DELETE .../removePageInGroup/g1/t2 passes group g1 and
        // theme t2 to the service.
        return toAjax(mxPageGroupService.removePageInGroup(groupId, themeId));
    }

    @ApiOperation(value = "添加主题到分组")
    @PostMapping("/addPageToGroup")
    @ResponseBody
    public AjaxResult addPageToGroup(@RequestBody MxPageGroup mxPageGroup){
        // The whole MxPageGroup body is handed to addPageToGroup, which decides which of its
        // fields name the group and the theme.
        return toAjax(mxPageGroupService.addPageToGroup(mxPageGroup));
    }

    @ApiOperation(value = "获取工程列表 ")
    @GetMapping("/getProjectList")
    @ResponseBody
    public AjaxResult getProjectList() {
        // Takes no parameters and returns the service's project list for choosing pages.
        return AjaxResult.success(mxPageGroupService.getProjectList());
    }

    @ApiOperation(value = "根据工程id 获取主题列表")
    @GetMapping("/getPagesList/{proId}")
    @ResponseBody
    public AjaxResult getPagesList(@PathVariable("proId") String proId) {
        // The project id from the path selects the project whose pages are listed.
        return AjaxResult.success(mxPageGroupService.getPagesList(proId));
    }

    @ApiOperation(value = "修改分组主题排序")
    @PostMapping("/editOrderNum")
    @ResponseBody
    public AjaxResult editOrderNum(@RequestBody MxPageGroup mxPageGroup){
        // The body goes to editOrderNum, which applies the new order of themes within the group.
        return toAjax(mxPageGroupService.editOrderNum(mxPageGroup));
    }
}
