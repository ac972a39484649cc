/*
 * Serves project management under /engine/mxProject: a paged list of projects, create, fetch by
 * id, update, bulk delete and a state change. Five of the six endpoints are guarded by
 * @PreAuthorize permission checks, and add, update and delete are recorded through @Log. Creator,
 * updater and user id are filled from SecurityUtils for the logged-in user wherever this
 * controller sets them. Create and update share the service's name check, where "1" means the name
 * is in use and the request ends with an error before anything is written.
 */
package com.syveto.project.engine.controller;

import com.syveto.common.utils.IdUtils;
import com.syveto.framework.aspectj.lang.annotation.Log;
import com.syveto.framework.aspectj.lang.enums.BusinessType;
import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.framework.web.page.TableDataInfo;
import com.syveto.project.engine.domain.MxProject;
import com.syveto.project.engine.service.IMxProjectService;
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

@Api(value = "工程管理，信息操作处理")
@RestController
@RequestMapping("/engine/mxProject")
public class MxProjectController extends BaseController {
    @Autowired
    private IMxProjectService mxProjectService;

    /**
     * 获取工程管理列表
     */
    @ApiOperation("获取工程管理列表")
    @PreAuthorize("@ss.hasPermi('engine:mxProject:list')")
    @GetMapping("/list")
    public TableDataInfo list(MxProject mxProject) {
        // Paging is set up first, ahead of the select, and getDataTable wraps the list afterwards;
        // the service query must stay between these two calls.
        startPage();
        String userName = SecurityUtils.getUsername();
        // Whatever creator and user id the client passed are replaced by the current user's, so
        // the query criteria always carry the caller's identity.
        mxProject.setCreateBy(userName);
        mxProject.setUserId(SecurityUtils.getUserId());
        List<MxProject> list = mxProjectService.selectProject(mxProject);
        return getDataTable(list);
    }

    /**
     * 新增工程
     */
    @ApiOperation("新增工程")
    @PreAuthorize("@ss.hasPermi('engine:mxProject:add')")
    @Log(title = "工程管理", businessType = BusinessType.INSERT)
    @PostMapping("/addProject")
    public AjaxResult addProject(@Validated @RequestBody MxProject mxProject) {
        if ("1".equals(mxProjectService.checkProjectNameUnique(mxProject))) {
            return AjaxResult.error("新增工程'" + mxProject.getProName() + "'失败，工程名称已存在");
        }
        // A fresh UUID becomes the project id and every new project starts in state "0"; both are
        // set only after the name check succeeds.
        mxProject.setProId(IdUtils.simpleUUID());
        mxProject.setProState("0");
        mxProject.setCreateBy(SecurityUtils.getUsername());
        return toAjax(mxProjectService.insertMxProject(mxProject));
    }

    /**
     * 根据工程id获取工程信息
     */
    @GetMapping(value = "/getmxProjectKey/{proId}")
    public AjaxResult getInfo(@PathVariable String proId) {
        return AjaxResult.success(mxProjectService.getInfo(proId));
    }

    /**
     * 修改工程信息
     */
    @ApiOperation("修改工程信息")
    @PreAuthorize("@ss.hasPermi('engine:mxProject:edit')")
    @Log(title = "工程管理", businessType = BusinessType.UPDATE)
    @PutMapping("/updateMxProject")
    public AjaxResult updateMxProject(@Validated @RequestBody MxProject mxProject) {
        if ("1".equals(mxProjectService.checkProjectNameUnique(mxProject))) {
            return AjaxResult.error("修改工程'" + mxProject.getProName() + "'失败，工程名称已存在");
        }
        // Only the updater is stamped here; the id and all other fields come from the request body
        // as sent.
        mxProject.setUpdateBy(SecurityUtils.getUsername());
        return toAjax(mxProjectService.updateMxProject(mxProject));
    }

    /**
     * 删除工程
     */
    @PreAuthorize("@ss.hasPermi('engine:themeMamager:remove')")
    @Log(title = "删除工程", businessType = BusinessType.DELETE)
    @DeleteMapping("/delMxPorject/{proIds}")
    public AjaxResult remove(@PathVariable String[] proIds) {
        // Spring turns a comma-separated path segment into the array, so /delMxPorject/a,b deletes
        // ids "a" and "b" in one call.
        return toAjax(mxProjectService.delMxPorject(proIds));
    }

    /**
     * 改变工程状态
     * */
    @ApiOperation("改变工程状态")
    @PreAuthorize("@ss.hasPermi('engine:mxProject:edit')")
    @GetMapping("/changeProState")
    public AjaxResult changeProState(MxProject mxProject) {
       // Because this is a GET, the MxProject is built from the query string and passed to the
       // service as is.
       return toAjax(mxProjectService.changeProState(mxProject));
    }
}
