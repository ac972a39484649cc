/*
 * One flat resource row made only of String fields: a type, a station, an installed capacity, and
 * four numbered count/power pairs, with Lombok-generated accessors.
 */
package com.syveto.project.gansu.domain;

import lombok.Data;

/**
 * @Package com.syveto.project.gansu.domain
 * @Description: mapResource响应实体类
 */
@Data
public class MapInfoVO {

    private String resourcesType;

    private String powerStation;

    private String installCapacity;

    /**
     * The four pairs follow one pattern, so adding a fifth means adding both fields.
     */
    private String stationOneNum;

    private String stationOnePower;

    private String stationTwoNum;

    private String stationTwoPower;

    private String stationThreeNum;

    private String stationThreePower;

    private String stationFourNum;

    private String stationFourPower;

}
