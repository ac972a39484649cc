/*
 * Serializable row pairing an x label with one string y value and an update time. @Data
 * contributes equals, hashCode and toString; the accessors below are used as written.
 */
package com.syveto.project.gansu.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class BsHggkLybh implements Serializable {
    private Integer dataId;

    private String dataX;

    private String dataY;

    private Date updateTime;

    /**
     * Java serialization checks this value on deserialization, so changing it breaks reading older
     * serialized instances.
     */
    private static final long serialVersionUID = 1L;

    public Integer getDataId() {
        return dataId;
    }

    public String getDataX() {
        return dataX;
    }

    public String getDataY() {
        return dataY;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public void setDataX(String dataX) {
        this.dataX = dataX;
    }

    public void setDataY(String dataY) {
        this.dataY = dataY;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
