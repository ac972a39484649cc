/*
 * Parameterless read queries: two return single domain objects (SubjectRatioPo and EnterprisePo),
 * and two return plain string lists. Four return lists of string-keyed row maps, and
 * queryInstallAndHours returns one such row.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.EnterprisePo;
import com.syveto.project.gansu.domain.SubjectRatioPo;

import java.util.List;
import java.util.Map;

public interface MarketSurveyMapper {

    SubjectRatioPo getSubjectInfo();

    EnterprisePo getEnterpriseInfo();
    
    List<String> queryUseInfo();
    
    List<String> queryGenerationInfo();
    
    List<Map<String, String>> queryCountPowerByType();

    List<Map<String, String>> queryUseTrendCurrentYear();
   	
    List<Map<String, String>> queryMarketCountExecute();
   	
    List<Map<String, String>> queryTradeVolumeTrendCurrent();

  /**
   * 安装容量与年小时数
   */
    Map<String, String> queryInstallAndHours();
}
