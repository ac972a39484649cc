/*
 * Response body for map resources, keyed by generation type; each field holds a loosely typed
 * String-to-Object map, and Lombok @Data generates the accessors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * @Package com.syveto.project.gansu.domain
 * @Description: mapResource响应实体类
 */
@ApiModel
@Data
public class MapInfoDTO {

    /**
     * Labelled photovoltaic; wind, storage, thermal and hydro follow in the same shape.
     */
    @ApiModelProperty("光伏")
    private Map<String,Object> gf;

    @ApiModelProperty("风电")
    private Map<String,Object> fd;

    @ApiModelProperty("储能")
    private Map<String,Object> cn;

    @ApiModelProperty("火电")
    private Map<String,Object> hd;

    @ApiModelProperty("水电")
    private Map<String,Object> sd;

}
