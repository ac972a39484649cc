/*
 * Supplies grid data by reading from GridMapper. Text-box figures and transformer records are
 * passed on as the mapper gives them. Line transport and line capacity rows are split into
 * parallel lists keyed by line name. The methods keep no state of their own beyond the injected
 * mapper.
 */
package com.syveto.project.gansu.serviceimpl.grid;

import com.syveto.common.utils.StringUtils;
import com.syveto.project.gansu.domain.LineCapacityDTO;
import com.syveto.project.gansu.domain.LineTransportDTO;
import com.syveto.project.gansu.domain.TextBoxVO;
import com.syveto.project.gansu.domain.TransformerInfoVO;
import com.syveto.project.gansu.mapper.GridMapper;
import com.syveto.project.gansu.service.grid.IGridService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GridServiceImpl implements IGridService {
    @Autowired
    private GridMapper gridMapper;

    /**
     * Does no post-processing: the mapper's result is returned unchanged.
     */
    @Override
    public TextBoxVO getTextBoxData() {
        return gridMapper.getTextBoxData();
    }

    @Override
    public List<TransformerInfoVO> getTransformerInfo() {
        List<TransformerInfoVO> transformerInfoList = gridMapper.queryTransformerInfo();
        // When StringUtils.isEmpty accepts the list, a fresh ArrayList replaces the mapper's
        // value, so callers get an empty list.
        if (StringUtils.isEmpty(transformerInfoList)) {
            return new ArrayList<>();
        }
        return transformerInfoList;
    }

    @Override
    public LineTransportDTO getLineTransport() {
        List<Map<String, String>> lineTransportList = gridMapper.queryLineTransport();
        // No rows yield a DTO with no setters called, not a DTO holding empty lists.
        if (StringUtils.isEmpty(lineTransportList)) {
            return new LineTransportDTO();
        }
        List<String> lines = new ArrayList<>();
        List<String> clearEnergyList = new ArrayList<>();
        List<String> fireEnergyList = new ArrayList<>();
        // Each row adds its lineName, clearEnergy and fireEnergy at the same index, so index i of
        // every list describes the same line. The lists go to setXData, setQjny and setHd in that
        // order.
        for (Map<String, String> line : lineTransportList) {
            lines.add(line.get("lineName"));
            clearEnergyList.add(line.get("clearEnergy"));
            fireEnergyList.add(line.get("fireEnergy"));
        }
        LineTransportDTO result = new LineTransportDTO();
        result.setXData(lines);
        result.setQjny(clearEnergyList);
        result.setHd(fireEnergyList);
        return result;

    }

    @Override
    public LineCapacityDTO getLineCapacity() {
        List<Map<String, String>> lineCapacityList = gridMapper.queryLineCapacity();
        if (StringUtils.isEmpty(lineCapacityList)) {
            return new LineCapacityDTO();
        }
        List<String> lines = new ArrayList<>();
        List<String> capacityList = new ArrayList<>();
        // Has the same shape with a single series: lineName feeds the x-axis and capacity the
        // series, index-aligned and in query order.
        for (Map<String, String> line : lineCapacityList) {
            lines.add(line.get("lineName"));
            capacityList.add(line.get("capacity"));
        }
        LineCapacityDTO result = new LineCapacityDTO();
        result.setXAxisData(lines);
        result.setSeriesData(capacityList);
        return result;
    }
}
