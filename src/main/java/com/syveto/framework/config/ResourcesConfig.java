package com.syveto.framework.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Serves stored files: uploads and generated templates under /profile/**, notice and market-build
 * files under the paths the upload code hands out.
 */
@Configuration
public class ResourcesConfig implements WebMvcConfigurer {
    @Value("${notice.filePath}")
    private String noticePath;
    @Value("${market.filePath}")
    private String marketPath;

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        registry.addResourceHandler("/profile/**").addResourceLocations("file:" + MxConfig.getProfile() + "/");
        registry.addResourceHandler("/notice/**").addResourceLocations("file:" + noticePath);
        registry.addResourceHandler("/marketUpload/**").addResourceLocations("file:" + marketPath);
    }
}
