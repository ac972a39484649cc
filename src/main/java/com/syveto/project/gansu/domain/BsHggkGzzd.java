/*
 * Serializable row holding an x label, two y values and an update time. Because the getters and
 * setters are written out, Lombok's @Data generates no accessors of its own and adds only equals,
 * hashCode and toString.
 */
package com.syveto.project.gansu.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class BsHggkGzzd implements Serializable {
    private Integer dataId;

    private String  dataX;

    /**
     * Both y values are kept as strings, so callers must do any numeric parsing themselves.
     */
    private String dataY1;

    private String dataY2;

    private Date updateTime;

    /**
     * Java serialization compares this value on deserialization; changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    public Integer getDataId() {
        return dataId;
    }

    public String getDataX() {
        return dataX;
    }

    public String getDataY1() {
        return dataY1;
    }

    public String getDataY2() {
        return dataY2;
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

    public void setDataY1(String dataY1) {
        this.dataY1 = dataY1;
    }

    public void setDataY2(String dataY2) {
        this.dataY2 = dataY2;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
