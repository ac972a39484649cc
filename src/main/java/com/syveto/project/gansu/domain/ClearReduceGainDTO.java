package com.syveto.project.gansu.domain;

import java.util.List;
import lombok.Data;

/**
 * 清洁能源减排收益: chart axis and series
 */
@Data
public class ClearReduceGainDTO {
    private List<String> xAxisData;
    private List<String> seriesData;
}
