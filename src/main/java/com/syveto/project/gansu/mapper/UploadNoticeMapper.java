/*
 * Declares upload-record statements in two groups through MyBatis, naming each argument with
 * @Param so statements can reference it. Sequence uploads are keyed by seqId and carry a uuid, a
 * display name, original and encoded file names and a visit path. Market-build uploads are keyed
 * by fileTitle and carry an image and a second file, each with a name, an encoded name and a path.
 * Each group has a list query filtered by a searchParam map, a check by key and a delete by key.
 */
package com.syveto.project.gansu.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 上传文件
 */
public interface UploadNoticeMapper {
  //查询时间列表
  List<Map<String, String>> getSeqList(@Param("searchParam") Map<String, String> searchParam);
    //插入
  void upload(@Param("uuid") String uuid,
          @Param("seqId") String seqId,
          @Param("seqName") String seqName,
          @Param("fileName") String fileName,
          @Param("encodeName") String encodeName,
          @Param("visitPath") String visitPath);

  //编辑时查询是否已经上传了指定类型文件
  Map<String, Object> checkUpload(@Param("seqId") String seqId);

  //清空上传记录
  int delNoticeNotes(@Param("seqId") String seqId);
//插入图片以及文件PDF
  void uploadMarketBuild(@Param("uuid") String uuid,
                         @Param("fileTitle") String fileTitle,
                         @Param("imageName") String imageName,
                         @Param("imageEncodeName") String imageEncodeName,
                         @Param("imageVisitPath") String imageVisitPath,
                         @Param("noticeFileName") String noticeFileName,
                         @Param("fileEncodeName") String fileEncodeName,
                         @Param("fileVisitPath") String fileVisitPath);
  //市场建设查询
  List<Map<String, String>> getMarketList(@Param("searchParam") Map<String, String> searchParam);

  /**
   * Takes only fileTitle, the same key checkMarketBuildHave uses, and returns an int result,
   * unlike the void insert methods.
   */
  int delMarketImageAndFile(@Param("fileTitle") String fileTitle);

  Map<String, Object> checkMarketBuildHave(@Param("fileTitle") String fileTitle);
}
