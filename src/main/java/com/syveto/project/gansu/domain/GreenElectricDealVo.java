/*
 * Holds two String lists, created empty as LinkedLists, for outbound and in-province trade series;
 * Lombok @Data generates getters, setters, equals and toString.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.LinkedList;
import java.util.List;

/**
 * 当年绿电市场交易情况
 */
@ApiModel("当年绿电市场交易情况")
@Data
public class GreenElectricDealVo {

    @ApiModelProperty("省间外送")
    private List<String> outer=new LinkedList<>();

    @ApiModelProperty("省内交易")
    private List<String> inner=new LinkedList<>();

}
