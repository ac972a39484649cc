/*
 * Data-source row of mx_database: a JDBC driver class, URL and login that DBUtil.TestMxDatabase
 * uses to open a test connection.
 */
package com.syveto.project.business.domain;

import com.syveto.framework.web.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据源 mx_database; the password is stored Druid-encrypted
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MxDatabase extends BaseEntity {
    private String id;
    private String name;
    private String type;
    private String driverClassName;
    private String url;
    private String username;
    private String password;
}
