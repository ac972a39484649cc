/*
 * Binds an upload's title, cover image and notice file; when validated, @NotNull rejects only
 * absent values, so an empty title or zero-byte file passes.
 */
package com.syveto.project.gansu.domain;

import javax.validation.constraints.NotNull;

import lombok.Data;
import org.springframework.web.multipart.MultipartFile;

/**
 * 电力市场建设文件上传
 */

@Data
public class MarketBuildUploadVo {
    @NotNull(message = "文件名称不可为空!")
    private String fileTitle;
    @NotNull(message = "封面图片不可为空!")
    private MultipartFile coverImage;
    @NotNull(message = "公告文件不可为空!")
    private MultipartFile noticeFile;
}
