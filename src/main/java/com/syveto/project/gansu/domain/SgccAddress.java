package com.syveto.project.gansu.domain;

import lombok.Data;

/**
 * 远程数据服务地址 sgcc_address: the base address of each environment key
 */
@Data
public class SgccAddress {
    private String addressId;
    private String addressName;
    private String env;
    private String sgccAddress;
}
