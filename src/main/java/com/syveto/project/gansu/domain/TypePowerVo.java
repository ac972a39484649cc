/*
 * Pairs one electricity type with its summed energy, as text.
 */
package com.syveto.project.gansu.domain;

import lombok.Data;

@Data
public class TypePowerVo {
    private String energyType; //电力类型
    private String sumEnergy;//该电力类型电量之和
}
