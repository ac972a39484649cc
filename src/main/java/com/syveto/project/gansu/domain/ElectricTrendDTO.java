/*
 * Chart data for electricity trends whose fields all come from EchartsCommonDTO; these identity
 * methods ignore those inherited fields.
 */
package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

/**
 * 电量趋势
 */
public class ElectricTrendDTO extends EchartsCommonDTO {

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ElectricTrendDTO)) return false;
        final ElectricTrendDTO other = (ElectricTrendDTO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ElectricTrendDTO;
    }

    @Override
    public int hashCode() {
        // Constant, so any two instances that equals treats as equal share one hash code.
        return 1;
    }

    @Override
    public String toString() {
        return "ElectricTrendDTO()";
    }
}
