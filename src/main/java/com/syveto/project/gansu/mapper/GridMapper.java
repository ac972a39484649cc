/*
 * Four parameterless reads: a single TextBoxVO, a list of TransformerInfoVO objects, and two lists
 * of string-keyed rows for line data.
 */
package com.syveto.project.gansu.mapper;

import com.syveto.project.gansu.domain.TextBoxVO;
import com.syveto.project.gansu.domain.TransformerInfoVO;

import java.util.List;
import java.util.Map;

public interface GridMapper {
    TextBoxVO getTextBoxData ();
	
    List<TransformerInfoVO> queryTransformerInfo ();
	
    List<Map<String,String>> queryLineTransport ();
	
    List<Map<String,String>> queryLineCapacity ();
}
