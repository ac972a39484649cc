package com.syveto.common.exception;

/**
 * A failure whose message is shown to the client.
 */
public class CustomException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CustomException(String message) {
        super(message);
    }
}
