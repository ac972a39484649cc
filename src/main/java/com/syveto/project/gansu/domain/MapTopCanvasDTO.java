/*
 * Chart response body holding two string lists; by their Swagger labels, yData carries
 * vertical-axis data and seriesData horizontal-axis data.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Package com.syveto.project.gansu.domain
 * @Description: mapTopCanvas响应实体类
 */
@ApiModel
@Data
public class MapTopCanvasDTO {

    @ApiModelProperty("纵轴数据")
    private List<String> yData;

    @ApiModelProperty("横轴数据")
    private List<String> seriesData;

}
