/*
 * Parameterless read queries. queryOrganizeData and getOutProvince return typed lists, and
 * queryTradeElectricType and queryOverview each return one string row map. The two trade-electric
 * year queries return lists of string-keyed rows.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.OrganizeAndTypeVO;
import com.syveto.project.gansu.domain.OutProvinceDTO;

import java.util.List;
import java.util.Map;

public interface ProvinceMiddleMapper {


    /**
     * 交易机构及类型数据
     * @return 结果
     */
    List<OrganizeAndTypeVO> queryOrganizeData();


    Map<String,String> queryTradeElectricType();


    List<Map<String,String>> queryTradeElectricCurrentYear();

    List<Map<String,String>> queryTradeElectricCalendarYear();

     /**
     *省间交易规模相关
     * @return 结果
     */
    Map<String,String> queryOverview();

    List<OutProvinceDTO> getOutProvince();
}
