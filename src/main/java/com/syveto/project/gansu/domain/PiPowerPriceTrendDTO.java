/*
 * Subclasses EchartsCommonDTO without adding fields, and overrides the value methods so that only
 * the runtime type matters.
 */
package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

public class PiPowerPriceTrendDTO extends EchartsCommonDTO {
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PiPowerPriceTrendDTO)) return false;
        final PiPowerPriceTrendDTO other = (PiPowerPriceTrendDTO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PiPowerPriceTrendDTO;
    }

    @Override
    public int hashCode() {
        // The constant hash agrees with equals, which never consults superclass state, so every
        // instance lands in the same hash bucket.
        return 1;
    }

    @Override
    public String toString() {
        return "PiPowerPriceTrendDTO()";
    }
}
