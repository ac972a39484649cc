/*
 * Information-disclosure summaries by month, by year and in total. The monthly data comes back as
 * an untyped List<Object>, so callers must cast its elements.
 */
package com.syveto.project.gansu.service.forward;

import java.util.List;
import java.util.Map;

public interface IInfoDisclosureService {

    /**
     * 月度信息披露情况
     * @return
     */
    List<Object> getMonthInfpubData();

    /**
     * 总信息披露情况
     * @return
     */
    Map<String,Object> getTotalCount();

    /**
     * 年度信息披露情况
     * @return
     */
    Map<String,Object> getYearInfpubData();

    /**
     * 获取总信息披露情况
     * @return
     */
    List<Map<String,Object>> getToalInfpubData();
}
