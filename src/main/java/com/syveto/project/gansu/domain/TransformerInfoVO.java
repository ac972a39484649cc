/*
 * Swagger-documented view object for one row of substation data: voltage grade in kV, substation,
 * main transformer, line count, line length and capacity, with Lombok generating accessors.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
@SuppressWarnings("serial")
public class TransformerInfoVO {
	@ApiModelProperty(value = "变压等级(kV)",example = "")
	private String voltageGrade;
	@ApiModelProperty(value = "变电站",example = "")
	private String transformer;
	@ApiModelProperty(value = "主变",example = "")
	private String mainTransformer;
	/**
	 * Count and length are Strings, so no numeric range or format is checked.
	 */
	@ApiModelProperty(value = "线路条数",example = "")
	private String lineNum;
	@ApiModelProperty(value = "线路长度",example = "")
	private String lineLength;
	@ApiModelProperty(value = "容量",example = "")
	private String capacity;
}
