/*
 * Turns a sys_job row into a Quartz job with a cron trigger. Job and trigger are both named
 * TASK_<jobId> in the default group, and the row travels in the job data under TASK_PROPERTIES for
 * QuartzJobExecution to read.
 */
package com.syveto.quartz.utils;

import com.syveto.common.exception.job.TaskException;
import com.syveto.quartz.domain.SysJob;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;

/**
 * Registers sys_job rows with the scheduler.
 */
public class ScheduleUtils {
    public static final String TASK_PROPERTIES = "TASK_PROPERTIES";

    public static JobKey getJobKey(Long jobId) {
        // For jobId 7 the key is TASK_7, the same name the trigger gets below.
        return JobKey.jobKey("TASK_" + jobId);
    }

    /** Adds or replaces the job and its cron trigger; a paused row is registered paused. */
    public static void createScheduleJob(Scheduler scheduler, SysJob job) throws SchedulerException, TaskException {
        JobKey jobKey = getJobKey(job.getJobId());
        CronScheduleBuilder cron;
        try {
            // A missed fire time is skipped rather than run late; a malformed expression makes
            // cronSchedule throw, rethrown as TaskException before the scheduler is touched.
            cron = CronScheduleBuilder.cronSchedule(job.getCronExpression()).withMisfireHandlingInstructionDoNothing();
        } catch (RuntimeException e) {
            throw new TaskException("cron表达式不正确: " + job.getCronExpression(), e);
        }
        JobDetail jobDetail = JobBuilder.newJob(QuartzJobExecution.class).withIdentity(jobKey).build();
        jobDetail.getJobDataMap().put(TASK_PROPERTIES, job);
        CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey("TASK_" + job.getJobId()))
                .withSchedule(cron).build();
        // An existing job with this key is deleted together with its triggers first, so a second
        // call replaces the job instead of failing on a duplicate key.
        if (scheduler.checkExists(jobKey)) {
            scheduler.deleteJob(jobKey);
        }
        scheduler.scheduleJob(jobDetail, trigger);
        // Any status other than "0", null included, leaves the job registered but paused.
        if (!"0".equals(job.getStatus())) {
            scheduler.pauseJob(jobKey);
        }
    }
}
