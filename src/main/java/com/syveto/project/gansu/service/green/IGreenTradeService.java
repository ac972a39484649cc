/*
 * Two green-power trade queries, each returning its own DTO with no argument, so the period
 * covered is set by the implementation.
 */
package com.syveto.project.gansu.service.green;

import com.syveto.project.gansu.domain.GreenSyndromeTradeByYearDTO;
import com.syveto.project.gansu.domain.GreenTradeInfoDTO;

public interface IGreenTradeService {

    /**
     * 获取绿电交易信息
     * @return
     */
    GreenTradeInfoDTO getGreenTradeInfo();

    /**
     * 获取绿电交易量
     * @return
     */
    GreenSyndromeTradeByYearDTO greenSyndromeTradeByYear();
}
