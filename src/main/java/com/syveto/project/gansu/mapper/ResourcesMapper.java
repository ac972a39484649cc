/*
 * Five parameterless reads: MapInfoVO and PrefectureInstallDTO lists come back typed, and the
 * other three queries return lists of string-keyed row maps.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.MapInfoVO;
import com.syveto.project.gansu.domain.PrefectureInstallDTO;

import java.util.List;
import java.util.Map;

/**
 * 资源统计分析
 */
public interface ResourcesMapper {
	
	List<MapInfoVO> getMapInfoData ();

  List<Map<String,String>> getMapTopCanvas ();

  List<Map<String,String>> getInstallAndPower ();

  List<Map<String,String>> getResourcesDevelop ();

    List<PrefectureInstallDTO> getPrefectureInstall ();



}
