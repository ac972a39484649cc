/*
 * Handles projects through the project and page mappers and touches Redis only when projects are
 * deleted. Listing attaches each project's pages, read straight from the page mapper. Deletion
 * evicts the cached release data of each page first, then removes the pages, then the projects.
 */
package com.syveto.project.engine.service.impl;

import com.syveto.common.utils.StringUtils;
import com.syveto.framework.redis.RedisCache;
import com.syveto.project.engine.domain.MxPages;
import com.syveto.project.engine.domain.MxProject;
import com.syveto.project.engine.mapper.MxPagesMapper;
import com.syveto.project.engine.mapper.MxProjectMapper;
import com.syveto.project.engine.service.IMxProjectService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 项目管理
 */
@Service
public class MxProjectServiceImpl implements IMxProjectService {

    @Autowired
    private MxProjectMapper mxProjectMapper;
    @Autowired
    private MxPagesMapper pagesMapper;
    @Autowired
    private RedisCache redisCache;

    @Override
    public List<MxProject> selectProject(MxProject mxProject) {
        // Runs one page query per project, so a list of 20 projects costs 21 queries; these bypass
        // the "all_Pages" cache.
        List<MxProject>proList=mxProjectMapper.selectProject(mxProject);
        proList.stream().forEach(mxPro->{
            MxPages pageQuery=new MxPages();
            pageQuery.setProId(mxPro.getProId());
            mxPro.setPageInfo(pagesMapper.getPages(pageQuery));
        });
        return proList;
    }

    @Override
    public String checkProjectNameUnique(MxProject mxProject) {
        // Same rule as the page check: a null ID becomes "-1", and "1" means the name lookup
        // returned a different project.
        String proId = StringUtils.isNull(mxProject.getProId()) ? "-1" : mxProject.getProId();
        MxProject sameName = mxProjectMapper.selectProjectForName(mxProject);
        if (StringUtils.isNotNull(sameName) && !proId.equals(sameName.getProId())) {
            return "1";
        }
        return "0";
    }

    @Override
    public int insertMxProject(MxProject mxProject) {

        return mxProjectMapper.insertPro(mxProject);

    }

    @Override
    public MxProject getInfo( String proId ) {
        MxProject query =new MxProject();
        query.setProId(proId);
        return mxProjectMapper.getInfo(query);
    }

    @Override
    public int updateMxProject(MxProject mxProject) {
        // Only the row changes; release-data entries already cached per page keep their copied
        // projectInfo until those entries are deleted.
        return mxProjectMapper.updateMxProject(mxProject);
    }

    @Override
    public int delMxPorject( String[] proIds) {
        // The pages' release-data entries and the shared page list go with the pages.
        for (String proId : proIds) {
            MxPages pageQuery = new MxPages();
            pageQuery.setProId(proId);
            // Page IDs must be read before deletePagesForProId runs, because after it runs this
            // query finds no pages to evict.
            pagesMapper.getPages(pageQuery).forEach(page -> redisCache.deleteObject(page.getPageId()));
        }
        // 项目下可能没有页面，删除页面的行数为0时也要删除项目
        pagesMapper.deletePagesForProId(proIds);
        redisCache.deleteObject("all_Pages");
        // The returned count covers projects only, not the pages removed above.
        return mxProjectMapper.deleteProjects(proIds);
    }

    @Override
    public int changeProState(MxProject mxProject) {
        return mxProjectMapper.changeProState(mxProject);
    }

}
