/*
 * Returns the current year's monthly consumption and generation as two string lists, built by the
 * Lombok builder or either constructor.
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
@NoArgsConstructor
@Data
@Builder
@ApiModel
public class UseTrendCurrentYearDTO {
    /**
     * Per its label, each list covers months 1 to 12, but nothing here enforces a length of
     * twelve.
     */
    @ApiModelProperty(value = "用电量 1-12月")
    private List<String> electricityConsumption;
    @ApiModelProperty(value = "发电量 1-12月")
    private List<String> powerGeneration;
}
