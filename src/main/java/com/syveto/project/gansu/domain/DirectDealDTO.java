/*
 * Declares no members, so it carries exactly the chart fields inherited from EchartsCommonDTO.
 */
package com.syveto.project.gansu.domain;

import com.syveto.project.gansu.domain.common.EchartsCommonDTO;

public class DirectDealDTO extends EchartsCommonDTO {
}
