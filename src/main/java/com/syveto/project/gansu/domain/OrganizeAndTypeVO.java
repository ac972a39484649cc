/*
 * Holds one row of trade statistics for a trade type: how many times trading was organized, the
 * traded volume and its share. Volume and share are kept as text.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 组织次数
 **/
@Data
@ApiModel
public class OrganizeAndTypeVO {

@ApiModelProperty(value = "交易类型")
    private String tradeType;

    @ApiModelProperty(value = "组织次数")
    private Integer organizeNum;

    @ApiModelProperty(value = "成交电量")
    private String tradeElectric;

    @ApiModelProperty(value = "占比")
    private String ratio;

}
