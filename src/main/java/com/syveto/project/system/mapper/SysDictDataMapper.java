/*
 * Data-access contract listing the dictionary entries that share one dictType.
 */
package com.syveto.project.system.mapper;

import com.syveto.project.system.domain.SysDictData;
import java.util.List;

/**
 * 字典数据 数据层
 */
public interface SysDictDataMapper {
    List<SysDictData> selectDictDataByType(String dictType);
}
