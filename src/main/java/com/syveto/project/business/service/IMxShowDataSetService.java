/*
 * Service contract that serves data to pages. It fetches data for a request, lists groups, links
 * pages to groups by path, and lists the data sets of a group.
 */
package com.syveto.project.business.service;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.business.domain.MxDataGroup;
import com.syveto.project.business.domain.MxDataInfo;
import com.syveto.project.business.domain.MxDataSet;
import com.syveto.project.business.domain.MxPageGroup;

import java.util.List;

public interface IMxShowDataSetService {
    AjaxResult getData(MxDataInfo mxDataInfo);

    List<MxDataGroup> mxDataqueryGroup();

    List<MxPageGroup> listPagesByGroupPagePath(String pagePath);

    public List<MxDataSet> mxDataqueryDataSetBydGroupId(String dGroupId);

    /**
     * Returns an AjaxResult for a data set, matching the mapper lookup by ajax id.
     */
    AjaxResult getDataByAjaxId(MxDataSet mxDataSet);

}
