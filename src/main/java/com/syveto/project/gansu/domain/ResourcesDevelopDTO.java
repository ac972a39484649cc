/*
 * Carries chart data for resource development: x-axis labels and two parallel value lists that the
 * Swagger notes label as developed and undeveloped. Nothing here checks that the three lists have
 * the same length, so index i of xData lines up with index i of ykf and wkf only if the producer
 * fills them that way. The lists start null and are stored and returned by reference, not copied.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class ResourcesDevelopDTO {
    @ApiModelProperty("x轴数据")
    private List<String> xData;
    @ApiModelProperty("已开发")
    private List<String> ykf;
    @ApiModelProperty("未开发")
    private List<String> wkf;

    public List<String> getXData() {
        return xData;
    }

    public List<String> getYkf() {
        return ykf;
    }

    public List<String> getWkf() {
        return wkf;
    }

    public void setXData(List<String> xData) {
        this.xData = xData;
    }

    public void setYkf(List<String> ykf) {
        this.ykf = ykf;
    }

    public void setWkf(List<String> wkf) {
        this.wkf = wkf;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ResourcesDevelopDTO)) return false;
        final ResourcesDevelopDTO other = (ResourcesDevelopDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$xData = this.getXData();
        final Object other$xData = other.getXData();
        // List.equals compares element by element in order, so the same labels in a different
        // order make two instances unequal; two null lists count as equal.
        if (this$xData == null ? other$xData != null : !this$xData.equals(other$xData)) return false;
        final Object this$ykf = this.getYkf();
        final Object other$ykf = other.getYkf();
        if (this$ykf == null ? other$ykf != null : !this$ykf.equals(other$ykf)) return false;
        final Object this$wkf = this.getWkf();
        final Object other$wkf = other.getWkf();
        if (this$wkf == null ? other$wkf != null : !this$wkf.equals(other$wkf)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ResourcesDevelopDTO;
    }

    @Override
    public int hashCode() {
        // When all three lists are null the hash is ((1 × 59 + 43) × 59 + 43) × 59 + 43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $xData = this.getXData();
        result = result * PRIME + ($xData == null ? 43 : $xData.hashCode());
        final Object $ykf = this.getYkf();
        result = result * PRIME + ($ykf == null ? 43 : $ykf.hashCode());
        final Object $wkf = this.getWkf();
        result = result * PRIME + ($wkf == null ? 43 : $wkf.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ResourcesDevelopDTO(xData=" + this.getXData() + ", ykf=" + this.getYkf() + ", wkf=" + this.getWkf() + ")";
    }
}
