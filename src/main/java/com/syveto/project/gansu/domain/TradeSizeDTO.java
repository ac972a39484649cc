/*
 * Binds EchartsCommonDTO's type parameter to String and adds no members of its own, giving that
 * chart shape a Swagger-documented name.
 */
package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel
@Data
public class TradeSizeDTO extends EchartsCommonDTO<String> {

}
