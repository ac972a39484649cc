package com.syveto.project.business.service;

import com.syveto.project.business.domain.MxPageGroup;
import com.syveto.project.engine.domain.MxPages;
import com.syveto.project.engine.domain.MxProject;

import java.util.List;

/**
 * 添加页面到分组Service接口
 */
public interface IMxPageGroupService {
    /**
     * 查询添加页面到分组
     *
     * @param id 添加页面到分组ID
     * @return 添加页面到分组
     */
    public MxPageGroup selectMxPageGroupById(String id);

    /**
     * 查询添加页面到分组列表
     *
     * @param mxPageGroup 添加页面到分组
     * @return 添加页面到分组集合
     */
    public List<MxPageGroup> selectMxPageGroupList(MxPageGroup mxPageGroup);

    /**
     * 新增添加页面到分组
     *
     * @param mxPageGroup 添加页面到分组
     * @return 结果
     */
    public int insertMxPageGroup(MxPageGroup mxPageGroup);

    /**
     * 修改添加页面到分组
     *
     * @param mxPageGroup 添加页面到分组
     * @return 结果
     */
    public int updateMxPageGroup(MxPageGroup mxPageGroup);

    /**
     * 删除添加页面到分组信息
     *
     * @param id 添加页面到分组ID
     * @return 结果
     */
    public int deleteMxPageGroupById(String id);

    /**
     * 移除分组内的页面
     *
     * @param groupId 分组ID
     * @param themeId 页面ID
     * @return 结果
     */
    public int removePageInGroup(String groupId, String themeId);

    /**
     * 添加页面到分组
     *
     * @param mxPageGroup 添加页面到分组
     * @return 结果
     */
    public int addPageToGroup(MxPageGroup mxPageGroup);

    /**
     * 获取项目信息
     * @return
     */
    public List<MxProject> getProjectList();

    /**
     * 获取页面信息
     * @return
     */
    public List<MxPages> getPagesList(String projectId);

    /**
     * 改变页面分组排序顺序
     * @return
     */
    public int editOrderNum(MxPageGroup mxPageGroup);
}
