/*
 * Manages stored database connection entries under /businiss/mxdatabase: listing them (paged or
 * all), reading, deleting, creating and editing, plus a password encryption helper. On create and
 * edit the client sends the password as Base64 over URL-encoded text. Both layers are undone, the
 * connection is tested through DBUtil, and the entry is saved only when the test's code is 200.
 * Otherwise the test's own AjaxResult goes back unchanged. The encrypt endpoint returns the
 * password encrypted by Druid's ConfigTools.
 */
package com.syveto.project.business.controller;

import com.alibaba.druid.filter.config.ConfigTools;
import com.syveto.common.utils.sign.Base64;
import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.framework.web.page.TableDataInfo;
import com.syveto.project.business.domain.MxDatabase;
import com.syveto.project.business.service.IMxDatabaseService;
import com.syveto.utils.DBUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api("数据源管理")
@RestController
@RequestMapping("/businiss/mxdatabase")
public class MxDatabaseController extends BaseController{

    @Autowired
    IMxDatabaseService mxDatabaseService;


    @ApiOperation("获取数据源列表-分页")
    @GetMapping("/list")
    public TableDataInfo list(@RequestBody(required = false) MxDatabase mxDatabase){
        startPage();
        List<MxDatabase> mxDatabases=mxDatabaseService.selectMxDatabaseList(mxDatabase);
        return getDataTable(mxDatabases);
    }

    @ApiOperation("获取数据源列表-全部")
    @GetMapping("/listall")
    public AjaxResult listall(){
        // A null filter asks the service for every entry, and because startPage is not called the
        // result is not paged.
        List<MxDatabase> mxDatabases=mxDatabaseService.selectMxDatabaseList(null);
        return AjaxResult.success(mxDatabases);
    }

    @ApiOperation("根据id获取对象")
    @GetMapping("/{id}")
    public AjaxResult getMxDatabase(@PathVariable String id) {
        return AjaxResult.success(mxDatabaseService.getMxDatabase(id));
    }

    @ApiOperation("新增数据")
    @PostMapping("/add")
    public AjaxResult insertMxDatabase(@RequestBody MxDatabase mxDatabase) {
        //密码解密
        String password = URLDecoder.decode(new String(Base64.decode(mxDatabase.getPassword()), StandardCharsets.UTF_8));
        // The plain password replaces the encoded one on the object, so both the connection test
        // and the saved record use the decoded value. For example, if the client URL-encodes
        // "p@ss" to "p%40ss" and Base64-encodes that, these two steps give back "p@ss".
        mxDatabase.setPassword(password);
        //测试连接,连接成功则保存,否则不保存
        AjaxResult test = DBUtil.TestMxDatabase(mxDatabase);
        // The code entry of the test result is read as text and parsed as an int. Any value other
        // than 200 sends that result back to the client, so the client sees why the connection
        // failed.
        if (!(Integer.parseInt(test.get(AjaxResult.CODE_TAG).toString()) == 200)) {
            return test;
        }

        // Only reached after a successful test; the service result becomes the response through
        // toAjax.
        return toAjax(mxDatabaseService.insertMxDatabase(mxDatabase));
    }

    @ApiOperation("删除数据")
    @DeleteMapping("/{id}")
    public AjaxResult deleteMxDatabase(@PathVariable String id) {
        return toAjax(mxDatabaseService.deleteMxDatabase(id));
    }

    @ApiOperation("修改数据")
    @PutMapping("/edit")
    public AjaxResult editMxDatabase(@RequestBody MxDatabase mxDatabase) {
        //密码解密
        String password = URLDecoder.decode(new String(Base64.decode(mxDatabase.getPassword()), StandardCharsets.UTF_8));
        // Edit decodes the password in the same two steps as insertMxDatabase, so the stored
        // password is always the decoded form.
        mxDatabase.setPassword(password);
        //测试连接,连接成功则保存,否则不保存
        AjaxResult test = DBUtil.TestMxDatabase(mxDatabase);
        // As on create, a code other than 200 returns the test result and editMxDatabase is never
        // called.
        if (!(Integer.parseInt(test.get(AjaxResult.CODE_TAG).toString()) == 200)) {
            return test;
        }

        return toAjax(mxDatabaseService.editMxDatabase(mxDatabase));
    }
    @ApiOperation("加密")
    @PostMapping("/encrypt")
    public AjaxResult encrypt(@RequestBody MxDatabase mxDatabase){
        try {
            // A null password is encrypted as the empty string rather than failing. Any exception
            // from ConfigTools prints its stack trace and becomes the generic error below.
            return AjaxResult.success(ConfigTools.encrypt(mxDatabase.getPassword() == null ? "" : mxDatabase.getPassword()));
        }catch (Exception e){
            e.printStackTrace();
            return AjaxResult.error("加密错误！");
        }
    }

}
