/*
 * Declares the page-table operations that both service implementations call; most take an MxPages
 * holding the values, while the deletes take a page ID or a project-ID array.
 */
package com.syveto.project.engine.mapper;

import com.syveto.project.engine.domain.MxPages;

import java.util.List;

/**
 * 页面管理
 */
public interface MxPagesMapper {

  List<MxPages> getPages ( MxPages mxPages ) ;

  MxPages selectPageForName ( MxPages mxPages ) ;

  int insertPages ( MxPages mxPages ) ;

  MxPages getPageInfo ( MxPages mxPages ) ;

  int updatePages ( MxPages mxPages ) ;

  int releasePage( MxPages mxPages ) ;

  int mxDeletePage( String pageId ) ;

  int deletePagesForProId( String[] proIds ) ;

}
