/*
 * Forwards dashboard queries on generation, outbound transmission, installed capacity, contracts,
 * settlement, market participants and green power to IDeliveryService, with one POST endpoint
 * under /delivery per service method. Every handler has the same shape: call the service, wrap its
 * return value with AjaxResult.success, and on any Exception log an error naming the endpoint and
 * return AjaxResult.error with a fixed message. Only selectTradeCountByMonth takes input, a
 * required year string checked through the class-level @Validated. The handlers share no state
 * beyond the injected service and the logger.
 */
package com.syveto.project.gansu.controller.forward;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.service.forward.IDeliveryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * delivery接口转接
 */
@Api(tags = "接口转接-delivery")
@RestController
@RequestMapping("/delivery")
@Validated
public class DeliveryController {

	/**
	 * Used only in the catch blocks, at error level, with one fixed message per endpoint.
	 */
	private static final Logger log = LoggerFactory.getLogger(DeliveryController.class);

	/**
	 * Every endpoint delegates to this service and passes its return value on without changing it.
	 */
	@Autowired
	private IDeliveryService iDeliveryService;

	/**
	 * 市场概况—当年各月各类型发电情况
	 */
	@ApiOperation(value = "市场概况-当年各月各类型发电情况")
	@PostMapping(value = "/trackingPower")
	public AjaxResult trackingPower() {
		// Catches Exception, not Throwable, so an Error raised by the service still reaches the
		// framework instead of becoming this error response.
		try {
			return AjaxResult.success(iDeliveryService.trackingPower());
		} catch (Exception e) {
			log.error("error: 接口/delivery/trackingPower调用失败!");
			return AjaxResult.error("获取市场概况-当年各月各类型发电情况数据失败!");
		}
	}

	/**
	 * 外送实际执行情况-当年外送电量成分
	 */
	@ApiOperation(value = "外送实际执行情况-当年外送电量成分")
	@PostMapping(value = "/getShortSendAllData")
	public AjaxResult getShortSendAllData() {
		try {
			// The object the service returns is placed as it is in the success payload; the
			// controller does not reshape or filter it.
			return AjaxResult.success(iDeliveryService.getShortSendAllData());
		} catch (Exception e) {
			log.error("error: 接口/delivery/getShortSendAllData调用失败!");
			return AjaxResult.error("获取外送实际执行情况-当年外送电量成分数据失败!");
		}
	}

	/**
	 * 外送通道
	 */
	@ApiOperation(value = "外送通道")
	@PostMapping(value = "/getSendByAllChannel")
	public AjaxResult getSendByAllChannel() {
		try {
			// No request data is read, so the response depends only on what the service returns at
			// the time of the call.
			return AjaxResult.success(iDeliveryService.getSendByAllChannel());
		} catch (Exception e) {
			log.error("error: 接口/delivery/getSendByAllChannel调用失败!");
			return AjaxResult.error("获取外送通道数据失败!");
		}
	}

	/**
	 * 装机情况总览
	 */
	@ApiOperation(value = "装机情况总览")
	@PostMapping(value = "/selectMachineLoadList")
	public AjaxResult selectMachineLoadList() {
		try {
			// Like the other parameterless handlers, this method ignores any request body, because
			// no method argument is bound.
			return AjaxResult.success(iDeliveryService.selectMachineLoadList());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectMachineLoadList调用失败!");
			return AjaxResult.error("获取装机情况总览数据失败!");
		}
	}

	/**
	 * 企业装机容量排名
	 */
	@ApiOperation(value = "企业装机容量排名")
	@PostMapping(value = "/selectGroupCap")
	public AjaxResult selectGroupCap() {
		try {
			// A service failure does not fail the HTTP request: the client gets a normal response
			// whose AjaxResult reports an error carrying the message below.
			return AjaxResult.success(iDeliveryService.selectGroupCap());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectGroupCap调用失败!");
			return AjaxResult.error("获取企业装机容量排名数据失败!");
		}
	}

	/**
	 * 合同交易情况
	 */
	@ApiOperation(value = "合同交易情况")
	@PostMapping(value = "/selectContractInfo")
	public AjaxResult selectContractInfo() {
		try {
			// The caught exception is neither rethrown nor wrapped, so the client sees only the
			// fixed message in the catch block and not the cause.
			return AjaxResult.success(iDeliveryService.selectContractInfo());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectContractInfo调用失败!");
			return AjaxResult.error("获取合同交易情况数据失败");
		}
	}

	/**
	 * 各品类交易结算情况
	 */
	@ApiOperation(value = "各品类交易结算情况")
	@PostMapping(value = "/selectEmossContractList")
	public AjaxResult selectEmossContractList() {
		try {
			// Settlement data by category comes straight from the service; no grouping or totals
			// are computed in this layer.
			return AjaxResult.success(iDeliveryService.selectEmossContractList());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectEmossContractList调用失败!");
			return AjaxResult.error("获取各品类交易结算情况数据失败!");
		}
	}

	/**
	 * 当年各类型交易结算电量趋势
	 */
	@ApiOperation(value = "当年各类型交易结算电量趋势")
	@PostMapping(value = "/selectEmossContractListByMonth")
	public AjaxResult selectEmossContractListByMonth() {
		try {
			// The month breakdown is decided entirely inside the service, because this endpoint
			// takes no month or year argument.
			return AjaxResult.success(iDeliveryService.selectEmossContractListByMonth());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectEmossContractListByMonth调用失败!");
			return AjaxResult.error("获取当年各类型交易结算电量趋势数据失败!");
		}
	}

	/**
	 * 当年发电侧结算情况
	 */
	@ApiOperation(value = "当年发电侧结算情况")
	@PostMapping(value = "/selectPowerContractListByMonth")
	public AjaxResult selectPowerContractListByMonth() {
		try {
			// Delegates with no arguments, so the year the name refers to is whatever the service
			// chooses.
			return AjaxResult.success(iDeliveryService.selectPowerContractListByMonth());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectPowerContractListByMonth调用失败!");
			return AjaxResult.error("获取当年发电侧结算情况数据失败!");
		}
	}

	/**
	 * 当年各类型交易情况
	 */
	@ApiOperation(value = "当年各类型交易情况")
	@PostMapping(value = "/selectInnerTradeByType")
	public AjaxResult selectInnerTradeByType() {
		try {
			// On failure, the log entry and the client message are separate strings, so changing
			// one does not change the other.
			return AjaxResult.success(iDeliveryService.selectInnerTradeByType());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectInnerTradeByType!");
			return AjaxResult.error("获取当年各类型交易情况数据失败!");
		}
	}

	/**
	 * 电力用户直接交易量价情况
	 */
	@ApiOperation(value = "电力用户直接交易量价情况")
	@PostMapping(value = "/selectDirTradeInfo")
	public AjaxResult selectDirTradeInfo() {
		try {
			// Returns the service result unchanged as the payload of the success response.
			return AjaxResult.success(iDeliveryService.selectDirTradeInfo());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectDirTradeInfo!");
			return AjaxResult.error("获取电力用户直接交易量价情况数据失败!");
		}
	}

	/**
	 * 结算地市供电情况
	 */
	@ApiOperation(value = "结算地市供电情况")
	@PostMapping(value = "/newQueryProviceProviderEle")
	public AjaxResult newQueryProviceProviderEle() {
		try {
			// Endpoint name and service method name are identical here and throughout; renaming
			// one without the other changes the public URL.
			return AjaxResult.success(iDeliveryService.newQueryProviceProviderEle());
		} catch (Exception e) {
			log.error("error: 接口/delivery/newQueryProviceProviderEle调用失败!");
			return AjaxResult.error("获取结算地市供电情况数据失败!");
		}
	}

	/**
	 * 装机机组数量
	 */
	@ApiOperation(value = "装机机组数量")
	@PostMapping(value = "/selectGeneratorCount")
	public AjaxResult selectGeneratorCount() {
		try {
			// Generator counts are fetched with no filter passed in from the request.
			return AjaxResult.success(iDeliveryService.selectGeneratorCount());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectGeneratorCount调用失败!");
			return AjaxResult.error("获取装机机组数量数据失败!");
		}
	}

	/**
	 * 市场概览-当年市场主体参与市场情况
	 */
	@ApiOperation(value = "市场概览-当年市场主体参与市场情况")
	@PostMapping(value = "/selectParticipantByMonth")
	public AjaxResult selectParticipantByMonth() {
		try {
			// This handler takes no year, unlike selectTradeCountByMonth below, which shares its
			// Swagger label.
			return AjaxResult.success(iDeliveryService.selectParticipantByMonth());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectParticipantByMonth调用失败!");
			return AjaxResult.error("获取当年个月市场主体参与交易情况数据失败!");
		}
	}

	/**
	 * 市场概览-当年市场主体参与市场情况
	 */
	@ApiOperation(value = "市场概览-当年市场主体参与市场情况")
	@ApiImplicitParam(name = "year", value = "年份(4位)", dataType = "String", paramType = "query", required = true)
	@PostMapping(value = "/selectTradeCountByMonth")
	public AjaxResult selectTradeCountByMonth(@Valid @NotNull String year) {
		// Because @Validated is on the class, Spring's method validation checks @NotNull on year
		// before the body runs. A missing year therefore fails before this try block and never
		// reaches this catch.
		try {
			// year is passed through as a raw string: non-null is checked, but the four-digit form
			// given in the Swagger parameter is not checked here, so a value such as "24" reaches
			// the service unchanged.
			return AjaxResult.success(iDeliveryService.selectTradeCountByMonth(year));
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectTradeCountByMonth调用失败!");
			return AjaxResult.error("获取/delivery/selectTradeCountByMonth数据失败!");
		}
	}

	/**
	 * 省间
	 */
	@ApiOperation(value = "省间")
	@PostMapping(value = "/selectGreenPower")
	public AjaxResult selectGreenPower() {
		try {
			// The inter-provincial green-power data is returned with no parameters, as is the
			// intra-provincial version in the next handler.
			return AjaxResult.success(iDeliveryService.selectGreenPower());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectGreenPower!");
			return AjaxResult.error("获取/delivery/selectGreenPower数据失败!");
		}
	}

	/**
	 * 省内
	 */
	@ApiOperation(value = "省内")
	@PostMapping(value = "/selectInnerGreenPower")
	public AjaxResult selectInnerGreenPower() {
		try {
			// Uses a separate service method from selectGreenPower, so the two scopes can fail
			// independently, each with its own error message.
			return AjaxResult.success(iDeliveryService.selectInnerGreenPower());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectInnerGreenPower!");
			return AjaxResult.error("获取/delivery/selectInnerGreenPower数据失败!");
		}
	}

	/**
	 * 各月市场主体注册
	 */
	@ApiOperation(value = "各月市场主体注册")
	@PostMapping(value = "/selectParticipantReg")
	public AjaxResult selectParticipantReg() {
		try {
			// Registration counts per month come wholly from the service.
			return AjaxResult.success(iDeliveryService.selectParticipantReg());
		} catch (Exception e) {
			log.error("error: 接口/delivery/selectParticipantReg调用失败!");
			return AjaxResult.error("获取各月市场主体注册数据失败!");
		}
	}

	/**
	 * 各月市场主体参与交易
	 */
	@ApiOperation(value = "各月市场主体参与交易")
	@PostMapping(value = "/selectParticipantTrade")
	public AjaxResult selectParticipantTrade() {
		try {
			// Any exception from the service becomes the fixed error response below.
			return AjaxResult.success(iDeliveryService.selectParticipantTrade());
		} catch (Exception e) {
			log.error("error: 接口: /delivery/selectParticipantTrade调用失败!");
			return AjaxResult.error("获取各月市场主体参与交易数据失败!");
		}
	}

	/**
	 * 累计参与交易
	 */
	@ApiOperation(value = "累计参与交易")
	@PostMapping(value = "/selectParticipantTradeByYear")
	public AjaxResult selectParticipantTradeByYear() {
		try {
			// The cumulative figures are built by the service; this method only wraps them.
			return AjaxResult.success(iDeliveryService.selectParticipantTradeByYear());
		} catch (Exception e) {
			log.error("error: 接口: /delivery/selectParticipantTradeByYear调用失败!");
			return AjaxResult.error("获取累计参与交易数据失败!");
		}
	}

	/**
	 * 省内交易情况-当年各类型交易情况/直接交易电量
	 */
	@ApiOperation(value = "省内交易情况-当年各类型交易情况/直接交易电量")
	@PostMapping(value = "/selectYearDirEnergy")
	public AjaxResult selectYearDirEnergy() {
		try {
			// The last handler follows the same delegate, wrap and catch pattern as all the
			// others.
			return AjaxResult.success(iDeliveryService.selectYearDirEnergy());
		} catch (Exception e) {
			log.error("error: 接口: /delivery/selectYearDirEnergy调用失败!");
			return AjaxResult.error("获取省内交易情况-当年各类型交易情况/直接交易电量数据失败!");
		}
	}

}
