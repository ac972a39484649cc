/*
 * Boots the Spring application with Druid's auto-configured data source excluded, so the beans in
 * DataSourceConfig define it instead, while scanning mapper interfaces under the project packages
 * and enabling @Async methods.
 */
package com.syveto;

import com.alibaba.druid.spring.boot.autoconfigure.DruidDataSourceAutoConfigure;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * Starts the big-screen designer and power-market data backend.
 */
@EnableAsync
@MapperScan("com.syveto.project.**.mapper")
@SpringBootApplication(exclude = DruidDataSourceAutoConfigure.class)
public class SyvetoApplication {
    public static void main(String[] args) {
        SpringApplication.run(SyvetoApplication.class, args);
    }
}
