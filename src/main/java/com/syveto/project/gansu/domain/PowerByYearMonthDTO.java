/*
 * Extends EchartsCommonDTO with no fields of its own, and its equals, hashCode and toString depend
 * only on the class, not on any inherited values.
 */
package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

public class PowerByYearMonthDTO extends EchartsCommonDTO {
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PowerByYearMonthDTO)) return false;
        final PowerByYearMonthDTO other = (PowerByYearMonthDTO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PowerByYearMonthDTO;
    }

    @Override
    public int hashCode() {
        // A fixed hash of 1 agrees with equals treating every instance of this type as equal,
        // though it places all of them in one hash bucket.
        return 1;
    }

    @Override
    public String toString() {
        return "PowerByYearMonthDTO()";
    }
}
