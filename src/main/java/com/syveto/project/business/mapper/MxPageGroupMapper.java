package com.syveto.project.business.mapper;

import com.syveto.project.business.domain.MxPageGroup;
import com.syveto.project.engine.domain.MxPages;
import com.syveto.project.engine.domain.MxProject;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 添加页面到分组Mapper接口
 */
@Mapper
public interface MxPageGroupMapper {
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
     * 删除添加页面到分组
     *
     * @param id 添加页面到分组ID
     * @return 结果
     */
    public int deleteMxPageGroupById(String id);

    /**
     * 删除添加页面到分组
     *
     * @param groupId 添加页面到分组ID
     * @return 结果
     */
    public int deleteMxPageMidGroupByGroupId(String groupId);

    /**
     * 移除分组内的页面
     *
     * @param groupId 分组ID
     * @param themeId 页面ID
     * @return 结果
     */
    public int removePageInGroup(@Param(value = "groupId") String groupId, @Param(value = "themeId") String themeId);

    /**
     * 添加页面到分组
     *
     * @param mxPageGroup 添加页面到分组
     * @return 结果
     */
    public int addPageToGroup(MxPageGroup mxPageGroup);

    /**
     * Takes no parameters and returns every project the query yields.
     */
    public List<MxProject> getProjectList();

    public List<MxPages> getPagesList(String projectId);

    /**
     * The return type is primitive int, so a query that yields null (for example, no rows for the
     * group) makes MyBatis throw instead of returning 0.
     */
    public int getMaxOrderNum(String groupId);

    /**
     * The row is picked by the groupId and themeId pair. With a void return, a pair that matches
     * nothing fails silently.
     */
    public void editOrderNum(@Param(value = "groupId")String groupId,@Param(value = "themeId")String themeId,@Param(value = "orderNum")int orderNum);

    /**
     * 根据页面关联分组页面信息
     * @param pagePath
     * @return
     */
    public List<MxPageGroup> listPagesByGroupPagePath(String pagePath);


}
