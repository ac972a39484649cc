/*
 * Declares a single parameterless query, selAll, returning BsHggkGzzk records as a list.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.BsHggkGzzk;

import java.util.List;

public interface BsHggkGzzkMapper {
  List<BsHggkGzzk> selAll();
}
