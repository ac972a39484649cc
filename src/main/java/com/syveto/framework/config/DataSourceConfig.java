/*
 * Builds the master Druid pool from the spring.datasource properties and wraps it in the primary
 * DynamicDataSource, which routes each thread to master or to a per-row pool.
 */
package com.syveto.framework.config;

import com.alibaba.druid.pool.DruidDataSource;
import com.syveto.framework.datasource.DynamicDataSource;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * The application database ("master") and the routing data source in front of it.
 */
@Configuration
public class DataSourceConfig {
    /**
     * The pool is closed when the context shuts down.
     */
    @Bean(destroyMethod = "close")
    @ConfigurationProperties("spring.datasource")
    public DruidDataSource masterDataSource() {
        return new DruidDataSource();
    }

    @Bean
    @Primary
    public DynamicDataSource dataSource(DruidDataSource masterDataSource) {
        return new DynamicDataSource(masterDataSource);
    }
}
