package com.syveto.framework.datasource;

import com.alibaba.druid.pool.DruidDataSource;
import com.syveto.project.business.domain.MxDatabase;
import com.syveto.project.business.service.IMxDatabaseService;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import javax.sql.DataSource;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * Routes to the master database, or to a pool made on first use from the mx_database row whose id
 * is the current key. A pool is dropped when its row changes.
 */
public class DynamicDataSource extends AbstractRoutingDataSource implements ApplicationContextAware {
    public static final String MASTER = "master";

    private final DataSource master;
    private final Map<String, DruidDataSource> pools = new ConcurrentHashMap<>();
    private ApplicationContext context;

    public DynamicDataSource(DataSource master) {
        this.master = master;
        setDefaultTargetDataSource(master);
        setTargetDataSources(Collections.emptyMap());
    }

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        this.context = context;
    }

    @Override
    protected Object determineCurrentLookupKey() {
        return DynamicDataSourceContextHolder.getDataSourceType();
    }

    @Override
    protected DataSource determineTargetDataSource() {
        String key = DynamicDataSourceContextHolder.getDataSourceType();
        if (key == null || MASTER.equals(key)) {
            return master;
        }
        DruidDataSource pool = pools.get(key);
        return pool != null ? pool : pools.computeIfAbsent(key, this::createPool);
    }

    private DruidDataSource createPool(String id) {
        // The row is read from master on another thread, clear of this thread's key and of the
        // paging that waits for this thread's next query.
        MxDatabase db = CompletableFuture.supplyAsync(() -> context.getBean(IMxDatabaseService.class).getMxDatabase(id)).join();
        if (db == null) {
            throw new IllegalStateException("数据源不存在: " + id);
        }
        DruidDataSource pool = new DruidDataSource();
        if (db.getDriverClassName() != null && !db.getDriverClassName().isEmpty()) {
            pool.setDriverClassName(db.getDriverClassName());
        }
        pool.setUrl(db.getUrl());
        pool.setUsername(db.getUsername());
        pool.setPassword(db.getPassword());
        pool.setMaxWait(10000);
        pool.setTestWhileIdle(false);
        pool.setBreakAfterAcquireFailure(true);
        pool.setConnectionErrorRetryAttempts(0);
        return pool;
    }

    /** Closes and forgets the pool of an edited or deleted mx_database row. */
    public void removeDataSource(String id) {
        DruidDataSource pool = pools.remove(id);
        if (pool != null) {
            pool.close();
        }
    }
}
