/*
 * Handles upload, listing and deletion of two kinds of documents: one notice PDF per trade
 * sequence under NOTICE_FILE_PATH, and market-build entries pairing a cover image with a PDF under
 * MARKET_FILE_PATH. Uploads reject duplicates through a mapper lookup, validate size and
 * extension, write each file under a generated name, then insert a database row with original
 * name, stored name and public path. Deletes remove the row first and only then map the public
 * path back onto the configured directory, deleting the file only when its canonical location
 * stays inside it. Listings page through PageHelper.
 */
package com.syveto.project.gansu.serviceimpl.uploadnotice;

import com.syveto.common.utils.IdUtils;
import com.syveto.common.utils.StringUtils;
import com.syveto.common.utils.file.MimeTypeUtils;
import com.syveto.project.gansu.domain.MarketBuildUploadVo;
import com.syveto.project.gansu.domain.UploadNoticeVo;
import com.syveto.project.gansu.mapper.UploadNoticeMapper;
import com.syveto.project.gansu.service.uploadnotice.IUploadNoticeService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class UploadNoticeServiceImpl implements IUploadNoticeService {

    @Autowired
    private UploadNoticeMapper uploadNoticeMapper;

    /**
     * Both directory settings are prefixed directly onto generated names and substituted for the
     * public path prefix, so they must end with a path separator for files to land inside the
     * directory.
     */
    @Value("${notice.filePath}")
    private String NOTICE_FILE_PATH;

    @Value("${market.filePath}")
    private String MARKET_FILE_PATH;

    /**
     * 查询市场交易序列
     */
    @Override
    public Map<String, Object> getSeqList(Map<String, String> searchParam){
        // A missing or non-numeric pageNum or pageSize makes Integer.parseInt throw;
        // PageHelper.startPage applies to the next query on this thread, so it must stay directly
        // before the mapper call.
        int pageNum = Integer.parseInt(searchParam.get("pageNum"));
        int pageSize = Integer.parseInt(searchParam.get("pageSize"));
        PageHelper.startPage(pageNum, pageSize);
        List<Map<String, String>> seqList = uploadNoticeMapper.getSeqList(searchParam);
        Map<String, Object> res = new HashMap<>();
        res.put("rows", seqList);
        // PageInfo reads the count PageHelper recorded, so total covers all matching rows while
        // rows holds only the requested page.
        res.put("total", new PageInfo<>(seqList).getTotal());
        return res;
    }

    /**
     * 上传公告
     * @throws Exception 公告上传失败
     */
    @Override
    public void uploadNotice(UploadNoticeVo uploadNoticeVo) throws Exception {
        // One notice per sequence: a non-empty lookup result for the seqId aborts before any file
        // is touched.
        Map<String, Object> map = uploadNoticeMapper.checkUpload(uploadNoticeVo.getSeqId());
        if (StringUtils.isNotEmpty(map)) {
            throw  new Exception("该交易序列下已上传交易公告!");
        }
        // 获取上传文件
        MultipartFile noticeFile = uploadNoticeVo.getNoticeFile();
        if (noticeFile == null) {
            throw  new Exception("上传文件为空!");
        }
        // 获取文件名称(原始名称)
        String originalFilename = noticeFile.getOriginalFilename();
        // 返回文件真实访问路径
        String visitPath = "";
        // 获得文件大小
        long size = noticeFile.getSize();
        // 获取文件名后缀
        String extension = FilenameUtils.getExtension(originalFilename);
        // 如果拿不到文件后缀，根据文件类型获取后缀
        if (extension == null) {
            // The content type is consulted only when FilenameUtils gives null for the original
            // name.
            extension = MimeTypeUtils.getExtension(noticeFile.getContentType());
        }
        // 文件大小和文件类型校验
        this.checkFileSize(size);
        this.checkFileType(extension);
        // 获取文件编码名称
        String encodeName = IdUtils.fastSimpleUUID() + "." + extension;
        // 获取文件上传后绝对地址
        String absolutPath = NOTICE_FILE_PATH + encodeName;
        // The stored name drops the original name entirely, e.g. report.pdf is saved as <id>.pdf
        // in NOTICE_FILE_PATH and exposed as /notice/<id>.pdf.
        File desc = new File(absolutPath);
        // 如果路径不存在新建
        if (!desc.getParentFile().exists()) {
            // mkdirs creates any missing parent directories so the first upload into a fresh
            // directory succeeds.
            desc.getParentFile().mkdirs();
        }
        noticeFile.transferTo(desc);
        visitPath = "/notice/" + encodeName;
        // 获取uuid
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String seqId = uploadNoticeVo.getSeqId();
        String seqName = uploadNoticeVo.getSeqName();
        // The row is written only after transferTo succeeds, so a rejected or failed transfer
        // inserts nothing.
        uploadNoticeMapper.upload(uuid, seqId, seqName,  originalFilename, encodeName, visitPath);
    }

    /**
     * 删除已上传公告
     */
    @Override
    public void delNotice(String seqId, String filePath) {
        // The file is deleted only when a row was removed; a row count of 0 for an unknown seqId
        // leaves the disk untouched.
        int row = uploadNoticeMapper.delNoticeNotes(seqId);
        if (row > 0) {
            // Reverses the upload mapping: /notice/<name> becomes NOTICE_FILE_PATH + <name>, and
            // isUnderBase then refuses any path that resolves outside that directory, e.g. one
            // carrying .. segments.
            String realPath = filePath.replace("/notice/", NOTICE_FILE_PATH);
            File file = new File(realPath);
            // 删除文件
            if (isUnderBase(NOTICE_FILE_PATH, file) && file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 市场建设信息上传
     */
    @Override
    public void marketBuildUpload(MarketBuildUploadVo marketBuildUpload) throws Exception {
        // Market entries are keyed by title; a non-empty lookup stops the upload before any
        // validation or write.
        Map<String, Object> map = uploadNoticeMapper.checkMarketBuildHave(marketBuildUpload.getFileTitle());
        if (StringUtils.isNotEmpty(map)) {
            throw new Exception("该公告标题：封面图片、文件已上传!");
        }
        // 1、获取封面图片文件
        MultipartFile coverImage = marketBuildUpload.getCoverImage();
        if (coverImage == null) {
            throw  new Exception("封面图片文件为空!");
        }
        // 2、获取上传文件
        MultipartFile noticeFile = marketBuildUpload.getNoticeFile();
        if (noticeFile == null) {
            throw  new Exception("上传文件为空!");
        }
        // 3、获取文件名称(原始名称)
        String imageName = coverImage.getOriginalFilename();
        String noticeFileName = noticeFile.getOriginalFilename();
        // 获得文件大小
        long fileSize = noticeFile.getSize();
        // 获取文件名后缀
        String fileExtension = FilenameUtils.getExtension(noticeFileName);
        // 如果拿不到文件后缀，根据文件类型获取后缀
        if (fileExtension == null) {
            fileExtension = MimeTypeUtils.getExtension(noticeFile.getContentType());
        }
        // 文件大小和文件类型校验
        this.checkFileSize(fileSize);
        this.checkFileType(fileExtension);
        // 封面图片大小、类型校验
        long imageSize = coverImage.getSize();
        String imageExtension = FilenameUtils.getExtension(imageName);
        if (imageExtension == null) {
            imageExtension = MimeTypeUtils.getExtension(coverImage.getContentType());
        }
        // Both files pass their checks before either is written, so a bad image also keeps the PDF
        // off disk: the PDF must be pdf and at most 2 MB, the image jpg, png or img and at most 1
        // MB.
        this.checkImageSize(imageSize);
        this.checkImageType(imageExtension);
        // 4、文件上传及磁盘存储
        // 4.1、封面图片
        // 获取封面图片编码名称（只取原始名称的文件名部分，去掉路径）
        String imageEncodeName = FilenameUtils.getBaseName(imageName)
                               + IdUtils.fastSimpleUUID() + "." + imageExtension;
        // 获取封面图片上传后绝对地址
        String imageAbsolutPath = MARKET_FILE_PATH + imageEncodeName;
        // Stored names keep the original base name and append a generated id, e.g. cover.png
        // becomes cover<id>.png; getBaseName also strips any directory part sent with the original
        // name.
        File imageDesc = new File(imageAbsolutPath);
        // 如果路径不存在新建
        if (!imageDesc.getParentFile().exists()) {
            imageDesc.getParentFile().mkdirs();
        }
        // 存入磁盘
        coverImage.transferTo(imageDesc);
        // 4.2、上传文件
        // 获取上传文件编码名称（只取原始名称的文件名部分，去掉路径）
        String fileEncodeName = FilenameUtils.getBaseName(noticeFileName)
                              + IdUtils.fastSimpleUUID() + "." + fileExtension;
        // 获取上传文件绝对地址
        String fileAbsolutPath = MARKET_FILE_PATH + fileEncodeName;
        File fileDesc = new File(fileAbsolutPath);
        // 如果路径不存在新建
        if (!fileDesc.getParentFile().exists()) {
            fileDesc.getParentFile().mkdirs();
        }
        // 存入磁盘
        noticeFile.transferTo(fileDesc);
        // 封面图片真实访问路径
        String imageVisitPath = "/marketUpload/" + imageEncodeName;
        // 上传文件真实访问路径
        String fileVisitPath = "/marketUpload/" + fileEncodeName;
        // 获取uuid
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        String fileTitle = marketBuildUpload.getFileTitle();
        // 将数据存入数据库
        uploadNoticeMapper.uploadMarketBuild(uuid,  fileTitle, imageName, imageEncodeName, imageVisitPath, noticeFileName,
                                             fileEncodeName,  fileVisitPath);
    }

    /**
     * 查询市场建设文件列表
     */
    @Override
    public Map<String, Object> getMarketList(Map<String, String> searchParam) {
        int pageNum = Integer.parseInt(searchParam.get("pageNum"));
        int pageSize = Integer.parseInt(searchParam.get("pageSize"));
        PageHelper.startPage(pageNum, pageSize);
        List<Map<String, String>> seqList = uploadNoticeMapper.getMarketList(searchParam);
        Map<String, Object> res = new HashMap<>();
        res.put("rows", seqList);
        res.put("total", new PageInfo<>(seqList).getTotal());
        return res;
    }

    /**
     * 删除市场建设文件
     */
    @Override
    public void delMarketImageAndFile(String fileTitle, String fileUploadPath, String imageUploadPath) {
        // Rows are deleted by title first; each file path is then checked against MARKET_FILE_PATH
        // on its own, so one rejected path does not stop the other file from being removed.
        int row = uploadNoticeMapper.delMarketImageAndFile(fileTitle);
        if (row > 0) {
            // 1、删除文件
            String fileRealPath = fileUploadPath.replace("/marketUpload/", MARKET_FILE_PATH);
            File file = new File(fileRealPath);
            if (isUnderBase(MARKET_FILE_PATH, file) && file.exists()) {
                file.delete();
            }
            // 2、删除封面图片
            String imageRealPath = imageUploadPath.replace("/marketUpload/", MARKET_FILE_PATH);
            File image = new File(imageRealPath);
            if (isUnderBase(MARKET_FILE_PATH, image) && image.exists()) {
                image.delete();
            }
        }
    }

    /**
     * 判断文件是否位于上传根目录下
     */
    private static boolean isUnderBase(String basePath, File file) {
        try {
            // Appending x and taking the parent yields the directory part of basePath whether or
            // not it ends in a separator: /data/market/ gives /data/market, while /data/market
            // gives /data.
            File baseDir = new File(basePath + "x").getAbsoluteFile().getParentFile();
            String base = baseDir.getCanonicalPath();
            // The trailing separator stops a sibling such as /data/market2 from passing the prefix
            // test for /data/market.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            // Canonical paths resolve .. segments and symbolic links, so the prefix test compares
            // real locations.
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so nothing is deleted.
            return false;
        }
    }
    /**
     * 检查文件大小
     */
    public void checkFileSize(long size) throws Exception {
        // 自定义最大上传大小
        long defaultSize = 2 * 1024 * 1024;
        // The limit is 2 * 1024 * 1024 = 2097152 bytes; a file of exactly that size passes.
        if (size > defaultSize) {
            throw new Exception("文件超出最大上传大小: 2M");
        }
    }

    /**
     * 检查文件类型
     */
    public void checkFileType(String extension) throws Exception {
        String defaultExtension = "pdf";
        // The comparison is exact and case-sensitive, so an upper-case PDF extension is rejected.
        if (!extension.equals(defaultExtension)) {
            throw new Exception("文件类型不符合! 需上传pdf文件");
        }
    }

    /**
     * 检查图片大小
     */
    private void checkImageSize(long size) throws Exception {
        // 自定义最大上传大小
        long defaultSize = 1 * 1024 * 1024;
        // The limit is 1048576 bytes; a file of exactly that size passes.
        if (size > defaultSize) {
            throw new Exception("图片超出最大上传大小: 1M");
        }
    }

    /**
     * 检查图片类型
     */
    private void checkImageType(String imageExtension) throws Exception {
        String[] defaultExtensions = {"img","jpg","png"};
        // Membership is exact, so JPG or jpeg is rejected.
        if (!Arrays.asList(defaultExtensions).contains(imageExtension)) {
            throw  new Exception("文件类型不符合! 请上传jpg、png、img格式文件!");
        }
    }
}
