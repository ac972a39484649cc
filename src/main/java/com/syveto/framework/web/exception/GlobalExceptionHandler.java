/*
 * Maps exceptions leaving controllers to AjaxResult bodies. Denied access gives code 403;
 * validation failures and CustomException give code 500 with their own message. Any other
 * exception is logged, clears the thread's data source key, and gives 500 with its message.
 */
package com.syveto.framework.web.exception;

import com.syveto.common.exception.CustomException;
import com.syveto.framework.datasource.DynamicDataSourceContextHolder;
import com.syveto.framework.web.domain.AjaxResult;
import javax.validation.ConstraintViolationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Turns exceptions that leave a controller into error replies.
 */
@RestControllerAdvice
public class GlobalExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @ExceptionHandler(AccessDeniedException.class)
    public AjaxResult accessDenied(AccessDeniedException e) {
        return new AjaxResult(403, "没有权限，请联系管理员授权", null);
    }

    /**
     * Both exception types are answered without logging.
     */
    @ExceptionHandler({ConstraintViolationException.class, CustomException.class})
    public AjaxResult badRequest(RuntimeException e) {
        return AjaxResult.error(e.getMessage());
    }

    /**
     * Spring chooses the most specific matching handler, so this one receives only exceptions not
     * matched above.
     */
    @ExceptionHandler(Exception.class)
    public AjaxResult other(Exception e) {
        // A data-set query that failed on a user's data source left the thread switched to it.
        DynamicDataSourceContextHolder.clearDataSourceType();
        log.error(e.getMessage(), e);
        return AjaxResult.error(e.getMessage());
    }
}
