package com.mivarix.domain;

import com.mivarix.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's process-wide background executor for use cases, reached through getInstance().
 */
public class JobExecutor implements ThreadExecutor {

    private static final int INITIAL_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_TIME = 10;
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    private final ThreadPoolExecutor threadPoolExecutor;

    /**
     * Singleton Holder for JobExecutor instance
     */
    private static class LazyHolder {
        private final static JobExecutor INSTANCE = new JobExecutor();
    }

    /**
     * Returns the JobExecutor single instance
     */
    public static JobExecutor getInstance() {
        return LazyHolder.INSTANCE;
    }

    private JobExecutor() {
        // The queue is unbounded, so at most INITIAL_POOL_SIZE runnables run at once and the rest
        // wait in submission order.
        this.threadPoolExecutor = new ThreadPoolExecutor(INITIAL_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, new LinkedBlockingQueue<Runnable>());
    }

    @Override
    public void execute(final Runnable runnable) {
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        this.threadPoolExecutor.execute(runnable);
    }
}
