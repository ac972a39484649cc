/*
 * Response wrapper for a bilateral negotiation result holding a single DealTrends value.
 */
package com.syveto.project.gansu.domain;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 双边协商返回结果
 */
@Data
@ApiModel(value = "双边协商返回数据结果")
@NoArgsConstructor
@AllArgsConstructor
public class BilateralConsultResultVo {
    private DealTrends dealTrends;
}
