/*
 * Response body with one string list for each of fourteen Gansu cities and autonomous prefectures,
 * named by their Swagger labels, with Lombok-generated accessors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Package com.syveto.project.gansu.domain
 * @Description: map响应实体类
 */
@Data
@ApiModel
public class MapTextDTO {

    /**
     * Labelled Jiuquan City; the lists declare no element format.
     */
    @ApiModelProperty("酒泉市")
    private List<String> jqs;

    @ApiModelProperty("嘉峪关市")
    private List<String> jygs;

    @ApiModelProperty("张掖市")
    private List<String> zys;

    @ApiModelProperty("金昌市")
    private List<String> jcs;

    @ApiModelProperty("武威市")
    private List<String> wws;

    @ApiModelProperty("兰州市")
    private List<String> lzs;

    /**
     * Labelled Linxia Hui Autonomous Prefecture, so the fields cover prefectures as well as
     * cities.
     */
    @ApiModelProperty("临夏回族自治州")
    private List<String> lxhzzzq;

    @ApiModelProperty("白银市")
    private List<String> bys;

    /**
     * Labelled Gannan Tibetan Autonomous Prefecture.
     */
    @ApiModelProperty("甘南藏族自治州")
    private List<String> gnzzzzq;

    @ApiModelProperty("定西市")
    private List<String> dxs;

    @ApiModelProperty("陇南市")
    private List<String> lns;

    @ApiModelProperty("天水市")
    private List<String> tss;

    @ApiModelProperty("平凉市")
    private List<String> pls;

    @ApiModelProperty("庆阳市")
    private List<String> qys;

}
