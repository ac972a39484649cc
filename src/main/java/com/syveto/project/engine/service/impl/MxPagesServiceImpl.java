/*
 * Serves page data from the mappers with a Redis cache in front. The unfiltered page list lives
 * under "all_Pages", and each page's release data lives under its bare page ID. Reads fill these
 * entries on a miss, and write paths delete them so that the next read rebuilds them. Release data
 * combines the page row, its project row and the JSON text of their chart themes.
 */
package com.syveto.project.engine.service.impl;

import com.syveto.common.utils.StringUtils;
import com.syveto.framework.redis.RedisCache;
import com.syveto.project.engine.domain.MxPages;
import com.syveto.project.engine.domain.MxProject;
import com.syveto.project.engine.domain.ThemeManager;
import com.syveto.project.engine.mapper.MxPagesMapper;
import com.syveto.project.engine.mapper.MxProjectMapper;
import com.syveto.project.engine.mapper.ThemeManagerMapper;
import com.syveto.project.engine.service.IMxPagesService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 页面管理
 */
@Service
public class MxPagesServiceImpl implements IMxPagesService {

    @Autowired
    RedisCache redisCache;
    @Autowired
    private MxPagesMapper        pagesMapper;
    @Autowired
    private ThemeManagerMapper   themeManagerMapper;
    @Autowired
    private MxProjectMapper      mxProjectMapper;


    @Override
    public List<MxPages> getPagesForId( MxPages mxPages ) {
        return pagesMapper.getPages( mxPages );
    }

    @Override
    public List<MxPages> getPages(MxPages mxPages) {
        // One list under the key "all_Pages" serves every call without a filter; only an absent or
        // empty list triggers the query. A filtered call reads the database.
        if (StringUtils.isNotEmpty(mxPages.getProId()) || StringUtils.isNotEmpty(mxPages.getPageId())
                || StringUtils.isNotEmpty(mxPages.getPageName()) || StringUtils.isNotEmpty(mxPages.getPagePublish())) {
            return pagesMapper.getPages(mxPages);
        }
        List<MxPages> listPages = redisCache.getCacheList("all_Pages");
        // An empty result counts as a miss, so while no pages exist the query runs on every
        // unfiltered call.
        if (listPages == null || listPages.size() == 0) {
            listPages = pagesMapper.getPages(mxPages);
            redisCache.setCacheList("all_Pages",listPages);
        }
        return listPages;
    }

    @Override
    public String checkPageNameUnique(MxPages mxPages) {
        // A null ID becomes "-1", so for a new page any row the name lookup returns yields "1"; an
        // edit of page p7 that keeps its name finds p7 itself and yields "0".
        String pageId = StringUtils.isNull(mxPages.getPageId()) ? "-1" : mxPages.getPageId();
        MxPages pages = pagesMapper.selectPageForName(mxPages);
        if (StringUtils.isNotNull(pages) && !pageId.equals(pages.getPageId())) {
            return "1";
        }
        return "0";
    }

    @Override
    public int insertPages(MxPages mxPages) {
        int row = pagesMapper.insertPages( mxPages );
        // Only the list is dropped, because a newly inserted page has no release-data entry yet.
        if (row > 0) {
           redisCache.deleteObject("all_Pages");
        }
        return row;
    }

    @Override
    public Map<String, Object> getReleaseData( MxPages mxPages ) {
        String pageId = mxPages.getPageId();
        // The entry is keyed by the bare page ID and, once built, holds "pageMetadata" and
        // "projectInfo".
        Map<String, Object> map = redisCache.getCacheMap(pageId);
        // 缓存不存在
        if (map == null || map.size() == 0){
            // 页面信息
            MxPages pageInfo = pagesMapper.getPageInfo(mxPages);
            // Unknown or unpublished pages get the "notPublish" marker and return before
            // setCacheMap, so nothing is cached and each later call queries again.
            if (pageInfo == null || "0".equals(pageInfo.getPagePublish())){
                map.put("notPublish","0");
                return map;
            }
            // 图表主题
            if( "1".equals( pageInfo.getIsOwnChartTheme() ) && StringUtils.isNotEmpty( pageInfo.getThemeId() ) ){
                ThemeManager themeQuery = new ThemeManager();
                themeQuery.setThemeId( pageInfo.getThemeId() );
                ThemeManager chartTheme = themeManagerMapper.getInfoChartThemeId( themeQuery );
                pageInfo.setJsonText( chartTheme == null ? null : chartTheme.getJsonText() );
            }
            map.put("pageMetadata", pageInfo);
            // 项目
            MxProject projectQuery = new MxProject();
            projectQuery.setProId( pageInfo.getProId() );
            MxProject mxProject = mxProjectMapper.getInfo( projectQuery );
            // 项目主题
            if(StringUtils.isNotEmpty( mxProject.getThemeId())){
                ThemeManager themeQuery = new ThemeManager();
                themeQuery.setThemeId( mxProject.getThemeId() );
                ThemeManager chartTheme = themeManagerMapper.getInfoChartThemeId( themeQuery );
                mxProject.setJsonText( chartTheme == null ? null : chartTheme.getJsonText() );
            }
            map.put("projectInfo", mxProject);
            // 放入缓存
            redisCache.setCacheMap(pageId,map);
        }
        return map;
    }

    @Override
    public int updatePages(MxPages mxPages) {
        int rows = pagesMapper.updatePages(mxPages);
        if (rows > 0){
            // Clears this page's release-data entry and the shared list so that they are rebuilt.
            redisCache.deleteObject(mxPages.getPageId());
            redisCache.deleteObject("all_Pages");
        }
        return rows;
    }

    @Override
    public int releasePage(MxPages mxPages) {
        // Without a page ID nothing is written and -1 is returned; with one, both cache entries
        // are dropped even if no row changed.
        if (StringUtils.isNotEmpty( mxPages.getPageId() )){
            int rows = pagesMapper.releasePage(mxPages);
            redisCache.deleteObject(mxPages.getPageId());
            redisCache.deleteObject("all_Pages");
            return rows;
        }
        return -1;
    }

    @Override
    public int mxDeletePage(String pageId) {
        // Cache entries are dropped whatever the row count, so deleting a missing ID still clears
        // the shared list.
        int rows = pagesMapper.mxDeletePage(pageId);
        redisCache.deleteObject(pageId);
        redisCache.deleteObject("all_Pages");
        return rows;
    }
}
