/*
 * Accepts file uploads over HTTP at two endpoints that share one extension check. The text after
 * the last dot of the original file name must pass FileUtil.isValidExtension against
 * validExtensions before the file is stored under the configured upload path. uploadFile stores
 * through FileUploadUtils.upload and uploadMedia through FileUploadUtils.uploadMedia. Both reply
 * with the stored file name and a URL built from the server address, or else with an error.
 */
package com.syveto.project.common;

import com.syveto.framework.config.MxConfig;
import com.syveto.framework.config.ServerConfig;
import com.syveto.framework.web.domain.AjaxResult;
import com.syveto.project.tool.FileUtil;
import com.syveto.utils.FileUploadUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 通用请求处理
 */
@RestController
public class CommonController
{
    private static final Logger log = LoggerFactory.getLogger(CommonController.class);

    /**
     * 文件服务配置
     */
    @Autowired
    private ServerConfig serverConfig;
    /*
    * 附件上传限制文件类型
    * */
    static String[] validExtensions = {"xlsx", "xls", "docx","doc","txt","mp4","mov","jpg","gif","png"};
     //文件上传接口
    @PostMapping("/common/upload")
    public AjaxResult uploadFile(MultipartFile file) throws Exception
    {
        // Any exception, including one thrown while storing the file, is caught below and turned
        // into the same error reply.
        try {
            String filePath = MxConfig.getUploadPath();
            String originalFileName = file.getOriginalFilename();
            String extension = "";
            // Stays false for a null name or a name without a dot, so such files are rejected.
            // Otherwise only the text after the last dot is checked, so report.final.xlsx is
            // checked as xlsx.
            boolean validExtension = false;
            // 判断上传的文件名是否包含后缀
            if (originalFileName != null && originalFileName.contains(".")) {
                // 获取后缀名
                extension = originalFileName.substring(originalFileName.lastIndexOf(".") + 1);
                // 判断上传的文件类型是否合法
                validExtension = FileUtil.isValidExtension(extension, validExtensions);
            }
            AjaxResult ajax = AjaxResult.success();
            if(validExtension){
                // 上传并返回新文件名称
                String fileName = FileUploadUtils.upload(filePath, file);
                // The URL is the server's base URL followed directly by the stored name that
                // upload returned.
                String url = serverConfig.getUrl() + fileName;
                ajax.put("fileName", fileName);
                ajax.put("url", url);
            }else {
                return AjaxResult.error("上传失败");
            }
            return ajax;
        } catch (Exception e) {
            e.printStackTrace();
            return AjaxResult.error("上传失败");
        }
    }
    //媒体文件上传接口
    @PostMapping("/common/uploadMedia")
    public AjaxResult uploadMedia(MultipartFile file) throws Exception
    {
        // Uses the same extension list and checks as uploadFile, so media uploads accept the same
        // types, documents included. Only the storing call and the error text differ.
        try {
            String filePath = MxConfig.getUploadPath();
            String originalFileName = file.getOriginalFilename();
            String extension = "";
            boolean validExtension = false;
            // 判断上传的文件名是否包含后缀
            if (originalFileName != null && originalFileName.contains(".")) {
                // 获取后缀名
                extension = originalFileName.substring(originalFileName.lastIndexOf(".") + 1);
                // 判断上传的文件类型是否合法
                validExtension = FileUtil.isValidExtension(extension, validExtensions);
            }
            AjaxResult ajax = AjaxResult.success();
            if(validExtension){
                // 上传并返回新文件名称
                String fileName = FileUploadUtils.uploadMedia(filePath, file);
                // Built the same way as in uploadFile: the base URL followed by the name that
                // uploadMedia returned.
                String url = serverConfig.getUrl() + fileName;
                ajax.put("fileName", fileName);
                ajax.put("url", url);
            }else {
                return AjaxResult.error("操作失败");
            }
            return ajax;
        } catch (Exception e) {
            e.printStackTrace();
            return AjaxResult.error("操作失败");
        }
    }

}
