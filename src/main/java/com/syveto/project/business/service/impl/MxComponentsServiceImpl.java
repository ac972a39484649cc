/*
 * Manages component categories and the components filed under them, passing each call to a single
 * mapper. Inserts always replace the id with a new fastUUID. Deleting a category first deletes all
 * of its components. Listing categories fills each one's children with a separate per-category
 * component query.
 */
package com.syveto.project.business.service.impl;

import com.syveto.common.utils.IdUtils;
import com.syveto.project.business.domain.MxComponents;
import com.syveto.project.business.domain.MxComponentsType;
import com.syveto.project.business.mapper.MxComponentsMapper;
import com.syveto.project.business.service.IMxComponentsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 组件库Service业务层处理
 *
 */
@Service
public class MxComponentsServiceImpl implements IMxComponentsService
{

    @Autowired
    MxComponentsMapper mapper;

    /**
     * 新增组件类别
     *
     * @param mxComponentsType 分组信息
     * @return 结果
     */
    @Override
    public int insertMxComponentsType(MxComponentsType mxComponentsType)
    {
        // Any id the caller supplied is overwritten, so this method only ever creates a new row.
        mxComponentsType.setComTypeId(IdUtils.fastUUID());
        return mapper.insertMxComponentsType(mxComponentsType);
    }

    /**
     * 删除组件类别
     *
     * @param comTypeId 组件类别id
     * @return 结果
     */
    @Override
    public int deleteMxComponentsType(String comTypeId)
    {
        //  删除底下的组件
        deleteMxComponentsByComTypeId(comTypeId);
        //  删除组件分组
        return mapper.deleteMxComponentsType(comTypeId);
    }

    /**
     * 编辑组件类别
     *
     * @param mxComponentsType 分组信息
     * @return 结果
     */
    @Override
    public int editMxComponentsType(MxComponentsType mxComponentsType) {
        // Only the category row changes; the components under it are untouched.
        return mapper.editMxComponentsType(mxComponentsType);
    }

    /**
     * 查询组件类别信息
     *
     * @param comTypeId 组件类别Id
     * @return 结果
     */
    @Override
    public MxComponentsType getMxComponentsType(String comTypeId) {
        return mapper.getMxComponentsType(comTypeId);
    }


    /**
     * 查询组件信息列表
     *
     * @return 组件信息集合
     */
    @Override
    public List<MxComponentsType> listMxComponentsType() {
        // One extra query is made per category, so with 5 categories this method runs 6 queries in
        // all.
        List<MxComponentsType> mxComponentsTypes = mapper.listMxComponentsType();
        mxComponentsTypes.stream().forEach(mxComponentsType ->{
            // Whatever children the mapper set are replaced by the components whose comTypeId
            // matches the category.
            mxComponentsType.setChildren(getMxComponentsByComTypeId(mxComponentsType.getComTypeId()));
        });
        return mxComponentsTypes;
    }

    @Override
    public List<MxComponents> getAllCompinfo() {
        // Returns components of every category as one flat list, with no grouping.
        return mapper.getAllCompinfo();
    }


    /**
     * 新增组件
     *
     * @param mxComponents 对象
     * @return 结果
     */
    @Override
    public int insertMxComponents(MxComponents mxComponents) {
        // As with categories, a new fastUUID always replaces the caller's comId.
        mxComponents.setComId(IdUtils.fastUUID());
        return mapper.insertMxComponents(mxComponents);
    }

    /**
     * 删除组件
     *
     * @param comId 组件id
     * @return 结果
     */
    @Override
    public int deleteMxComponents(String comId) {
        // Removes one component only; its category stays, even if it is left empty.
        return mapper.deleteMxComponents(comId);
    }

    /**
     * 编辑组件
     *
     * @param mxComponents 组件对象
     * @return 结果
     */
    @Override
    public int editMxComponents(MxComponents mxComponents) {
        return mapper.editMxComponents(mxComponents);
    }

    /**
     * 获取组件信息
     *
     * @param comId ID
     * @return 结果
     */
    @Override
    public MxComponents getMxComponents(String comId) {
        return mapper.getMxComponents(comId);
    }

    /**
     * 获取组件信息
     *
     * @param comTypeId 组件类别id
     * @return 结果
     */
    @Override
    public List<MxComponents> getMxComponentsByComTypeId(String comTypeId) {

        // Used by listMxComponentsType to fill each category's children.
        return mapper.getMxComponentsByComTypeId(comTypeId);
    }

    @Override
    public int deleteMxComponentsByComTypeId(String comTypeId) {
        // Called by deleteMxComponentsType before the category row is removed.
        return mapper.deleteMxComponentsByComTypeId(comTypeId);
    }
}
