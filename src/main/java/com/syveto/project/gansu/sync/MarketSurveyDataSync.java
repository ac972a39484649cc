/*
 * Declares two void operations; only getMarketSubjectData may throw IOException.
 */
package com.syveto.project.gansu.sync;

import java.io.IOException;

public interface MarketSurveyDataSync {

    void getMarketSubjectData() throws IOException;

    void getYieldEnterpriseData();
}
