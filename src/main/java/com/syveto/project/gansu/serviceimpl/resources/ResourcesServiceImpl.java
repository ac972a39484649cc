/*
 * Builds data for the new-energy overview map and its charts from ResourcesMapper results.
 * getMapInfo splits the mapper's rows by resource-type label, then passes each chosen row with a
 * string flag to dealMapInfo, which decides which station fields go into the modelText and mapText
 * entries. The other methods turn list-of-map rows into parallel label and series lists, or pass
 * the mapper's list straight through. Apart from the injected mapper, the service holds no state,
 * so each call is independent. Empty checks rely on Spring's StringUtils and ObjectUtils.
 */
package com.syveto.project.gansu.serviceimpl.resources;

import com.syveto.project.gansu.domain.InstallCapicatyPowerDTO;
import com.syveto.project.gansu.domain.MapInfoDTO;
import com.syveto.project.gansu.domain.MapInfoVO;
import com.syveto.project.gansu.domain.MapTopCanvasDTO;
import com.syveto.project.gansu.domain.PrefectureInstallDTO;
import com.syveto.project.gansu.domain.ResourcesDevelopDTO;
import com.syveto.project.gansu.mapper.ResourcesMapper;
import com.syveto.project.gansu.service.resources.IResourcesService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 新能源概览业务接口实现
 */
@Service
public class ResourcesServiceImpl implements IResourcesService {


    /**
     * Injected by Spring, and the only source of data for every method.
     */
    @Autowired
    private ResourcesMapper resourcesMapper;
    /**
     * 初始化地图信息
     *
     * @return 风光水火储信息
     */
    @Override
    public MapInfoDTO getMapInfo() {

        // Each of the five filters scans the whole list. Only the first row whose type matches the
        // label is used, so later rows of the same type are ignored, and a type with no row gives
        // null.
        List<MapInfoVO> mapInfoData = resourcesMapper.getMapInfoData();
        MapInfoVO gf = mapInfoData.stream().filter(map -> "光伏".equals(map.getResourcesType())).findFirst().orElse(null);
        MapInfoVO sd = mapInfoData.stream().filter(map -> "水电".equals(map.getResourcesType())).findFirst().orElse(null);
        MapInfoVO fd = mapInfoData.stream().filter(map -> "风电".equals(map.getResourcesType())).findFirst().orElse(null);
        MapInfoVO cn = mapInfoData.stream().filter(map -> "储能".equals(map.getResourcesType())).findFirst().orElse(null);
        MapInfoVO hd = mapInfoData.stream().filter(map -> "火电".equals(map.getResourcesType())).findFirst().orElse(null);

        // The flag ties each row to its layout in dealMapInfo: "1" for the PV row, "2" hydro, "3"
        // wind, "4" storage and "5" thermal. Changing a flag would give that row another type's
        // field set.
        Map<String,Object> gfResult = dealMapInfo(gf,"1");
        Map<String,Object> sdResult = dealMapInfo(sd,"2");
        Map<String,Object> fdResult = dealMapInfo(fd,"3");
        Map<String,Object> cnResult = dealMapInfo(cn,"4");
        Map<String,Object> hdResult = dealMapInfo(hd,"5");

        MapInfoDTO mapInfoDTO = new MapInfoDTO();
        mapInfoDTO.setGf(gfResult);
        mapInfoDTO.setSd(sdResult);
        mapInfoDTO.setFd(fdResult);
        mapInfoDTO.setCn(cnResult);
        mapInfoDTO.setHd(hdResult);

        return mapInfoDTO;
    }

    /**
     * 处理各个占比
     */
    private Map<String,Object> dealMapInfo(MapInfoVO mapInfoVO,String flag){

        // ObjectUtils.isEmpty is true for a plain object only when it is null. So a type with no
        // row yields an empty map, and the DTO still receives a non-null map for it.
        if (ObjectUtils.isEmpty(mapInfoVO)) {
            return new HashMap<String,Object>();
        }
        Map<String,Object> result = new HashMap<String,Object>();
        // Every handled flag puts modelText as [powerStation, installCapacity]. The flags differ
        // only in whether mapText is present and which station fields fill it.
        switch (flag){
            case "1":
                String[] modelText = {mapInfoVO.getPowerStation(),mapInfoVO.getInstallCapacity()};
                String[] gfOne = {mapInfoVO.getStationOneNum(),mapInfoVO.getStationOnePower()};
                String[] gfTwo = {mapInfoVO.getStationTwoNum(),mapInfoVO.getStationTwoPower()};
                String[] gfThree = {mapInfoVO.getStationThreeNum(),mapInfoVO.getStationThreePower()};
                String[] gfFour = {mapInfoVO.getStationFourNum(),mapInfoVO.getStationFourPower()};
                // This is a double-brace initializer, which creates an anonymous HashMap subclass.
                // The keys one to four hold stations one to four, and for the PV row each array is
                // [count, power].
                Map<String,String[]> mapText = new HashMap<String,String[]>(){
                    {
                        put("one",gfOne);
                        put("two",gfTwo);
                        put("three",gfThree);
                        put("four",gfFour);
                    }
                };
                result.put("modelText",modelText);
                result.put("mapText",mapText);
                break;
            case "2":
                // The hydro row gets only modelText and has no mapText key at all.
                String[] modelText_sd = {mapInfoVO.getPowerStation(),mapInfoVO.getInstallCapacity()};
                result.put("modelText",modelText_sd);
                break;
            case "3":
                String[] modelText_fd = {mapInfoVO.getPowerStation(),mapInfoVO.getInstallCapacity()};
                // For the wind row, each station entry is a one-element array holding only the
                // station count.
                String[] fdOne = {mapInfoVO.getStationOneNum()};
                String[] fdTwo = {mapInfoVO.getStationTwoNum()};
                String[] fdThree = {mapInfoVO.getStationThreeNum()};
                String[] fdFour = {mapInfoVO.getStationFourNum()};
                Map<String,String[]> mapText_fd = new HashMap<String,String[]>(){
                    {
                        put("one",fdOne);
                        put("two",fdTwo);
                        put("three",fdThree);
                        put("four",fdFour);
                    }
                };
                result.put("modelText",modelText_fd);
                result.put("mapText",mapText_fd);
                break;
            case "4":
                String[] modelText_cn = {mapInfoVO.getPowerStation(),mapInfoVO.getInstallCapacity()};
                // For the storage row, each station entry holds only the station power, the
                // reverse of the wind layout.
                String[] cnOne = {mapInfoVO.getStationOnePower()};
                String[] cnTwo = {mapInfoVO.getStationTwoPower()};
                String[] cnThree = {mapInfoVO.getStationThreePower()};
                String[] cnFour = {mapInfoVO.getStationFourPower()};
                Map<String,String[]> mapText_cn = new HashMap<String,String[]>(){
                    {
                        put("one",cnOne);
                        put("two",cnTwo);
                        put("three",cnThree);
                        put("four",cnFour);
                    }
                };
                result.put("modelText",modelText_cn);
                result.put("mapText",mapText_cn);

                break;
            case "5":
                String[] modelText_hd = {mapInfoVO.getPowerStation(),mapInfoVO.getInstallCapacity()};
                // The thermal row uses the same count-only shape as the wind row.
                String[] hdOne = {mapInfoVO.getStationOneNum()};
                String[] hdTwo = {mapInfoVO.getStationTwoNum()};
                String[] hdThree = {mapInfoVO.getStationThreeNum()};
                String[] hdFour = {mapInfoVO.getStationFourNum()};
                Map<String,String[]> mapText_hd = new HashMap<String,String[]>(){
                    {
                        put("one",hdOne);
                        put("two",hdTwo);
                        put("three",hdThree);
                        put("four",hdFour);
                    }
                };
                result.put("modelText",modelText_hd);
                result.put("mapText",mapText_hd);

                break;
            // A flag outside "1" to "5" falls through here and leaves result as an empty map.
            default:;
        }
        return result;
    }

    /**
     * 地图右上角 地市总装机占比
     *
     * @return 其中风光的发电占比
     */
    @Override
    public MapTopCanvasDTO getMapTopCanvas() {
        List<Map<String, String>> mapTopCanvas = resourcesMapper.getMapTopCanvas();

        // Spring's StringUtils.isEmpty(Object) is true only for null or an empty string. For this
        // list it therefore returns the empty DTO only on null, while an empty list continues and
        // produces empty yData and seriesData.
        if (StringUtils.isEmpty(mapTopCanvas)) {
            return new MapTopCanvasDTO();
        }

        List<String> yData = new LinkedList<>();
        List<String> seriesData = new LinkedList<>();
        // City names and ratios are added in the same pass, so seriesData[i] belongs to yData[i]
        // in the mapper's row order.
        for(Map<String,String> canvasData: mapTopCanvas){
            yData.add(canvasData.get("cityName"));
            seriesData.add(canvasData.get("cityRatio"));
        }

        MapTopCanvasDTO mapTopCanvasDTO = new MapTopCanvasDTO();
        mapTopCanvasDTO.setYData(yData);
        mapTopCanvasDTO.setSeriesData(seriesData);

        return mapTopCanvasDTO;
    }

    /**
     * 风光水储占比
     *
     * @return 风光水储的 装机容量和发电量占比
     */
    @Override
    public InstallCapicatyPowerDTO getInstallAndPower() {
        List<Map<String, String>> installAndPowerList = resourcesMapper.getInstallAndPower();
        // Like the check in getMapTopCanvas, this fires only on a null list.
        if (StringUtils.isEmpty(installAndPowerList)) {
            return new InstallCapicatyPowerDTO();
        }

        List<String> xData = new LinkedList<>();
        List<String> installCapacity = new LinkedList<>();
        List<String> power = new LinkedList<>();

        // For each resource row, installCapacity goes to the list later set as Zjry and power to
        // the one set as Fdy, all at the same index as its name in xData.
        for (Map<String, String> map : installAndPowerList) {
            xData.add(map.get("resourcesName"));
            installCapacity.add(map.get("installCapacity"));
            power.add(map.get("power"));
        }

        InstallCapicatyPowerDTO installCapicatyPowerDTO = new InstallCapicatyPowerDTO();
        installCapicatyPowerDTO.setXData(xData);
        installCapicatyPowerDTO.setZjry(installCapacity);
        installCapicatyPowerDTO.setFdy(power);

        return installCapicatyPowerDTO;
    }

    /**
     * 汇集线开发情况
     *
     * @return 汇集线的已开发和未开发情况
     */
    @Override
    public ResourcesDevelopDTO getResourcesDevelop() {
        List<Map<String, String>> resourcesDevelop = resourcesMapper.getResourcesDevelop();
        if (StringUtils.isEmpty(resourcesDevelop)) {
            return new ResourcesDevelopDTO();
        }

        List<String> xData = new LinkedList<>();
        List<String> developList = new LinkedList<>();
        List<String> noDevelopList = new LinkedList<>();

        // For each row, develop feeds the list set as Ykf and noDevelop the list set as Wkf, both
        // aligned with the resourcesName entries in xData.
        for (Map<String, String> map : resourcesDevelop) {
            xData.add(map.get("resourcesName"));
            developList.add(map.get("develop"));
            noDevelopList.add(map.get("noDevelop"));
        }

        ResourcesDevelopDTO resourcesDevelopDTO = new ResourcesDevelopDTO();
        resourcesDevelopDTO.setXData(xData);
        resourcesDevelopDTO.setYkf(developList);
        resourcesDevelopDTO.setWkf(noDevelopList);

        return resourcesDevelopDTO;
    }

    /**
     * 地市装机占比柱状图
     *
     * @return 风光的装机占比
     */
    @Override
    public List<PrefectureInstallDTO> getPrefectureInstall() {
        // The mapper's list is returned as it is, with no empty check or reshaping.
        return resourcesMapper.getPrefectureInstall();
    }
}
