/*
 * Declares one operation that takes no arguments and returns nothing.
 */
package com.syveto.project.gansu.sync;

public interface NewEnergySurveyDataSync {
    void joinDealElectricTrend();
}
