/*
 * Two parameterless reads: queryGreenTradeInfo returns one row map, the other returns a row list.
 */
package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

public interface GreenTradeMapper {
    Map<String, String> queryGreenTradeInfo();
    List<Map<String, String>> queryGreenSyndromeTradeByYear();
}
