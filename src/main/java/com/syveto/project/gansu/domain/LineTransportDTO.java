/*
 * Holds two chart series, split by energy type, against a shared x axis, paired with xData by list
 * index.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel
public class LineTransportDTO {
    @ApiModelProperty(value = "x轴数据")
    private List<String> xData;
    @ApiModelProperty(value = "清洁能源")
    private List<String> qjny;
    @ApiModelProperty(value = "火电")
    private List<String> hd;
}
