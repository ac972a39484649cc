/*
 * Carries installed capacity and utilization hours to the API as four parallel string lists, read
 * by position rather than by key; Lombok supplies accessors, both constructors and a builder.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@Data
@NoArgsConstructor
@Builder
@ApiModel
public class InstallAndHoursDTO {
    /**
     * Index 0 holds the total and indexes 1 to 4 the sources in the order named; the other three
     * lists use the same positions.
     */
    @ApiModelProperty(value = "装机容量 [总装机容量，火，水，风，光]")
    private List<String> installedCapacity;
    @ApiModelProperty(value = "装机容量同比 [总同比，火，水，风，光]")
    private List<String> installedCapacityComparedToSame;
    @ApiModelProperty(value = "利用小时 [总利用小时，火，水，风，光]")
    private List<String> usingHour;
    @ApiModelProperty(value = "利用小时同比 [总同比，火，水，风，光]")
    private List<String> usingHourComparedToSame;
}
