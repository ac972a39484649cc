package com.syveto.project.gansu.service.dayaddthree;

import java.util.Map;

/**
 * A single entry point for the D+3 page. The returned map holds every block of the page, and the
 * sequence id passed in picks the report details.
 */
public interface DayAddThreeSyncGet {

    /**
     * 根据seqId去获取相应的数据
     * @param seqId 必传参数，交易序列id
     * @return ruturn data
     */
    Map<String,Object> dayAddThreeDataReturn(String seqId);

}
