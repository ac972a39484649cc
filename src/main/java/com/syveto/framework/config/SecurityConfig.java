/*
 * Defines one filter chain: CSRF off, no HTTP session, and HTTP Basic sign-in; the listed path
 * prefixes require an authenticated user and every other request is permitted. @PreAuthorize
 * checks on methods are enabled.
 */
package com.syveto.framework.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Designer endpoints need an HTTP Basic sign-in; display-side endpoints, the gansu pages, /trade,
 * served files and the WebSocket stay open.
 */
@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class SecurityConfig {
    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
                .authorizeRequests()
                .antMatchers("/engine/**", "/businiss/**", "/business/**", "/quartz/**", "/common/**", "/monthTransaction/**").authenticated()
                .anyRequest().permitAll().and()
                .httpBasic();
        return http.build();
    }
}
