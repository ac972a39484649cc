/*
 * Shapes chart data for the market participant registration trend: a list of x-axis labels and a
 * list of series maps, documented for Swagger. Both lists start empty rather than null, so a new
 * instance can be filled through the getters without calling the setters first.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 市场建设情况-市场主体注册发展趋势
 */
@ApiModel("市场建设情况-市场主体注册发展趋势")
public class RegisterTrendVo {
    @ApiModelProperty("y轴数据; 子元素属性: data: y轴数据值, name: 柱形图名称")
    private List<Map<String, Object>> seriesData = new ArrayList<>();

    @ApiModelProperty("x轴数据")
    private List<String> xAxis = new LinkedList<>();

    /**
     * Returns the live list, not a copy, so adding series here changes this object directly. Each
     * map is expected to hold data and name entries, as the Swagger note describes.
     */
    public List<Map<String, Object>> getSeriesData() {
        return seriesData;
    }

    public List<String> getXAxis() {
        return xAxis;
    }

    public void setSeriesData(List<Map<String, Object>> seriesData) {
        this.seriesData = seriesData;
    }

    /**
     * Replaces the list reference outright; after passing null, getXAxis returns null, which
     * equals and hashCode handle through their null branches.
     */
    public void setXAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RegisterTrendVo)) return false;
        final RegisterTrendVo other = (RegisterTrendVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$seriesData = this.getSeriesData();
        final Object other$seriesData = other.getSeriesData();
        if (this$seriesData == null ? other$seriesData != null : !this$seriesData.equals(other$seriesData))
            return false;
        final Object this$xAxis = this.getXAxis();
        final Object other$xAxis = other.getXAxis();
        if (this$xAxis == null ? other$xAxis != null : !this$xAxis.equals(other$xAxis)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RegisterTrendVo;
    }

    @Override
    public int hashCode() {
        // With both lists empty, each List hash is 1, so the result is (1 × 59 + 1) × 59 + 1 =
        // 3541.
        final int PRIME = 59;
        int result = 1;
        final Object $seriesData = this.getSeriesData();
        result = result * PRIME + ($seriesData == null ? 43 : $seriesData.hashCode());
        final Object $xAxis = this.getXAxis();
        result = result * PRIME + ($xAxis == null ? 43 : $xAxis.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RegisterTrendVo(seriesData=" + this.getSeriesData() + ", xAxis=" + this.getXAxis() + ")";
    }
}
