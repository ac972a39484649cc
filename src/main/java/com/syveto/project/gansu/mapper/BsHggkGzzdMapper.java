/*
 * Declares a single parameterless query, selAll, returning BsHggkGzzd records as a list.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.BsHggkGzzd;

import java.util.List;

/**
 * 每日工作重点表
 */
public interface BsHggkGzzdMapper {
  List<BsHggkGzzd> selAll();
}
