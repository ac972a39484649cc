/*
 * MyBatis mapper for component types and their components, offering insert, edit, delete and
 * lookup by id for each. Components can also be listed or deleted by their type id, or listed all
 * at once.
 */
package com.syveto.project.business.mapper;

import com.syveto.project.business.domain.MxComponents;
import com.syveto.project.business.domain.MxComponentsType;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MxComponentsMapper {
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
  * Deletes by type id, the counterpart of getMxComponentsByComTypeId above; the int is the count
  * MyBatis reports for the statement.
  */
 int deleteMxComponentsByComTypeId(String comTypeId);

    List<MxComponents> getAllCompinfo();
}
