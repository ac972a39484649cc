package com.syveto.project.business.service;

import com.syveto.project.business.domain.MxGroupSetting;

import java.util.List;

/**
 * 分组设置Service接口
 */
public interface IMxGroupSettingService 
{
    /**
     * 查询分组设置
     *
     * @param settingId 分组设置ID
     * @return 分组设置
     */
    public MxGroupSetting selectMxGroupSettingById(String settingId);

    /**
     * 查询分组设置列表
     *
     * @param mxGroupSetting 分组设置
     * @return 分组设置集合
     */
    public List<MxGroupSetting> selectMxGroupSettingList(MxGroupSetting mxGroupSetting);

    /**
     * 新增分组设置
     *
     * @param mxGroupSetting 分组设置
     * @return 结果
     */
    public int insertMxGroupSetting(MxGroupSetting mxGroupSetting);

    /**
     * 修改分组设置
     *
     * @param mxGroupSetting 分组设置
     * @return 结果
     */
    public int updateMxGroupSetting(MxGroupSetting mxGroupSetting);

    /**
     * 删除分组设置信息
     *
     * @param settingId 分组设置ID
     * @return 结果
     */
    public int deleteMxGroupSettingById(String settingId);
}
