package com.syveto.quartz.domain;

import com.syveto.framework.web.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 定时任务调度表 sys_job. invokeTarget names a bean and one of its no-argument methods, as in
 * "marketBuildTask.getPowerDirectDeal()". status "0" runs, "1" is paused.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SysJob extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Long jobId;
    private String jobName;
    private String jobGroup;
    private String invokeTarget;
    private String cronExpression;
    private String status;
}
