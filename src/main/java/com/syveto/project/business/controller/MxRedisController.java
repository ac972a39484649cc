/*
 * A single GET endpoint, /business/redis/clear, calls RedisCache.deleteAllKeys and then replies
 * with a plain success result. As a @Controller it needs @ResponseBody to write that result as the
 * body.
 */
package com.syveto.project.business.controller;

import com.syveto.framework.redis.RedisCache;
import com.syveto.framework.web.domain.AjaxResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/business/redis")
public class MxRedisController {

    @Autowired
    RedisCache redisCache;

    @GetMapping("/clear")
    @ResponseBody
    public AjaxResult clearCache() {
        // Any exception thrown here leaves the handler without becoming an AjaxResult, since there
        // is no catch.
        redisCache.deleteAllKeys();
        return AjaxResult.success();
    }

}
