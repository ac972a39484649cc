/*
 * Forwards new-energy and outbound-transmission history queries to IGreenConsumer through five
 * parameterless POST endpoints under /greenConsumer. Each handler wraps the service's return value
 * with AjaxResult.success. On any Exception it logs an error naming the endpoint and returns
 * AjaxResult.error with a fixed message, so the client never receives the exception itself. The
 * logger and the injected service are the only shared state.
 */
package com.syveto.project.gansu.controller.forward;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.forward.IGreenConsumer;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * GreenConsumer接口转接
 */
@Api(tags = "接口转接-GreenConsumer")
@RestController
@RequestMapping("/greenConsumer")
public class GreenConsumerController {
	private static final Logger log = LoggerFactory.getLogger(GreenConsumerController.class);

	/**
	 * Sole data source for every endpoint here; none of the handlers passes it any request input.
	 */
	@Autowired
	private IGreenConsumer iGreenConsumer;

	/**
	 * 历年外送电规模
	 */
	@ApiOperation("历年外送电规模")
	@PostMapping(value = "/getYearHitorySend")
	public AjaxResult getYearHitorySend() {
		try {
			// Exception is caught, not Throwable, so an Error from the service still propagates
			// past this handler.
			return AjaxResult.success(iGreenConsumer.getYearHitorySend());
		} catch (Exception e) {
			log.error("error: 接口:/greenConsumer/getYearHitorySend调用失败!");
			return AjaxResult.error("获取历年外送电规模数据失败!");
		}
	}

	/**
	 * 装机总量/新能源变化趋势
	 */
	@ApiOperation("装机总量/新能源变化趋势")
	@PostMapping(value = "/getMachineHistory")
	public AjaxResult getMachineHistory() {
		try {
			return AjaxResult.success(iGreenConsumer.getMachineHistory());
		} catch (Exception e) {
			log.error("error: 接口: /greenConsumer/getMachineHistory调用失败!");
			return AjaxResult.error("获取装机总量/新能源变化趋势数据失败!");
		}
	}

	/**
	 * 新能源装机结构
	 */
	@ApiOperation("新能源装机结构")
	@PostMapping(value = "/getGreenProportion")
	public AjaxResult getGreenProportion() {
		try {
			return AjaxResult.success(iGreenConsumer.getGreenProportion());
		} catch (Exception e) {
			log.error("error: 接口: /greenConsumer/getGreenProportion调用失败!");
			return AjaxResult.error("获取新能源装机结构数据失败!");
		}
	}

	/**
	 * 新能源发电趋势
	 */
	@ApiOperation("新能源发电趋势")
	@PostMapping(value = "/getHistoryGreenPower")
	public AjaxResult getHistoryGreenPower() {
		try {
			return AjaxResult.success(iGreenConsumer.getHistoryGreenPower());
		} catch (Exception e) {
			log.error("error: 接口: /greenConsumer/getHistoryGreenPower调用失败!");
			return AjaxResult.error("获取新能源发电趋势数据失败!");
		}
	}

	/**
	 * 新能源参与交易情况
	 */
	@ApiOperation("新能源参与交易情况")
	@PostMapping(value = "/getGreenTrade")
	public AjaxResult getGreenTrade() {
		try {
			// The trade data from the service is wrapped unchanged; this handler, like the others,
			// adds no computation of its own.
			return AjaxResult.success(iGreenConsumer.getGreenTrade());
		} catch (Exception e) {
			log.error("error: 接口: /greenConsumer/getGreenTrade调用失败!");
			return AjaxResult.error("获取新能源发电趋势数据失败!");
		}
	}

}
