/*
 * Exposes HTTP endpoints under /businiss/mxdataset for data-set groups and data sets. Each handler
 * passes the request to IMxDataSetService and wraps the result in an AjaxResult, or in a paged
 * TableDataInfo for query results. Before calling the service, two handlers pick a database by the
 * body's databaseId through DynamicDataSourceContextHolder, so those service calls are routed by
 * that id. The other handlers leave the data-source context alone.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.datasource.DynamicDataSourceContextHolder;
import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.framework.web.page.TableDataInfo;
import com.syveto.project.business.domain.MxDataGroup;
import com.syveto.project.business.domain.MxDataSet;
import com.syveto.project.business.service.IMxDataSetService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api("数据集管理")
@RestController
@RequestMapping("/businiss/mxdataset")
public class MxDataSetController extends BaseController{
    @Autowired
    IMxDataSetService mxDataSetService;

    @ApiOperation("获取数据集分组+数据集列表")
    @GetMapping("/mxDataGroupAndDataSetList")
    public AjaxResult mxDataGrouplist(){
        // One call returns the groups together with their data sets, so the client does not fetch
        // them separately.
        return AjaxResult.success(mxDataSetService.selectMxDataGroupList());
    }

    @ApiOperation("添加数据集分组")
    @PostMapping("/addMxDataGroup")
    public AjaxResult addMxDataGroup(@RequestBody MxDataGroup mxDataGroup){
        return toAjax(mxDataSetService.addMxDataGroup(mxDataGroup));
    }

    @ApiOperation("删除数据集分组")
    @DeleteMapping("/deleteMxDataGroup/{dGroupId}")
    public AjaxResult deleteMxDataGroup(@PathVariable("dGroupId")String dGroupId){
        // The group id comes from the path, so DELETE .../deleteMxDataGroup/g1 passes "g1" to the
        // service; toAjax turns the service result into the response.
        return toAjax(mxDataSetService.deleteMxDataGroup(dGroupId));
    }

    @ApiOperation("修改数据集分组")
    @PutMapping("/editMxDataGroup")
    public AjaxResult editMxDataGroup(@RequestBody MxDataGroup mxDataGroup){
        return toAjax(mxDataSetService.editMxDataGroup(mxDataGroup));
    }

    @ApiOperation("根据数据集id,获取数据集实例")
    @GetMapping("/getMxDataSet/{dsId}")
    public AjaxResult getMxDataSet(@PathVariable("dsId")String dsId){
        // The service result is wrapped as success as it is, with no check for a missing data set.
        return AjaxResult.success(mxDataSetService.getMxDataSet(dsId));
    }

    @ApiOperation("执行sql展示结果")
    @PostMapping("/showResult")
    public TableDataInfo showResult(@RequestBody MxDataSet mxDataSet){
        // The data source has to be chosen before paging is set up and the SQL runs, so the query
        // goes to the database named by databaseId.
        DynamicDataSourceContextHolder.setDataSourceType(mxDataSet.getDatabaseId());
        // startPage sits directly before executeSql so that the paging it sets up applies to this
        // query and to no other call.
        startPage();
        List<Map<String,Object>> list = mxDataSetService.executeSql(mxDataSet);
        // Clearing the chosen source once the rows are back keeps it from carrying over to later
        // work in the same context.
        DynamicDataSourceContextHolder.clearDataSourceType();
        // getDataTable wraps the returned rows together with paging information for the client.
        return getDataTable(list);
    }

    @ApiOperation("添加数据集")
    @PostMapping("/addMxDataSet")
    public AjaxResult addMxDataSet(@RequestBody MxDataSet mxDataSet){
        // The data source named by the body's databaseId is selected before the data set is saved.
        DynamicDataSourceContextHolder.setDataSourceType(mxDataSet.getDatabaseId());
        return toAjax(mxDataSetService.addMxDataSet(mxDataSet));
    }

    @ApiOperation("删除数据集")
    @DeleteMapping("/deleteMxDataSet/{dsId}")
    public AjaxResult deleteMxDataSet(@PathVariable("dsId")String dsId){
        return toAjax(mxDataSetService.deleteMxDataSet(dsId));
    }

    @ApiOperation("修改数据集")
    @PutMapping("/editMxDataSet")
    public AjaxResult editMxDataSet(@RequestBody MxDataSet mxDataSet){
        return toAjax(mxDataSetService.addMxDataSet(mxDataSet));
    }
}
