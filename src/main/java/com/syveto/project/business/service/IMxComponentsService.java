/*
 * Service contract for component types and components, with the same operations and signatures as
 * MxComponentsMapper: insert, edit, delete and fetch by id for each, listing by type id, deletion
 * by type id and a full listing.
 */
package com.syveto.project.business.service;

import com.syveto.project.business.domain.MxComponents;
import com.syveto.project.business.domain.MxComponentsType;

import java.util.List;

public interface IMxComponentsService {
     int insertMxComponentsType(MxComponentsType mxComponentsType);

     int deleteMxComponentsType(String comTypeId);

     int editMxComponentsType(MxComponentsType mxComponentsType);

     MxComponentsType getMxComponentsType(String comTypeId);
  List<MxComponentsType> listMxComponentsType();

    int insertMxComponents(MxComponents mxComponents);

    int deleteMxComponents(String comId);

    int editMxComponents(MxComponents mxComponents);

    MxComponents getMxComponents(String comId);

    List<MxComponents> getMxComponentsByComTypeId(String comTypeId);
    /**
     * Deletes the components that belong to one type id, as the mapper method of the same name
     * does.
     */
    int deleteMxComponentsByComTypeId(String comTypeId);

    List<MxComponents> getAllCompinfo();
}
