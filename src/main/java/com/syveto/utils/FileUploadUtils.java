package com.syveto.utils;

import com.syveto.common.utils.DateUtils;
import com.syveto.common.utils.IdUtils;
import com.syveto.framework.config.MxConfig;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import org.apache.commons.io.FilenameUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stores uploaded files under a base directory and returns the path they are served at.
 */
public class FileUploadUtils {
    /** 50 MB for ordinary files. */
    public static final long DEFAULT_MAX_SIZE = 50L * 1024 * 1024;
    /** 200 MB for media files. */
    public static final long MEDIA_MAX_SIZE = 200L * 1024 * 1024;

    public static String upload(String baseDir, MultipartFile file) throws IOException {
        return store(baseDir, file, DEFAULT_MAX_SIZE);
    }

    public static String uploadMedia(String baseDir, MultipartFile file) throws IOException {
        return store(baseDir, file, MEDIA_MAX_SIZE);
    }

    private static String store(String baseDir, MultipartFile file, long maxSize) throws IOException {
        if (file.getSize() > maxSize) {
            throw new IOException("文件大小超过限制: " + maxSize / 1024 / 1024 + "MB");
        }
        String fileName = DateUtils.parseDateToStr("yyyy/MM/dd", new Date()) + "/" + IdUtils.fastSimpleUUID() + "."
                + FilenameUtils.getExtension(file.getOriginalFilename());
        File target = new File(baseDir, fileName).getAbsoluteFile();
        target.getParentFile().mkdirs();
        file.transferTo(target);
        // baseDir lies under the profile directory, which is served at /profile.
        return "/profile" + baseDir.substring(MxConfig.getProfile().length()) + "/" + fileName;
    }
}
