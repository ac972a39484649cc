/*
 * Keeps sys_job rows and the Quartz scheduler in step. At start, init empties the scheduler and
 * registers each stored row through ScheduleUtils.createScheduleJob, so the registered jobs match
 * the table. Status changes and inserts write the table first and touch the scheduler only when a
 * row was affected. runJob fires an already registered job once, with the stored row as its data.
 */
package com.syveto.project.business.service.impl;

import com.syveto.common.exception.job.TaskException;
import com.syveto.project.business.mapper.MxQuartzMapper;
import com.syveto.project.business.service.IMxQuartzService;
import com.syveto.quartz.domain.SysJob;
import com.syveto.quartz.utils.ScheduleUtils;
import java.util.List;
import java.util.Map;
import javax.annotation.PostConstruct;
import org.quartz.JobDataMap;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 定时任务: sys_job rows and their registration with the Quartz scheduler.
 */
@Service
public class MxQuartzServiceImpl implements IMxQuartzService {
    @Autowired
    private Scheduler scheduler;
    @Autowired
    private MxQuartzMapper mxQuartzMapper;

    /**
     * Registers every sys_job row with the scheduler at start.
     */
    @PostConstruct
    public void init() throws SchedulerException, TaskException {
        // clear removes every job and trigger the scheduler already holds, so only the rows
        // registered below remain.
        scheduler.clear();
        for (Map<String, Object> row : mxQuartzMapper.getQuartzList(new SysJob())) {
            // The list rows are maps, so each jobId is read back as a full SysJob to get its cron
            // expression, invoke target and status; the Number cast accepts either Integer or Long
            // ids. A bad cron expression throws TaskException here and fails this bean's
            // initialisation.
            ScheduleUtils.createScheduleJob(scheduler, mxQuartzMapper.selectJobById(((Number) row.get("jobId")).longValue()));
        }
    }

    @Override
    public List<Map<String, Object>> getQuartzList(SysJob job) {
        return mxQuartzMapper.getQuartzList(job);
    }

    @Override
    public SysJob selectJobById(Long jobId) {
        return mxQuartzMapper.selectJobById(jobId);
    }

    @Override
    public int changeStatus(SysJob job) throws SchedulerException {
        // Status "0" resumes; any other value, null included, pauses.
        return "0".equals(job.getStatus()) ? resumeJob(job) : pause(job);
    }

    @Override
    public int resumeJob(SysJob job) throws SchedulerException {
        job.setStatus("0");
        // The table is updated before the scheduler; when no row matches the jobId, the scheduler
        // is left as it is and 0 is returned. pause follows the same order.
        int rows = mxQuartzMapper.updateJob(job);
        if (rows > 0) {
            scheduler.resumeJob(ScheduleUtils.getJobKey(job.getJobId()));
        }
        return rows;
    }

    @Override
    public int pause(SysJob job) throws SchedulerException {
        job.setStatus("1");
        int rows = mxQuartzMapper.updateJob(job);
        if (rows > 0) {
            scheduler.pauseJob(ScheduleUtils.getJobKey(job.getJobId()));
        }
        return rows;
    }

    @Override
    public int insertJob(SysJob job) throws TaskException, SchedulerException {
        // A job inserted without a status is stored as "1", and createScheduleJob then registers
        // it paused.
        if (job.getStatus() == null) {
            job.setStatus("1");
        }
        int rows = mxQuartzMapper.insertJob(job);
        if (rows > 0) {
            ScheduleUtils.createScheduleJob(scheduler, job);
        }
        return rows;
    }

    /** Runs the stored job once now. */
    @Override
    public void runJob(SysJob job) throws SchedulerException {
        SysJob stored = selectJobById(job.getJobId());
        JobDataMap dataMap = new JobDataMap();
        // triggerJob merges this map into the job's data, and QuartzJobExecution reads
        // TASK_PROPERTIES from the merged map, so this run uses the stored row.
        dataMap.put(ScheduleUtils.TASK_PROPERTIES, stored);
        scheduler.triggerJob(ScheduleUtils.getJobKey(stored.getJobId()), dataMap);
    }

    @Override
    public void runAllJob(List<SysJob> list) throws SchedulerException {
        // Jobs run in list order; a SchedulerException on one stops the rest.
        for (SysJob job : list) {
            runJob(job);
        }
    }
}
