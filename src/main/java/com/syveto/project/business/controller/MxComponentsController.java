/*
 * Exposes create, delete, edit and list endpoints for component types and for components. Each
 * endpoint hands its request body or path id straight to the injected service and wraps whatever
 * the service returns in a success reply. No endpoint checks its input or catches exceptions
 * itself, so validation and error handling rest with the service and the framework.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.domain.MxComponents;
import com.syveto.project.business.domain.MxComponentsType;
import com.syveto.project.business.service.IMxComponentsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api("控件管理")
@RestController
@RequestMapping("/businiss/mxcomponents")
public class MxComponentsController extends BaseController {

    /**
     * Single service behind every endpoint here; the field is package-private and set by Spring
     * injection.
     */
    @Autowired
    IMxComponentsService mxComponentsService;

    @ApiOperation("添加组件类型")
    @PostMapping(value = "/addMxComponentsType")
    public AjaxResult insertMxComponentsType(@RequestBody MxComponentsType mxComponentsType) {
        // The type is bound from the JSON request body; the reply is a success whenever the
        // service call completes without throwing.
        return AjaxResult.success(mxComponentsService.insertMxComponentsType(mxComponentsType));
    }

    @ApiOperation("删除组件类型")
    @DeleteMapping(value = "/deleteMxComponentsType/{comTypeId}")
    public AjaxResult deleteMxComponentsType(@PathVariable(value = "comTypeId") String comTypeId) {
        // The id comes from the last path segment, e.g. /deleteMxComponentsType/7 passes "7". The
        // service's return value becomes the reply data unchanged, so a caller reads any count or
        // flag from it.
        return AjaxResult.success(mxComponentsService.deleteMxComponentsType(comTypeId));
    }

    @ApiOperation("修改组件类型")
    @PutMapping(value = "/editMxComponentsType")
    public AjaxResult editMxComponentsType(@RequestBody MxComponentsType mxComponentsType) {
        return AjaxResult.success(mxComponentsService.editMxComponentsType(mxComponentsType));
    }

    @ApiOperation("查询组件类型-list")
    @GetMapping(value = "/listMxComponentsType")
    public AjaxResult listMxComponentsType(@RequestBody(required = false) MxComponentsType mxComponentsType) {
        // The service call takes no arguments, so the result does not depend on anything in the
        // request.
        return AjaxResult.success(mxComponentsService.listMxComponentsType());
    }

    @ApiOperation("查询所有的组件信息")
    @GetMapping(value = "/getAllCompinfo")
    public AjaxResult getAllCompinfo(@RequestBody(required = false) MxComponents mxComponents) {
        return AjaxResult.success(mxComponentsService.getAllCompinfo());
    }

    @ApiOperation("添加组件")
    @PostMapping(value = "/addMxComponents")
    public AjaxResult insertMxComponents(@RequestBody MxComponents mxComponents) {
        return AjaxResult.success(mxComponentsService.insertMxComponents(mxComponents));
    }

    @ApiOperation("删除组件")
    @DeleteMapping(value = "/deleteMxComponents/{comId}")
    public AjaxResult deleteMxComponents(@PathVariable(value = "comId") String comId) {
        return AjaxResult.success(mxComponentsService.deleteMxComponents(comId));
    }
    @ApiOperation("根据组件类型id 删除组件")
    @DeleteMapping(value = "/deleteMxComponentsByComTypeId/{comTypeId}")
    public AjaxResult deleteMxComponentsByComTypeId(@PathVariable(value = "comTypeId") String comTypeId) {
        // Deletes components by their owning type id rather than by a component id; this is a
        // separate call from deleteMxComponentsType, which takes the same kind of id.
        return AjaxResult.success(mxComponentsService.deleteMxComponentsByComTypeId(comTypeId));
    }

    @ApiOperation("修改组件")
    @PutMapping(value = "/editMxComponents")
    public AjaxResult editMxComponents(@RequestBody MxComponents mxComponents) {
        return AjaxResult.success(mxComponentsService.editMxComponents(mxComponents));
    }
}
