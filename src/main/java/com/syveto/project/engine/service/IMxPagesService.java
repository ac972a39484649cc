/*
 * Declares the page operations; getReleaseData returns a map read from Redis or built from the
 * database, and checkPageNameUnique answers "1" for a name clash and "0" otherwise.
 */
package com.syveto.project.engine.service;

import com.syveto.project.engine.domain.MxPages;

import java.util.List;
import java.util.Map;

/**
 * 页面管理
 */
public interface IMxPagesService {

  List<MxPages> getPages ( MxPages mxPages ) ;

  String checkPageNameUnique ( MxPages mxPages ) ;

  int insertPages ( MxPages mxPages ) ;

  Map<String, Object> getReleaseData ( MxPages mxPages ) ;

  int updatePages ( MxPages mxPages ) ;

  int releasePage ( MxPages mxPages ) ;

  int mxDeletePage( String pageId ) ;

  List<MxPages> getPagesForId(MxPages mxPages);
}
