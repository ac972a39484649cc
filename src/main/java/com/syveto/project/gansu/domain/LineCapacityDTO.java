/*
 * Reuses the shared chart fields with the type parameter bound to String, adding nothing else.
 */
package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class LineCapacityDTO extends EchartsCommonDTO<String> {
}
