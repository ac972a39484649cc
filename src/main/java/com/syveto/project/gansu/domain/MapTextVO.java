/*
 * Pairs a city name with its tradeElectric value, both as Strings.
 */
package com.syveto.project.gansu.domain;

import lombok.Data;

/**
 * @Package com.syveto.project.gansu.domain
 * @Description: map响应实体类
 */
@Data
public class MapTextVO {

    private String cityName;
    private String tradeElectric;

}
