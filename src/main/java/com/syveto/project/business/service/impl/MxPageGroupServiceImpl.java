/*
 * Manages page groups, the themes that belong to them, and their display order. Creating a group
 * assigns a fastUUID id and a "/" plus timestamp path. Deleting a group removes its page links
 * first. Adding themes numbers them after the group's current maximum order. editOrderNum
 * renumbers a group's themes from 1 in list order.
 */
package com.syveto.project.business.service.impl;

import com.syveto.common.utils.DateUtils;
import com.syveto.common.utils.IdUtils;
import com.syveto.project.business.domain.MxPageGroup;
import com.syveto.project.business.mapper.MxPageGroupMapper;
import com.syveto.project.business.service.IMxPageGroupService;
import com.syveto.project.engine.domain.MxPages;
import com.syveto.project.engine.domain.MxProject;
import com.syveto.project.engine.domain.ThemeManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 页面分组配置Service业务层处理
 *
 */
@Service
public class MxPageGroupServiceImpl implements IMxPageGroupService
{
    @Autowired
    private MxPageGroupMapper mxPageGroupMapper;

    /**
     * 查询页面分组配置
     *
     * @param groupId 页面分组配置ID
     * @return 页面分组配置
     */
    @Override
    public MxPageGroup selectMxPageGroupById(String groupId)
    {
        return mxPageGroupMapper.selectMxPageGroupById(groupId);
    }

    /**
     * 查询页面分组配置列表
     *
     * @param mxPageGroup 页面分组配置
     * @return 页面分组配置
     */
    @Override
    public List<MxPageGroup> selectMxPageGroupList(MxPageGroup mxPageGroup)
    {
        return mxPageGroupMapper.selectMxPageGroupList(mxPageGroup);
    }

    /**
     * 新增页面分组配置
     *
     * @param mxPageGroup 页面分组配置
     * @return 结果
     */
    @Override
    public int insertMxPageGroup(MxPageGroup mxPageGroup)
    {
        // Besides the id, the page path is also generated here from the current time.
        mxPageGroup.setGroupId(IdUtils.fastUUID());
        //  暂时用时间做path
        mxPageGroup.setPagePath("/" + DateUtils.dateTimeNow());
        return mxPageGroupMapper.insertMxPageGroup(mxPageGroup);
    }

    /**
     * 修改页面分组配置
     *
     * @param mxPageGroup 页面分组配置
     * @return 结果
     */
    @Override
    public int updateMxPageGroup(MxPageGroup mxPageGroup)
    {
        return mxPageGroupMapper.updateMxPageGroup(mxPageGroup);
    }

    /**
     * 删除页面分组配置对象
     *
     * @param groupId 页面分组配置ID
     * @return 结果
     */
    @Override
    public int deleteMxPageGroupById(String groupId)
    {
        //  删除页面和分组的关联表，以及分组信息
        mxPageGroupMapper.deleteMxPageMidGroupByGroupId(groupId);
        // The group row is removed after its page associations.
        return mxPageGroupMapper.deleteMxPageGroupById(groupId);
    }

    /**
     * 删除分组内页面，根据分组Id、页面Id删除
     *
     * @param groupId 分组ID
     * @param themeId 页面ID
     * @return 结果
     */
    @Override
    public int removePageInGroup(String groupId, String themeId) {
        // Removes only the link between this group and theme; the theme itself remains.
        return mxPageGroupMapper.removePageInGroup(groupId,themeId);
    }

    /**
     * 向分组下添加页面
     *
     * @param mxPageGroup 对象
     * @return 结果
     */
    @Override
    public int addPageToGroup(MxPageGroup mxPageGroup) {
        String groupId = mxPageGroup.getGroupId();

        // New themes are numbered after this value.
        int maxOrderNum = getMaxOrderNum(groupId);

        List<ThemeManager> themeManagers = mxPageGroup.getThemeManagers();
        for (int i = 0; i < themeManagers.size(); i++) {
            // With a current maximum of 5 and three themes, the themes get 6, 7 and 8.
            themeManagers.get(i).setOrderNum(++maxOrderNum);
        }
        // The mapper receives the whole group, with the renumbered themes.
        return mxPageGroupMapper.addPageToGroup(mxPageGroup);
    }

    /**
     * 获取分组下的最大排序单位
     * @param groupId 分组ID
     * @return 最大排序号
     */
    private int getMaxOrderNum(String groupId){
        // Returns the group's highest order number, which addPageToGroup then counts up from.
        return mxPageGroupMapper.getMaxOrderNum(groupId);
    }

    @Override
    public List<MxProject> getProjectList() {
        return mxPageGroupMapper.getProjectList();
    }

    @Override
    public List<MxPages> getPagesList(String proId) {
        return mxPageGroupMapper.getPagesList(proId);
    }

    @Override
    public int editOrderNum(MxPageGroup mxPageGroup) {

        String groupId = mxPageGroup.getGroupId();
        List<ThemeManager> themeManagers = mxPageGroup.getThemeManagers();
        for (int j = 0; j < themeManagers.size(); j++) {
            // List position sets the order. For example, themes [A, B, C] get 1, 2 and 3, with one
            // update statement per theme.
            mxPageGroupMapper.editOrderNum(groupId,themeManagers.get(j).getThemeId(),(j+1));
        }
        // Always reports 1, however many rows were updated.
        return 1;
    }
}
