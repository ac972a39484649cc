package com.syveto.framework.redis;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * List, hash and key operations on Redis.
 */
@Component
@SuppressWarnings({"unchecked", "rawtypes"})
public class RedisCache {
    @Autowired
    public RedisTemplate redisTemplate;

    public boolean deleteObject(String key) {
        return Boolean.TRUE.equals(redisTemplate.delete(key));
    }

    /** Drops every key of the database. */
    public void deleteAllKeys() {
        Set<Object> keys = redisTemplate.keys("*");
        if (keys != null && !keys.isEmpty()) {
            redisTemplate.delete(keys);
        }
    }

    /** Replaces the list under key; an empty list stores nothing. */
    public <T> long setCacheList(String key, List<T> dataList) {
        redisTemplate.delete(key);
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        Long count = redisTemplate.opsForList().rightPushAll(key, dataList);
        return count == null ? 0 : count;
    }

    /** The whole list under key, empty when absent. */
    public <T> List<T> getCacheList(String key) {
        return redisTemplate.opsForList().range(key, 0, -1);
    }

    public <T> void setCacheMap(String key, Map<String, T> dataMap) {
        if (dataMap != null) {
            redisTemplate.opsForHash().putAll(key, dataMap);
        }
    }

    /** The hash under key as a new mutable map, empty when absent. */
    public <T> Map<String, T> getCacheMap(String key) {
        return new HashMap<>(redisTemplate.opsForHash().entries(key));
    }

    /** One field of the hash under key, null when absent. */
    public <T> T getCacheMapValue(String key, String hKey) {
        return (T) redisTemplate.opsForHash().get(key, hKey);
    }
}
