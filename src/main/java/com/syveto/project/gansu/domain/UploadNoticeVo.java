/*
 * Holds the parameters of a notice upload: a trade sequence id, its name and the uploaded file,
 * each validated as non-null.
 */
package com.syveto.project.gansu.domain;

import javax.validation.constraints.NotNull;

import lombok.Data;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.multipart.MultipartFile;

/**
 * 接收上传的通知参数
 */
@Data
@Validated
public class UploadNoticeVo {

    @NotNull(message = "交易序列ID不可为空!")
    private String seqId;


    @NotNull(message = "交易序列名称不可为空!")
    private String seqName;


    @NotNull(message = "上传文件不可为空!")
    private MultipartFile noticeFile;
}
