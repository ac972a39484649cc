/*
 * Response model for trade categories or organisation modes with the current year's traded energy,
 * holding table rows and pie-chart entries as string-keyed maps.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Data
@ApiModel("交易类别/组织方式及当年成交电量")
public class TransactionPowerVo {
    /**
     * Both lists start empty, so a new instance returns lists rather than null.
     */
    @ApiModelProperty("表格数据")
    private List<Map<String,Object>> tableData = new ArrayList<>();
    @ApiModelProperty("饼图数据")
    private List<Map<String,Object>> graphData = new ArrayList<>();
}
