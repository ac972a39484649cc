/*
 * Chart payload pairing year labels in xAxis with per-series maps in seriesData; Lombok @Data adds
 * accessors, and both lists start empty, not null.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ApiModel("各类型发电企业数量变化情况")
@Data
public class EnterpriseChangesVo {

    @ApiModelProperty("企业数量数据")
    private List<Map<String, Object>> seriesData = new ArrayList<>();

    @ApiModelProperty("年份数据")
    private List<String> xAxis = new ArrayList<>();

}
