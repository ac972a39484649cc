/*
 * One login attempt, keyed by infoId: user name, status, client IP, message and time.
 */
package com.syveto.project.monitor.domain;

import java.util.Date;
import lombok.Data;

/**
 * 系统访问记录 sys_logininfor
 */
@Data
public class SysLogininfor {
    private Long infoId;
    private String userName;
    private String status;
    private String ipaddr;
    private String msg;
    private Date loginTime;
}
