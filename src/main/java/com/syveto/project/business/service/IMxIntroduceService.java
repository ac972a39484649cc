package com.syveto.project.business.service;

import java.util.List;
import java.util.Map;

/**
 * 页面简介Service接口
 */
public interface IMxIntroduceService {

    /**
     * 获取项目信息
     * @return
     */
    List<Map<String, Object>> getProjectPage();

    /**
     * 获得页面的简介
     * @param pageId
     * @return
     */
    Map<String, Object> getIntroduceByPage(String pageId);

    /**
     * 保存简介信息
     */
    void saveIntroduce(String pageId, String introduce);
}
