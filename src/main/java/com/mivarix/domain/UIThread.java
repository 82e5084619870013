package com.mivarix.domain;

import android.os.Handler;
import android.os.Looper;

import com.mivarix.domain.executor.PostExecutionThread;

/**
 * Posts use case results to the main thread, reached through getInstance().
 */
public class UIThread implements PostExecutionThread {

    private final Handler handler;

    /**
     * Singleton Holder for UIThread instance
     */
    private static class LazyHolder {
        private final static UIThread INSTANCE = new UIThread();
    }

    /**
     * Returns the UIThread single instance
     */
    public static UIThread getInstance() {
        return LazyHolder.INSTANCE;
    }

    private UIThread() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
