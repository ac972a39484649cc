package com.syveto.framework.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Settings under "mx": the directory that holds uploaded and generated files, served under /profile/**.
 */
@Component
@ConfigurationProperties(prefix = "mx")
public class MxConfig {
    private static String profile;

    public static String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        MxConfig.profile = profile;
    }

    public static String getUploadPath() {
        return profile + "/upload";
    }

    /** Ends with a separator: callers append the file name. */
    public static String getDownloadPath() {
        return profile + "/download/";
    }
}
