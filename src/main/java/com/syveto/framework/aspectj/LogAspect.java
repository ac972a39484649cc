/*
 * Records each call of a method annotated with @Log as one sys_oper_log row, whether the call
 * returns or throws. Both advice methods pass into handleLog, which fills in the title, business
 * type, method signature, user name, request details, status and error message, then inserts the
 * row through the mapper. A failure while building or inserting the row is caught and logged
 * rather than thrown.
 */
package com.syveto.framework.aspectj;

import com.syveto.framework.aspectj.lang.annotation.Log;
import com.syveto.project.monitor.domain.SysOperLog;
import com.syveto.project.monitor.mapper.SysOperLogMapper;
import com.syveto.utils.SecurityUtils;
import java.util.Date;
import javax.servlet.http.HttpServletRequest;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Writes one sys_oper_log row for every call of a @Log action.
 */
@Aspect
@Component
public class LogAspect {
    private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

    @Autowired
    private SysOperLogMapper operLogMapper;

    @AfterReturning(pointcut = "@annotation(controllerLog)")
    public void doAfterReturning(JoinPoint joinPoint, Log controllerLog) {
        handleLog(joinPoint, controllerLog, null);
    }

    /**
     * Runs when the advised method throws an Exception; the exception still reaches the caller
     * after the row is written.
     */
    @AfterThrowing(value = "@annotation(controllerLog)", throwing = "e")
    public void doAfterThrowing(JoinPoint joinPoint, Log controllerLog, Exception e) {
        handleLog(joinPoint, controllerLog, e);
    }

    private void handleLog(JoinPoint joinPoint, Log controllerLog, Exception e) {
        try {
            SysOperLog operLog = new SysOperLog();
            operLog.setTitle(controllerLog.title());
            // Stored as the enum ordinal, so UPDATE becomes 2; reordering BusinessType changes the
            // meaning of rows already stored.
            operLog.setBusinessType(controllerLog.businessType().ordinal());
            operLog.setMethod(joinPoint.getSignature().getDeclaringTypeName() + "." + joinPoint.getSignature().getName() + "()");
            operLog.setOperName(SecurityUtils.getUsername());
            // Null outside a web request thread, in which case the request method, URL and IP stay
            // unset.
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            if (attributes != null) {
                HttpServletRequest request = attributes.getRequest();
                operLog.setRequestMethod(request.getMethod());
                operLog.setOperUrl(request.getRequestURI());
                operLog.setOperIp(request.getRemoteAddr());
            }
            // Status 0 marks a normal return and 1 a thrown exception; String.valueOf turns a null
            // message into the text "null".
            operLog.setStatus(e == null ? 0 : 1);
            operLog.setErrorMsg(e == null ? null : String.valueOf(e.getMessage()));
            operLog.setOperTime(new Date());
            operLogMapper.insertOperlog(operLog);
        } catch (Exception ex) {
            log.error("操作日志记录失败: {}", ex.getMessage());
        }
    }
}
