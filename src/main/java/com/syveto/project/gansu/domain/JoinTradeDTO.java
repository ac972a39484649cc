/*
 * Chart points, a title and table rows, each a map from key to text.
 */
package com.syveto.project.gansu.domain;

import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * 新能源参与交易: chart, title and table
 */
@Data
public class JoinTradeDTO {
    private List<Map<String, String>> echartData;
    private Map<String, String> title;
    private List<Map<String, String>> table;
}
