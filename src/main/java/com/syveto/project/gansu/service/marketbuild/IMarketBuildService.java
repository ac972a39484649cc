/*
 * Two market-building queries, direct-purchase volume statistics and per-type signed subject
 * counts, each returned as its own DTO with no argument.
 */
package com.syveto.project.gansu.service.marketbuild;

import com.syveto.project.gansu.domain.DirectDealDTO;
import com.syveto.project.gansu.domain.EveryTypeSubjectDTO;

public interface IMarketBuildService {

    /**
     * 查询直购电量统计情况
     * @return
     */
    DirectDealDTO getDirectDeal();

    /**
     * 社会用户各类主体签约成功数量
     * @return
     */
    EveryTypeSubjectDTO getEveryTypeSubject();
}
