/*
 * Service contract for stored database entries, with the same five operations as MxDatabaseMapper.
 */
package com.syveto.project.business.service;

import com.syveto.project.business.domain.MxDatabase;

import java.util.List;

public interface IMxDatabaseService {

    List<MxDatabase> selectMxDatabaseList(MxDatabase mxDatabase);

    int insertMxDatabase(MxDatabase mxDatabase);

    int deleteMxDatabase(String id);

    int editMxDatabase(MxDatabase mxDatabase);

    MxDatabase getMxDatabase(String dbId);
}
