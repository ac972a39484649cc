/*
 * Exposes three POST endpoints under /heguigk. Each endpoint reads every row of one table through
 * its mapper's selAll and returns the columns as parallel lists for a chart. Within a response,
 * index i of every list comes from the same row, so the lists have equal length, and an empty
 * table gives empty lists. The whole map is logged at warn level before it is wrapped in
 * AjaxResult.success.
 */
package com.syveto.project.gansu.controller.Heguigk;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.BsHggkGzzd;
import com.syveto.project.gansu.domain.BsHggkGzzk;
import com.syveto.project.gansu.domain.BsHggkLybh;
import com.syveto.project.gansu.mapper.BsHggkGzzdMapper;
import com.syveto.project.gansu.mapper.BsHggkGzzkMapper;
import com.syveto.project.gansu.mapper.BsHggkLybhMapper;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/heguigk")
public class HggkController {
    private static final Logger log = LoggerFactory.getLogger(HggkController.class);

    @Autowired
    private BsHggkGzzdMapper bsHggkGzzdMapper;
    @Autowired
    private BsHggkGzzkMapper bsHggkGzzkMapper;
    @Autowired
    private BsHggkLybhMapper bsHggkLybhMapper;
    @PostMapping("/gzzd")
    public AjaxResult selGzzd(){
        List<BsHggkGzzd> bsHggkGzzds = bsHggkGzzdMapper.selAll();
        // Three passes over the same list keep the row order, so xAxis[i], yAxis1[i] and yAxis2[i]
        // describe one row.
        List<String> xAxis = bsHggkGzzds.stream().map(BsHggkGzzd::getDataX).collect(Collectors.toList());
        List<String> yAxis1 = bsHggkGzzds.stream().map(BsHggkGzzd::getDataY1).collect(Collectors.toList());
        List<String> yAxis2 = bsHggkGzzds.stream().map(BsHggkGzzd::getDataY2).collect(Collectors.toList());
        HashMap<String, List<String>> map = new HashMap<>();
        map.put("xAxis",xAxis);
        map.put("yAxis1",yAxis1);
        map.put("yAxis2",yAxis2);
        // Logs the full payload at warn level on every request, so a large table produces a large
        // log line.
        log.warn("selGzzd() map: {}",map);
        return AjaxResult.success(map);
    }

    @PostMapping("/gzzk")
    public AjaxResult selGzzk(){
        List<BsHggkGzzk> bsHggkGzzks = bsHggkGzzkMapper.selAll();
        // Same shape as /gzzd, but with a single yAxis series.
        List<String> xAxis = bsHggkGzzks.stream().map(BsHggkGzzk::getDataX).collect(Collectors.toList());
        List<String> yAxis = bsHggkGzzks.stream().map(BsHggkGzzk::getDataY).collect(Collectors.toList());
        HashMap<String, List<String>> map = new HashMap<>();
        map.put("xAxis",xAxis);
        map.put("yAxis",yAxis);
        log.warn("selGzzk() map: {}",map);
        return AjaxResult.success(map);
    }

    @PostMapping("/lybh")
    public AjaxResult selLybh(){
        List<BsHggkLybh> bsHggkLybhs = bsHggkLybhMapper.selAll();
        // Same two-list shape as /gzzk, built from BsHggkLybh rows.
        List<String> xAxis = bsHggkLybhs.stream().map(BsHggkLybh::getDataX).collect(Collectors.toList());
        List<String> yAxis = bsHggkLybhs.stream().map(BsHggkLybh::getDataY).collect(Collectors.toList());
        HashMap<String, List<String>> map = new HashMap<>();
        map.put("xAxis",xAxis);
        map.put("yAxis",yAxis);
        log.warn("selLybh() map: {}",map);
        return AjaxResult.success(map);
    }
}
