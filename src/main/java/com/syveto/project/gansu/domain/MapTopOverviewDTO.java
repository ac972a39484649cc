/*
 * Carries three map overview values as Strings; Lombok generates their accessors and Swagger
 * documents each field for the API.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 地图顶部内容-概览DTO
 */

@Data
@ApiModel
public class MapTopOverviewDTO {

    @ApiModelProperty(value = "新能源总发电量")
    private String xnyzfdy;
    @ApiModelProperty(value = "新能源消纳")
    private String xnyxn;
    @ApiModelProperty(value = "消纳率")
    private String xnl;
}
