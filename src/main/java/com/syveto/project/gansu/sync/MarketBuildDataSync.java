/*
 * Declares two void operations; MarketBuildDataSyncImpl implements both.
 */
package com.syveto.project.gansu.sync;

import java.io.IOException;

public interface MarketBuildDataSync {
    void powerDirectDeal();

    void everyTypeSubjectNum() throws IOException;
}
