/*
 * Carries two parallel string lists, consumption and generation, each holding one value per
 * generation type in the order listed in its property description; Lombok supplies accessors, a
 * builder and both constructors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ApiModel
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CountPowerByTypeDTO {

    @ApiModelProperty("用电量: [火电、其他、光伏、风电、水电]")
    private List<String> electricityConsumption;

    @ApiModelProperty("发电量: [火电、其他、光伏、风电、水电]")
    private List<String> powerGeneration;
}
