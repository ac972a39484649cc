/*
 * One logged operation: title, business type, handler method, HTTP method, operator, URL, IP,
 * status, error message and time.
 */
package com.syveto.project.monitor.domain;

import java.util.Date;
import lombok.Data;

/**
 * 操作日志记录 sys_oper_log
 */
@Data
public class SysOperLog {
    private Long operId;
    private String title;
    private Integer businessType;
    private String method;
    private String requestMethod;
    private String operName;
    private String operUrl;
    private String operIp;
    private Integer status;
    private String errorMsg;
    private Date operTime;
}
