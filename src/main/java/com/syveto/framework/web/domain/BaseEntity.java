/*
 * Carries creator, creation time, updater, update time and remark for subclasses, with both times
 * written to JSON as yyyy-MM-dd HH:mm:ss.
 */
package com.syveto.framework.web.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Audit columns shared by the entities.
 */
@Data
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String createBy;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    private String updateBy;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;
    private String remark;
}
