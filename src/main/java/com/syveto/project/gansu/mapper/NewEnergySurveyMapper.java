/*
 * Parameterless reads: six return lists of string-keyed rows, and queryMapTopOverview returns a
 * single row map instead of a list.
 */
package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

public interface NewEnergySurveyMapper {

    List<Map<String,String>> getJoinEnergyTrend();

    List<Map<String,String>> getInstallStructureInfo();

    List<Map<String,String>> queryInstallSituation();

    List<Map<String,String>> queryElectricTrend();

    List<Map<String,String>> queryElectricAbsorption();

    List<Map<String,String>> queryJoinTrade();

    /**
     * 新能源模块TOP
     */
    Map<String,String> queryMapTopOverview();

}
