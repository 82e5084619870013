/*
 * Runs submitted Runnables on one process-wide thread pool, reached through getInstance. The
 * nested holder class defers building the pool until the first getInstance call. JVM class
 * initialization then builds it once, even under concurrent first calls.
 */
package com.mivarix.domain;

import com.mivarix.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityJobExecutor implements ThreadExecutor {

    private static final int INITIAL_POOL_SIZE = 1;
    private static final int MAX_POOL_SIZE = 2;
    private static final int KEEP_ALIVE_TIME = 10;
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    private final ThreadPoolExecutor threadPoolExecutor;

    /**
     * Singleton Holder for PriorityJobExecutor instance
     */
    private static class LazyHolder {
        private final static PriorityJobExecutor INSTANCE = new PriorityJobExecutor();
    }

    /**
     * Returns the PriorityJobExecutor single instance
     */
    public static PriorityJobExecutor getInstance() {
        return LazyHolder.INSTANCE;
    }

    private PriorityJobExecutor() {
        // The queue is unbounded, so this ThreadPoolExecutor does not start threads past the core
        // size of one. Tasks wait in the queue and run one at a time in submission order, and the
        // keep-alive does not stop that core thread.
        this.threadPoolExecutor = new ThreadPoolExecutor(INITIAL_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, new LinkedBlockingQueue<Runnable>());
    }

    @Override
    public void execute(final Runnable runnable) {
        // Null is rejected here with IllegalArgumentException, before it reaches the pool.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        this.threadPoolExecutor.execute(runnable);
    }
}
