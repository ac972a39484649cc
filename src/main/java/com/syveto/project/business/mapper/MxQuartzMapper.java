/*
 * MyBatis mapper for scheduled jobs: list them as row maps, fetch one by id, update and insert.
 */
package com.syveto.project.business.mapper;

import com.syveto.quartz.domain.SysJob;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MxQuartzMapper {
    List<Map<String,Object>> getQuartzList(SysJob job);

    SysJob selectJobById(Long jobId);

    int updateJob(SysJob job);

    int insertJob(SysJob job);
}
