/*
 * Derives the scheme, host, port and context path of the current request.
 */
package com.syveto.framework.config;

import javax.servlet.http.HttpServletRequest;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Base address of this server as the current request reached it.
 */
@Component
public class ServerConfig {
    public String getUrl() {
        // Throws IllegalStateException when no request is bound to the thread.
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        StringBuffer url = request.getRequestURL();
        // Cuts the request URI off the end of the full request URL, leaving scheme, host and port,
        // then appends the context path; a URI of /app/x with context /app gives that base
        // followed by /app.
        return url.delete(url.length() - request.getRequestURI().length(), url.length()) + request.getContextPath();
    }
}
