/*
 * Serves the centralized-bidding and listing-trade pages under /focusListing through one shared
 * service method, told apart only by a type code in its first argument. Both mappings use
 * @RequestMapping without a method, so they answer any HTTP method.
 */
package com.syveto.project.gansu.controller.focuslisting;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.focuslisting.FocusBiddingListingDealCommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 挂牌、集中竞价相关方向
 */
@RestController
@RequestMapping("/focusListing")
public class FocusListingController {
	@Autowired
	private FocusBiddingListingDealCommonService focusBiddingListingDealCommonService;

	/**
	 * 获取集中竞价页面数据
	 */
	@RequestMapping("/getFocus")
	public AjaxResult getFocus(String seqId) {
		try {
			// Type code "1" asks for the 集中竞价 data; getListing passes "2" to the same call with
			// the same optional seqId.
			return AjaxResult.success(focusBiddingListingDealCommonService.getFocusBidding("1", seqId));
		} catch (Exception e) {
			e.printStackTrace();
			return AjaxResult.error("获取集中竞价页面数据错误!");
		}
	}

	/**
	 * 获取挂牌交易页面数据
	 */
	@RequestMapping("/getListing")
	public AjaxResult getListing(String seqId) {
		try {
			return AjaxResult.success(focusBiddingListingDealCommonService.getFocusBidding("2", seqId));
		} catch (Exception e) {
			e.printStackTrace();
			return AjaxResult.error("获取挂牌交易页面数据错误!");
		}
	}

}
