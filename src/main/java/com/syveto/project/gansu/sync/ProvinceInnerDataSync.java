/*
 * Declares five void operations; every one except dealOrganize declares IOException, so callers of
 * those four must handle it.
 */
package com.syveto.project.gansu.sync;

import java.io.IOException;

public interface ProvinceInnerDataSync {
    void dealOrganize();

    void provinceInnerSubjectJoin() throws IOException;

    void cleanEnergyDealPower() throws IOException;

    void powerPriceTrend() throws IOException;

    void dealSurveyProvinceInner() throws IOException;
}
