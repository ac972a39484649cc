/*
 * Gives controllers PageHelper paging driven by request parameters, a TableDataInfo wrapper
 * carrying rows and total, and a success or error reply chosen from an affected-row count.
 */
package com.syveto.framework.web.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.framework.web.page.TableDataInfo;
import java.util.List;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Paging and result helpers for the controllers.
 */
public class BaseController {

    /**
     * Pages the next query with the request's pageNum and pageSize, when both are given.
     */
    protected void startPage() {
        // Null when called outside a request thread; then no paging starts.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes == null) {
            return;
        }
        String pageNum = attributes.getRequest().getParameter("pageNum");
        String pageSize = attributes.getRequest().getParameter("pageSize");
        if (pageNum != null && pageSize != null) {
            // Non-numeric values throw NumberFormatException; the page applies only to the next
            // query on this thread.
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    protected TableDataInfo getDataTable(List<?> list) {
        TableDataInfo table = new TableDataInfo();
        table.setRows(list);
        // Reads the total that PageHelper attached to a paged list; for an unpaged list the total
        // is the list size.
        table.setTotal(new PageInfo<>(list).getTotal());
        return table;
    }

    protected AjaxResult toAjax(int rows) {
        // Zero or a negative count, such as an update that matched no row, yields an error reply.
        return rows > 0 ? AjaxResult.success() : AjaxResult.error();
    }
}
