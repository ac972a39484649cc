/*
 * Exposes Quartz job operations under /quartz: a paged job list, changing a job's status, creating
 * a job, running one job at once and running a given list of jobs. Handlers call IMxQuartzService
 * and turn failures into fixed error messages instead of letting them propagate. Each catch prints
 * the stack trace and falls through to an error result after the try block.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.security.service.TokenService;
import com.syveto.framework.web.controller.BaseController;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.framework.web.page.TableDataInfo;
import com.syveto.project.business.service.IMxQuartzService;
import com.syveto.quartz.domain.SysJob;
import com.syveto.quartz.utils.CronUtils;

import java.util.List;

import org.quartz.SchedulerException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 定时任务 controller
 *
 */

@RestController
@RequestMapping("/quartz")
public class MxQuartzController extends BaseController {
    @Autowired
    private IMxQuartzService iMxQuartzService;

    @Autowired
    private TokenService tokenService;

    /**
     * 获取quartz调度器的计划任务列表
     */
    @GetMapping("/getAllQuartzList")
    public TableDataInfo getQuartzList(SysJob job) {
        // The job is bound from query parameters as a filter. startPage runs directly before the
        // query so the paging applies to it.
        startPage();
        return getDataTable(iMxQuartzService.getQuartzList(job));
    }



    /**
     * 定时任务状态修改
     */
    @PostMapping("/changeStatus")
    public AjaxResult changeStatus(@RequestBody SysJob job) {
        try {
            // The stored job is loaded by id and only its status and updater are changed. Other
            // fields in the request body are not written back.
            SysJob newSysJob = iMxQuartzService.selectJobById(job.getJobId());
            newSysJob.setStatus(job.getStatus());
            //修改人固定为admin
            newSysJob.setUpdateBy("admin");
            iMxQuartzService.changeStatus(newSysJob);
            // The message uses the request's job name and status: "0" is reported as running, and
            // any other value as stopped.
            return AjaxResult.success("定时任务:" + job.getJobName() + ", 已成功" + ("0".equals(job.getStatus()) ? "运行!" : "停止!"));
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        // Reached only when changeStatus or the lookup throws SchedulerException. Other exceptions
        // are not caught here.
        return AjaxResult.error("定时任务状态修改失败!");
    }

    /**
     * 新增定时任务
     *
     */
    @PostMapping("/add")
    public AjaxResult addQuartz(@RequestBody SysJob job) {
        try {
            // The cron expression is checked first, so an invalid one returns its own message and
            // insertJob is never called.
            if (!CronUtils.isValid(job.getCronExpression())) {
                return AjaxResult.error("cron表达式不正确!");
            }
            iMxQuartzService.insertJob(job);
            return AjaxResult.success("新增定时任务:" + job.getJobName() + "成功!");

        }catch (Exception e){
            e.printStackTrace();
        }
        return AjaxResult.error("新增定时任务失败!");
    }

    /**
     * 单1个定时任务立即执行
     */
    @PostMapping("/run")
    public AjaxResult runQuartz(@RequestBody SysJob job) {
            try {
                // The job from the request body is passed on as it is; it is not reloaded by id
                // first.
                iMxQuartzService.runJob(job);
                return AjaxResult.success("定时任务:" + job.getJobName() + ", 开始执行!");
            }catch (Exception e){
                e.printStackTrace();
            }
            return AjaxResult.error("定时任务立即执行失败!");
    }

    /**
     * 所有定时任务立即执行
     */
    @PostMapping("/runAll")
    public AjaxResult runAllQuartz(@RequestBody List<SysJob> jobList){
        try {
            // The whole list from the body is handed to the service in one call, so one exception
            // gives a single error for the entire request.
            iMxQuartzService.runAllJob(jobList);
            return AjaxResult.success("启动成功! 所有定时任务将被执行一遍!");
        }catch (Exception e){
            e.printStackTrace();
        }
        return AjaxResult.error("立即执行所有定时任务失败!");
    }



}
