/*
 * Reads the today-notification configuration off the calling thread and hands it back on the
 * post-execution thread. execute stores the callback and submits this same object to the
 * ThreadExecutor. run then loads the configuration from the local repository and posts a task that
 * delivers it to the callback.
 */
package com.mivarix.domain.usecases.todaynotification;

import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;
import com.mivarix.domain.entities.TodayNotificationConfiguration;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetTodayNotificationUseCase implements Runnable {

    private final TodayNotificationLocalRepository todayNotificationLocalRepository;
    private final PostExecutionThread postExecutionThread;
    private final ThreadExecutor threadExecutor;

    /**
     * Shared between execute and the posted task. It is read when the posted task runs, not when
     * execute was called, and a null value means the result is discarded.
     */
    private GetTodayNotificationUseCase.Callback callback;

    @Inject
    public GetTodayNotificationUseCase(TodayNotificationLocalRepository todayNotificationLocalRepository,
                                       PostExecutionThread postExecutionThread,
                                       ThreadExecutor threadExecutor) {
        this.todayNotificationLocalRepository = todayNotificationLocalRepository;
        this.postExecutionThread = postExecutionThread;
        this.threadExecutor = threadExecutor;
    }

    public void execute(GetTodayNotificationUseCase.Callback callback) {
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // Runs on the executor's thread; whatever the repository returns, including null, is
        // passed to the callback unchanged.
        TodayNotificationConfiguration configuration = todayNotificationLocalRepository.getConfiguration();
        notifyConfiguration(configuration);
    }

    private void notifyConfiguration(final TodayNotificationConfiguration configuration) {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onConfigurationResult(configuration);
                }
            }
        });
    }

    public interface Callback {
        void onConfigurationResult(TodayNotificationConfiguration configuration);
    }
}
