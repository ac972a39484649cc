/*
 * Holds the summary figures for generation-right trade organization: the organization count, deal
 * count and dealt energy, each paired with a year-on-year field.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 交易组织情况实体类
 **/
@ApiModel("发电权交易组织情况")
@Data
public class DealOrganizeDTO {

    @ApiModelProperty("组织次数")
    private String powerCount;

    /**
     * All year-on-year values are strings, so signs, percent marks and rounding depend on the
     * producer.
     */
    @ApiModelProperty("组织次数同比")
    private String powerCountPer;

    @ApiModelProperty("成交笔数")
    private String dealNum;

    @ApiModelProperty("成交笔数同比")
    private String dealNumPer;

    @ApiModelProperty("成交电量")
    private String dealEnergy;

    @ApiModelProperty("成交电量同比")
    private String dealEnergyPer;
}
