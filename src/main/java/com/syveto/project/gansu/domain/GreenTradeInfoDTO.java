/*
 * Carries 2022 and 2023 green-power trading figures as strings: in-province and cross-region green
 * electricity volume and average price, and green-certificate volume and price. Lombok generates
 * accessors, constructors and a builder.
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
public class GreenTradeInfoDTO {
    @ApiModelProperty(value = "2022省内绿电交易电量")
    private String snlddl;
    @ApiModelProperty(value = "2022省内绿电交易均价")
    private String snldjj;
    @ApiModelProperty(value = "2022年跨区绿电交易电量")
    private String kqlvdl;
    @ApiModelProperty(value = "2022年跨区绿电交易均价")
    private String kqlvjj;
    @ApiModelProperty(value = "2022年绿证交易电量")
    private String lzjydl;
    @ApiModelProperty(value = "2022年绿证交易均价")
    private String lzjyjj;
    /**
     * Fields ending in 1 hold the 2023 certificate figures, and their unsuffixed counterparts hold
     * 2022.
     */
    @ApiModelProperty(value = "2023年绿证交易电量")
    private String lzjydl1;
    @ApiModelProperty(value = "2023年绿证交易均价")
    private String lzjyjj1;
}
