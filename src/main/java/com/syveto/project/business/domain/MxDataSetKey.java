/*
 * Holds one named key of a data set, linked to that set through dsId.
 */
package com.syveto.project.business.domain;

import lombok.Data;

@Data
public class MxDataSetKey {

    /**
     * 数据集关键字id
     */
    private String keyId;
    /**
     * 数据集关键字名称
     */
    private  String keyName;
    /**
     * 数据集id
     */
    private String dsId;

}
