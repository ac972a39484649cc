package com.syveto.project.gansu.service.forward;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Every method declares IOException, so callers must catch or rethrow it. getGreenProportion and
 * getGreenTrade return a single map, and the others return a list of row maps.
 */
public interface IGreenConsumer {

    /**
     * 获取甘肃省历史年度保障性与市场化机组利用小时数统计
     *
     * @return
     * @throws IOException
     */
    List<Map<String,Object>> getYearHitorySend() throws IOException;

    /**
     * 获取甘肃与全国机组利用小时数占比
     *
     * @return
     * @throws IOException
     */
    List<Map<String,Object>> getMachineHistory() throws IOException;

    /**
     * 获取绿电交易消费数量比例
     *
     * @return
     * @throws IOException
     */
    Map<String,Object> getGreenProportion() throws IOException;

    /**
     * 获取绿电交易消费电量统计
     *
     * @return
     * @throws IOException
     */
    List<Map<String,Object>> getHistoryGreenPower() throws IOException;

    /**
     * 获取绿电交易主体参与绿电交易不同阶段交易情况
     *
     * @return
     * @throws IOException
     */
    Map<String,Object> getGreenTrade() throws IOException;

}
