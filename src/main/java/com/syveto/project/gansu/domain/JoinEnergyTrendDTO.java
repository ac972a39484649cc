/*
 * Reuses the shared chart fields unchanged and adds no fields of its own.
 */
package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;
import lombok.Data;

@Data
public class JoinEnergyTrendDTO extends EchartsCommonDTO {
}
