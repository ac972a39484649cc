/*
 * Stores and looks up records that pair an environment key with an address. The add, find, count,
 * update and delete methods each pass their arguments straight to SgccAddressDao. getSgccAddress
 * builds on findAll: it reads one page of records and picks the address whose env equals the given
 * key.
 */
package com.syveto.project.gansu.serviceimpl;

import com.syveto.project.gansu.domain.SgccAddress;
import com.syveto.project.gansu.mapper.SgccAddressDao;
import com.syveto.project.gansu.service.SgccAddressService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SgccAddressServiceImpl implements SgccAddressService {

    @Autowired
    private SgccAddressDao sgccAddressDao;


    /**
     * 获取省调地址
     *
     * @param envKey 环境key
     * @return 接口地址
     */
    @Override
    public String getSgccAddress(String envKey) {
        // Passes a newly constructed SgccAddress as the filter with offset 0 and limit 100, so
        // only the records in that window are searched.
        List<SgccAddress> addresses = findAll(new SgccAddress(), 0, 100);
        // Stays the empty string when no record matches, and that empty string is what the method
        // returns.
        String sgccAddressStr = "";
        for (SgccAddress sgccAddress : addresses) {
            // envKey must not be null, because equals is called on it. The loop has no break, so
            // the last match wins: for records (test, A), (prod, B), (prod, C) and key "prod", the
            // result is "C".
            if (envKey.equals(sgccAddress.getEnv())) {
                sgccAddressStr = sgccAddress.getSgccAddress();
            }
        }
        return sgccAddressStr;
    }

    /**
     * 添加环境与地址配置
     *
     * @param sgccAddress 环境地址
     */
    @Override
    public void addAddress(SgccAddress sgccAddress) {
        sgccAddressDao.insertSgccAddress(sgccAddress);
    }

    /**
     * 获取环境与地址配置
     *
     * @param sgccAddress (查询类)
     * @return 环境与地址列表
     */
    @Override
    public List<SgccAddress> findAll(SgccAddress sgccAddress, int offset, int limit) {
        // The offset and limit arguments are handed to the DAO unchanged.
        return sgccAddressDao.findAll(sgccAddress, offset, limit);
    }

    /**
     * 查询个数
     * @param  sgccAddress
     * @return  int
     */
    @Override
    public int sgccAddressTableCount(SgccAddress sgccAddress) {
        return sgccAddressDao.sgccAddressTableCount(sgccAddress);
    }

    /**
     * 修改
     * @param sgccAddress
     */
    @Override
    public void updSgccAddress(SgccAddress sgccAddress) {
        sgccAddressDao.updSgccAddress(sgccAddress);
    }

    /**
     * 删除
     * @param ids
     */
    @Override
    public void delSgccAddress(List<String> ids) {
        sgccAddressDao.delSgccAddress(ids);
    }
}
