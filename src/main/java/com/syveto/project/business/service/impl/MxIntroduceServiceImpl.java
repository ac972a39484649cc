/*
 * Reads projects together with their pages, and reads and saves the introduction text for one
 * page.
 */
package com.syveto.project.business.service.impl;

import com.syveto.project.business.mapper.MxIntroduceMapper;
import com.syveto.project.business.service.IMxIntroduceService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MxIntroduceServiceImpl implements IMxIntroduceService {


    @Autowired
    private MxIntroduceMapper introduceMapper;


    /**
     * Each project map is changed in place with a "pages" entry, filled by one query per project
     * using its "proId" value.
     */
    @Override
    public List<Map<String, Object>> getProjectPage() {
        // 获取所有项目
        return introduceMapper.selectProject().stream().peek(
                // 获取项目对应的页面
                map -> map.put("pages", introduceMapper.selectPageByProject((String) map.get("proId")))
        ).collect(Collectors.toList());
    }

    @Override
    public Map<String, Object> getIntroduceByPage(String pageId) {
        // Returns the mapper's row map for the page.
        return introduceMapper.selectIntroduceByPage(pageId);
    }

    @Override
    public void saveIntroduce(String pageId, String introduce) {
        // The update count is dropped, so a pageId with no row fails silently.
        introduceMapper.updateIntroduce(pageId, introduce);
    }
}
