package com.syveto.project.gansu.service.uploadnotice;

import com.syveto.project.gansu.domain.MarketBuildUploadVo;
import com.syveto.project.gansu.domain.UploadNoticeVo;

import java.util.Map;

/**
 * 最新公示上传
 */
public interface IUploadNoticeService {

    // 批次列表
    Map<String,Object> getSeqList(Map<String,String> params);

    // 公告上传
    void uploadNotice(UploadNoticeVo uploadNoticeVo) throws Exception;

    // 最新公告图片文件删除
    void delNotice(String seqId,String filePath);

    // 市场亮点上传
    void marketBuildUpload(MarketBuildUploadVo marketBuildUploadVo) throws Exception;

    // 市场亮点列表
    Map<String,Object> getMarketList(Map<String,String> params);

    // 上传图片以及上传文件删除
    void delMarketImageAndFile(String fileTitle,String fileUploadPath,String imageUploadPath);

}
