/*
 * Holds four independent string values, one per governing body; Lombok's @Data supplies accessors,
 * equals, hashCode and toString.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class LegalPersonDTO {
    @ApiModelProperty(value = "股东会")
    private String gd;
    @ApiModelProperty(value = "董事会")
    private String dsh;
    @ApiModelProperty(value = "监事会")
    private String jsh;
    @ApiModelProperty(value = "经营层")
    private String jyc;
}
