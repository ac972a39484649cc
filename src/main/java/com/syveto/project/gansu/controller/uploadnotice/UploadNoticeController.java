/*
 * Handles two kinds of notice, trading notices and market-building notices, through list, upload
 * and delete endpoints that each delegate to IUploadNoticeService. The list endpoints read a JSON
 * body into a string map. The upload endpoints bind request parameters into a VO checked by @Valid
 * and reject the request before calling the service if any field fails. The delete endpoints pass
 * plain parameters through and catch nothing, while the others turn exceptions into logged error
 * responses.
 */
package com.syveto.project.gansu.controller.uploadnotice;

import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.gansu.domain.MarketBuildUploadVo;
import com.syveto.project.gansu.domain.UploadNoticeVo;
import com.syveto.project.gansu.service.uploadnotice.IUploadNoticeService;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 交易公告控制类 及 市场建设情况公告
 */
@RestController
@RequestMapping("/uploadNotice")
public class UploadNoticeController {
    private static final Logger log = LoggerFactory.getLogger(UploadNoticeController.class);

    @Autowired
    private IUploadNoticeService iUploadNoticeService;

    /**
     * 交易公告上传记录列表查询
     * @param searchParam
     */
    @PostMapping(value = "/getSeqList")
    public AjaxResult getSeqList(@RequestBody Map<String, String> searchParam) {
        // searchParam goes to the service as is; which keys matter is decided there, and an empty
        // map is passed through unchanged.
        try {
            return AjaxResult.success(iUploadNoticeService.getSeqList(searchParam));
        } catch (Exception e) {
            log.error("error: 获取交易公告上传记录列表失败!", e);
            return AjaxResult.error("获取交易公告上传记录列表失败!");
        }
    }

    /**
     * 交易公告上传
     *
     * @param uploadNoticeVo
     */
    @PostMapping("/uploadNotice")
    public AjaxResult uploadNotice(@Valid UploadNoticeVo uploadNoticeVo, BindingResult result) {
        // Because a BindingResult directly follows the @Valid parameter, Spring records validation
        // failures here instead of throwing. Checking it first keeps an invalid VO from reaching
        // the service, and only the first field error's message is returned.
        if (result.hasFieldErrors()) {
            return AjaxResult.error(result.getFieldError().getDefaultMessage());
        }
        try {
            // The success message is returned only if this call completes without throwing.
            iUploadNoticeService.uploadNotice(uploadNoticeVo);
            return AjaxResult.success("交易公告上传成功!");
        } catch (Exception e) {
            log.error("error: 交易公告上传失败!", e);
            return AjaxResult.error("error: 交易公告上传失败!");
        }
    }

    /**
     * 交易公告删除
     * @param seqId
     */
    @PostMapping(value = "/delNotice")
    public AjaxResult delNotice(
            @Valid @NotNull(message = "交易序列id不可为空!") String seqId,
            @NotNull(message = "文件路径不可为空!") String filePath) {
        // No try/catch: an exception from the service propagates out of the handler; on success an
        // empty success result is returned.
        iUploadNoticeService.delNotice(seqId, filePath);
        return AjaxResult.success();
    }


    /**
     * 市场建设信息-公告信息上传
     *
     * @param marketBuildUpload
     */
    @PostMapping("/marketBuildUpload")
    public AjaxResult marketBuildUpload(@Valid MarketBuildUploadVo marketBuildUpload, BindingResult result) {
        // Same guard as uploadNotice: field errors stop the request before the service is called,
        // and only the first message is reported.
        if (result.hasFieldErrors()) {
            return AjaxResult.error(result.getFieldError().getDefaultMessage());
        }
        try {
            iUploadNoticeService.marketBuildUpload(marketBuildUpload);
            return AjaxResult.success("市场建设信息-公告信息上传成功!");
        } catch (Exception e) {
            log.error("error: 市场建设信息-公告信息上传失败!", e);
            return AjaxResult.error("error: 市场建设信息-公告信息上传失败!");
        }
    }

    /**
     * 获取市场建设公告列表
     * @param searchParam
     */
    @PostMapping(value = "/getMarketList")
    public AjaxResult getMarketList(@RequestBody Map<String, String> searchParam) {
        try {
            return AjaxResult.success(iUploadNoticeService.getMarketList(searchParam));
        } catch (Exception e) {
            log.error("error: 获取市场建设情况公告列表失败!", e);
            return AjaxResult.error("获取市场建设情况公告列表失败!");
        }
    }

    /**
     * 市场建设情况图片、文件删除
     */
    @PostMapping(value = "/delMarketImageAndFile")
    public AjaxResult delMarketImageAndFile(
            @Valid @NotNull(message = "文件标题不可为空!") String fileTitle,
            @NotNull(message = "文件路径不可为空!") String fileUploadPath,
            @NotNull(message = "图片路径不可为空!") String imageUploadPath) {
        // All three arguments are strings, so their order must match the service method's
        // parameter order exactly.
        iUploadNoticeService.delMarketImageAndFile(fileTitle, fileUploadPath, imageUploadPath);
        return AjaxResult.success();
    }

}
