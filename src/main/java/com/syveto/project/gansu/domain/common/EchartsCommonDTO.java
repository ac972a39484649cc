/*
 * Generic chart payload pairing x-axis labels with series values of any type T.
 */
package com.syveto.project.gansu.domain.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel
@Data
public class EchartsCommonDTO<T> {
    @ApiModelProperty(value = "x轴数据")
    @JsonProperty("xAxisData")
    private List<String> xAxisData;

    @ApiModelProperty(value = "y轴数据")
    private List<T> seriesData;
}
