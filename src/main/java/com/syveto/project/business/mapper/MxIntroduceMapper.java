package com.syveto.project.business.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 页面简介Mapper接口
 */
public interface MxIntroduceMapper {

    /**
     * 获取项目信息
     * @return
     */
    List<Map<String, Object>> selectProject();

    /**
     * 根据项目获得项目下面的页面
     * @param proId
     * @return
     */
    List<Map<String, Object>> selectPageByProject(@Param("proId") String proId);

    /**
     * 根据页面获得页面的简介
     * @param pageId
     * @return
     */
    Map<String, Object> selectIntroduceByPage(@Param("pageId") String pageId);

    /**
     * 根据主键更新页面的简介
     * @param pageId
     * @param introduce
     * @return
     */
    Integer updateIntroduce(@Param("pageId") String pageId, @Param("introduce") String introduce);
}
