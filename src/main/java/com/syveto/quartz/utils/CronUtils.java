/*
 * Checks a cron expression with the Quartz parser; null counts as invalid instead of throwing.
 */
package com.syveto.quartz.utils;

import org.quartz.CronExpression;

/**
 * Cron expression checks.
 */
public class CronUtils {
    public static boolean isValid(String cronExpression) {
        return cronExpression != null && CronExpression.isValidExpression(cronExpression);
    }
}
