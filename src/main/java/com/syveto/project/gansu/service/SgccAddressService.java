package com.syveto.project.gansu.service;

import com.syveto.project.gansu.domain.SgccAddress;

import java.util.List;

/**
 * CRUD contract for SgccAddress records. Pagination is passed in explicitly, not held in shared
 * state.
 */
public interface SgccAddressService {

    String getSgccAddress(String envKey);

    void addAddress(SgccAddress address);

    /**
     * offset and limit are plain ints, so their range is set by the implementation.
     */
    List<SgccAddress> findAll(SgccAddress address,int offset,int limit);

    /**
     * Takes the same filter type as findAll, so one filter object can drive both a page and its
     * total.
     */
    int sgccAddressTableCount(SgccAddress sgccAddress);

    void updSgccAddress(SgccAddress sgccAddress);

    /**
     * Deletes by a list of string ids, so several records go in one call.
     */
    void delSgccAddress(List<String> ids);
}
