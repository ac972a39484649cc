package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

import lombok.Data;

/**
 * 清洁能源减排收益: chart axis (years) and series, shaped like the other charts of the page
 */
@Data
public class ClearReduceGainDTO extends EchartsCommonDTO<String> {
}
