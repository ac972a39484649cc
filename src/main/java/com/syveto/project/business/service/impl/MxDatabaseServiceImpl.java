/*
 * Stores connection records for dynamic data sources. Passwords are encrypted with Druid's
 * ConfigTools before insert or update and decrypted when one record is read. Delete and edit both
 * remove the entry for that id from DynamicDataSource after the database write.
 */
package com.syveto.project.business.service.impl;

import com.alibaba.druid.filter.config.ConfigTools;
import com.syveto.common.utils.IdUtils;
import com.syveto.framework.datasource.DynamicDataSource;
import com.syveto.project.business.domain.MxDatabase;
import com.syveto.project.business.mapper.MxDatabaseMapper;
import com.syveto.project.business.service.IMxDatabaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MxDatabaseServiceImpl implements IMxDatabaseService
{
    @Autowired
    MxDatabaseMapper mapper;
    @Autowired
    DynamicDataSource dynamicDataSource;

    /**
     * 获取数据源列表
     *
     * @param mxDatabase 查询条件
     * @return 数据源列表
     */
    @Override
    public List<MxDatabase> selectMxDatabaseList(MxDatabase mxDatabase) {

        return mapper.selectMxDatabaseList(mxDatabase);
    }

    /**
     * 添加数据源
     *
     * @param mxDatabase 数据源信息
     * @return 结果
     */
    @Override
    public int insertMxDatabase(MxDatabase mxDatabase) {

        // This record's id uses randomUUID, unlike the fastUUID ids used elsewhere.
        mxDatabase.setId(IdUtils.randomUUID());

        //  通过alibaba的工具加密数据
        try {
            // If encryption fails, the stack trace is printed and the password is saved exactly as
            // given.
            mxDatabase.setPassword(ConfigTools.encrypt(mxDatabase.getPassword()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapper.insertMxDatabase(mxDatabase);
    }

    /**
     * 根据ID，删除数据源
     *
     * @param id 数据源ID
     * @return 结果
     */
    @Override
    public int deleteMxDatabase(String id) {
        int rows = mapper.deleteMxDatabase(id);
        // Removal happens after the row delete, whatever number of rows the delete affected.
        dynamicDataSource.removeDataSource(id);
        return rows;
    }

    /**
     * 编辑数据源
     *
     * @param mxDatabase 数据源信息
     * @return 结果
     */
    @Override
    public int editMxDatabase(MxDatabase mxDatabase) {
        try {
            // The password is always re-encrypted, so callers must pass plaintext, as
            // getMxDatabase returns. A failure is ignored and the value is stored as given.
            mxDatabase.setPassword(ConfigTools.encrypt(mxDatabase.getPassword()));
        }catch (Exception e){

        }
        int rows = mapper.editMxDatabase(mxDatabase);
        // Removing the entry means later lookups of this id cannot reuse a data source built from
        // the old settings.
        dynamicDataSource.removeDataSource(mxDatabase.getId());
        return rows;
    }

    /**
     *  根据ID，获取数据源信息（密码已解密）
     * @param id 数据源ID
     * @return 数据源信息
     */
    @Override
    public MxDatabase getMxDatabase(String id) {
        MxDatabase mxDatabase = mapper.getMxDatabase(id);
        try {
            // If the mapper finds no record, the exception is caught here and null is returned. If
            // decryption fails, the stored value is returned as is.
            mxDatabase.setPassword(ConfigTools.decrypt(mxDatabase.getPassword()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mxDatabase;
    }
}
