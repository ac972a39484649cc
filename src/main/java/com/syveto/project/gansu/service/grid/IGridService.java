/*
 * Grid dashboard queries for a statistics text box, transformer info, line transport and line
 * load, each returning a typed DTO or VO.
 */
package com.syveto.project.gansu.service.grid;

import com.syveto.project.gansu.domain.LineCapacityDTO;
import com.syveto.project.gansu.domain.LineTransportDTO;
import com.syveto.project.gansu.domain.TextBoxVO;
import com.syveto.project.gansu.domain.TransformerInfoVO;

import java.util.List;

public interface IGridService {

    /**
     * @return 统计展示盒子所有数据，数组
     */
    TextBoxVO getTextBoxData();

    /**
     * The one method here that returns a list rather than a single object.
     */
    List<TransformerInfoVO> getTransformerInfo();

    /**
     * 获取线路运行信息
     *
     * @return
     */
    LineTransportDTO getLineTransport();

    /**
     * 获取线路的负载情况
     *
     * @return
     */
    LineCapacityDTO getLineCapacity();
}
