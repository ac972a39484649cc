/*
 * Subclasses EchartsCommonDTO without adding fields, and overrides the value methods so that only
 * the runtime type matters to equals.
 */
package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

public class PowerByYearDTO extends EchartsCommonDTO {
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PowerByYearDTO)) return false;
        final PowerByYearDTO other = (PowerByYearDTO) o;
        // There is no super.equals call, so any two instances that pass the type and canEqual
        // checks are equal whatever their inherited values. hashCode returns 1 to match.
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PowerByYearDTO;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "PowerByYearDTO()";
    }
}
