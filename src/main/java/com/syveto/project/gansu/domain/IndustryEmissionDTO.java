/*
 * Holds per-industry figures and their total as strings, for a Swagger-documented API. Lombok
 * supplies getters, setters, both constructors and a builder, so callers can set any subset of
 * fields.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class IndustryEmissionDTO {
    /**
     * Nothing here derives sum from the sector fields, so whoever fills the object must set it.
     */
    @ApiModelProperty(value = "汇总总数")
    private String sum;
    /**
     * Every sector value is a String, so formatting and units stay as the producer supplied them.
     */
    @ApiModelProperty(value = "农林牧渔业")
    private String nlmyy;
    @ApiModelProperty(value = "工业")
    private String gy;
    @ApiModelProperty(value = "建筑业")
    private String jzy;
    @ApiModelProperty(value = "交通运输仓储")
    private String jtyscc;
    @ApiModelProperty(value = "软件和信息")
    private String rjxxjs;
    @ApiModelProperty(value = "批发和零售")
    private String pflsy;
    @ApiModelProperty(value = "住宿和餐饮业")
    private String zscyy;
    @ApiModelProperty(value = "金融业")
    private String jry;
    @ApiModelProperty(value = "房地产业")
    private String fdcy;
    @ApiModelProperty(value = "租赁商服务业")
    private String zlsfwy;
    @ApiModelProperty(value = "公共服务及管理组织")
    private String ggfwglzz;

}
