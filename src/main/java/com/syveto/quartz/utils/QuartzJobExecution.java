package com.syveto.quartz.utils;

import com.syveto.quartz.domain.SysJob;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Runs a sys_job row: calls the no-argument method its invokeTarget names on the named bean. A
 * job still running is not started again; failures are logged.
 */
@DisallowConcurrentExecution
public class QuartzJobExecution implements Job {
    private static final Logger log = LoggerFactory.getLogger(QuartzJobExecution.class);

    @Autowired
    private ApplicationContext applicationContext;

    @Override
    public void execute(JobExecutionContext context) {
        SysJob job = (SysJob) context.getMergedJobDataMap().get(ScheduleUtils.TASK_PROPERTIES);
        String target = job.getInvokeTarget();
        try {
            String beanName = target.substring(0, target.lastIndexOf('.'));
            String methodName = target.substring(target.lastIndexOf('.') + 1, target.indexOf('('));
            Object bean = applicationContext.getBean(beanName);
            bean.getClass().getMethod(methodName).invoke(bean);
        } catch (Exception e) {
            log.error("定时任务 {} ({}) 执行失败", job.getJobName(), target, e);
        }
    }
}
