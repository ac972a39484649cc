package com.syveto.project.gansu.service.resources;

import com.syveto.project.gansu.domain.InstallCapicatyPowerDTO;
import com.syveto.project.gansu.domain.MapInfoDTO;
import com.syveto.project.gansu.domain.MapTopCanvasDTO;
import com.syveto.project.gansu.domain.PrefectureInstallDTO;
import com.syveto.project.gansu.domain.ResourcesDevelopDTO;

import java.util.List;

/**
 * 资源概况
 */
public interface IResourcesService {
    // 地图节点信息...
    MapInfoDTO getMapInfo();

    // 地图头部信息...
    MapTopCanvasDTO getMapTopCanvas();

    // 装机容量及利用小时数
    InstallCapicatyPowerDTO getInstallAndPower();

    // 新能源发展概况
    ResourcesDevelopDTO getResourcesDevelop();

    // 新能源地市分布
    List<PrefectureInstallDTO> getPrefectureInstall();



}
