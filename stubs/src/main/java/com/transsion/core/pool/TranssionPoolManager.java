package com.transsion.core.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the core SDK's thread pool: tasks run on a shared cached thread pool.
 */
public class TranssionPoolManager {
    private static final TranssionPoolManager instance = new TranssionPoolManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TranssionPoolManager getInstance() {
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
