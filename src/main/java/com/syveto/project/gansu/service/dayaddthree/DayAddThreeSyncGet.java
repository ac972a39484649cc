package com.syveto.project.gansu.service.dayaddthree;

import java.util.Map;

/**
 * A single entry point keyed by type. The keys and shape of the returned map depend on which type
 * is passed, and callers must supply a type.
 */
public interface DayAddThreeSyncGet {

    /**
     * 根据type去获取相应的数据
     * @param type 必传参数，根据type值看具体获取那部分数据
     * @return ruturn data
     */
    Map<String,Object> dayAddThreeDataReturn(String type);

}
