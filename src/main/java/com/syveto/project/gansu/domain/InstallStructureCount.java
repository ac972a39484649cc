/*
 * Holds one headline total with its year-on-year change, both as strings, plus a direction marker.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
@ApiModel
public class InstallStructureCount {
    @ApiModelProperty(value = "新能源总装机容量")
    private String xnyzzjry;
    @ApiModelProperty(value = "同比")
    private String tb;
    /**
     * Only 0 and 1 are described here, though the field itself accepts any string.
     */
    @ApiModelProperty(value = "箭头标识 0下/1上")
    private String flag;
}
