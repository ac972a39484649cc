package com.syveto.common.exception.job;

/**
 * A scheduled job that cannot be created.
 */
public class TaskException extends Exception {
    private static final long serialVersionUID = 1L;

    public TaskException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
