/*
 * Declares two void operations, and each may throw any Exception.
 */
package com.syveto.project.gansu.sync;

public interface MediumLongTermContractDataSync {
    void tradeTypeAndPowerByProvinceInner() throws Exception;

    void powerSupplyByProvinceInner() throws Exception;
}
