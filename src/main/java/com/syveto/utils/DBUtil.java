/*
 * Opens one JDBC connection with a data source's URL and login and reports through AjaxResult
 * whether it works. Any failure becomes an error result that carries the exception message.
 */
package com.syveto.utils;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.domain.MxDatabase;
import com.syveto.common.utils.StringUtils;
import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Connection test of a data source before it is saved.
 */
public class DBUtil {
    public static AjaxResult TestMxDatabase(MxDatabase db) {
        try {
            // The driver class is loaded only when one is given; otherwise DriverManager must find
            // a driver for the URL by itself.
            if (StringUtils.isNotEmpty(db.getDriverClassName())) {
                Class.forName(db.getDriverClassName());
            }
            // The 10-second login timeout is a DriverManager-wide setting, not one limited to this
            // call.
            DriverManager.setLoginTimeout(10);
            try (Connection connection = DriverManager.getConnection(db.getUrl(), db.getUsername(), db.getPassword())) {
                // try-with-resources closes the connection on every path; isValid waits up to 5
                // seconds for a reply.
                return connection.isValid(5) ? AjaxResult.success("连接成功") : AjaxResult.error("数据库连接失败");
            }
        } catch (Exception e) {
            return AjaxResult.error("数据库连接失败: " + e.getMessage());
        }
    }
}
