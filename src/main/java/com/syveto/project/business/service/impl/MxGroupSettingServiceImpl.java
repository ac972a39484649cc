/*
 * Stores group-column settings as a thin pass-through to MxGroupSettingMapper. Only insert adds
 * logic, assigning a new fastUUID settingId before the row is written.
 */
package com.syveto.project.business.service.impl;

import com.syveto.common.utils.IdUtils;
import com.syveto.project.business.domain.MxGroupSetting;
import com.syveto.project.business.mapper.MxGroupSettingMapper;
import com.syveto.project.business.service.IMxGroupSettingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 分组列配置Service业务层处理
 *
 */
@Service
public class MxGroupSettingServiceImpl implements IMxGroupSettingService
{
    @Autowired
    private MxGroupSettingMapper mxGroupSettingMapper;

    /**
     * 查询分组列配置
     *
     * @param settingId 分组列配置ID
     * @return 分组列配置
     */
    @Override
    public MxGroupSetting selectMxGroupSettingById(String settingId)
    {
        return mxGroupSettingMapper.selectMxGroupSettingById(settingId);
    }

    /**
     * 查询分组列配置列表
     *
     * @param mxGroupSetting 分组列配置
     * @return 分组列配置
     */
    @Override
    public List<MxGroupSetting> selectMxGroupSettingList(MxGroupSetting mxGroupSetting)
    {
        // The given object acts as the query filter and is passed straight to the mapper.
        return mxGroupSettingMapper.selectMxGroupSettingList(mxGroupSetting);
    }

    /**
     * 新增分组列配置
     *
     * @param mxGroupSetting 分组列配置
     * @return 结果
     */
    @Override
    public int insertMxGroupSetting(MxGroupSetting mxGroupSetting)
    {
        // Always overwrites settingId, so every insert creates a new row.
        mxGroupSetting.setSettingId(IdUtils.fastUUID());
        return mxGroupSettingMapper.insertMxGroupSetting(mxGroupSetting);
    }

    /**
     * 修改分组列配置
     *
     * @param mxGroupSetting 分组列配置
     * @return 结果
     */
    @Override
    public int updateMxGroupSetting(MxGroupSetting mxGroupSetting)
    {
        return mxGroupSettingMapper.updateMxGroupSetting(mxGroupSetting);
    }

    /**
     * 删除分组列配置对象
     *
     * @param settingId 分组列配置ID
     * @return 结果
     */
    @Override
    public int deleteMxGroupSettingById(String settingId)
    {
        // Deletes the single setting row; this method touches no other table.
        return mxGroupSettingMapper.deleteMxGroupSettingById(settingId);
    }
}
