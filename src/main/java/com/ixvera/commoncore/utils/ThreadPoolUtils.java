/*
 * One process-wide cached pool, reached through newInstance, runs background Runnables, reusing
 * idle threads and creating new ones when none are free.
 */
package com.ixvera.commoncore.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shared pool for background work (update checks, downloads).
 */
public class ThreadPoolUtils {

    private static final ThreadPoolUtils INSTANCE = new ThreadPoolUtils();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolUtils newInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
