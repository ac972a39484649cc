/*
 * Service contract for scheduled jobs. It lists and fetches jobs, changes, pauses or resumes their
 * status, inserts new ones, and runs one or several. Methods that touch the scheduler declare
 * SchedulerException.
 */
package com.syveto.project.business.service;

import com.syveto.common.exception.job.TaskException;
import com.syveto.quartz.domain.SysJob;

import java.util.List;
import java.util.Map;

import org.quartz.SchedulerException;

public interface IMxQuartzService {
    List<Map<String,Object>> getQuartzList(SysJob job);

    SysJob selectJobById(Long jobId);

    int changeStatus(SysJob job) throws SchedulerException;

    int resumeJob(SysJob job) throws SchedulerException;

    int pause(SysJob job)throws SchedulerException;

    /**
     * Can fail with TaskException as well as SchedulerException.
     */
    int insertJob(SysJob job) throws TaskException, SchedulerException;

    void runJob(SysJob job)throws SchedulerException;

    void runAllJob(List<SysJob>list)throws SchedulerException;
}
