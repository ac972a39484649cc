/*
 * Declares a single parameterless query, selAll, returning BsHggkLybh records as a list.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.BsHggkLybh;

import java.util.List;

public interface BsHggkLybhMapper {
  List<BsHggkLybh> selAll();
}
