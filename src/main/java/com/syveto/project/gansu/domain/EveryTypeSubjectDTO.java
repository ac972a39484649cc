package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

/**
 * 各市州各交易主体数量统计 分布图
 */
public class EveryTypeSubjectDTO extends EchartsCommonDTO {



}
