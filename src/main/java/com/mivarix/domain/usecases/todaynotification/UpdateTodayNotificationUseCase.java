/*
 * Saves a new today-notification configuration and reports back what was stored. execute records
 * the configuration and callback in fields and submits this object to the ThreadExecutor. run
 * writes through the local repository, reads the value back, and posts the read value to the
 * callback on the PostExecutionThread.
 */
package com.mivarix.domain.usecases.todaynotification;

import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;
import com.mivarix.domain.entities.TodayNotificationConfiguration;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class UpdateTodayNotificationUseCase implements Runnable {

    private final TodayNotificationLocalRepository todayNotificationLocalRepository;
    private final PostExecutionThread postExecutionThread;
    private final ThreadExecutor threadExecutor;

    /**
     * Both fields are set by execute and read later on other threads; run uses whichever
     * configuration execute stored last.
     */
    private TodayNotificationConfiguration configuration;
    private UpdateTodayNotificationUseCase.Callback callback;

    @Inject
    public UpdateTodayNotificationUseCase(TodayNotificationLocalRepository todayNotificationLocalRepository,
                                          PostExecutionThread postExecutionThread,
                                          ThreadExecutor threadExecutor) {
        this.todayNotificationLocalRepository = todayNotificationLocalRepository;
        this.postExecutionThread = postExecutionThread;
        this.threadExecutor = threadExecutor;
    }

    public void execute(TodayNotificationConfiguration configuration, UpdateTodayNotificationUseCase.Callback callback) {
        this.configuration = configuration;
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        todayNotificationLocalRepository.storeConfiguration(configuration);
        // Reading back after storing means the callback receives the repository's version rather
        // than the argument object, so any change the repository makes on store is reflected.
        TodayNotificationConfiguration configurationUpdated = todayNotificationLocalRepository.getConfiguration();
        notifyConfiguration(configurationUpdated);
    }

    private void notifyConfiguration(final TodayNotificationConfiguration configurationUpdated) {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                // With a null callback the store still happens; only the report is skipped.
                if (callback != null) {
                    callback.onConfigurationResult(configurationUpdated);
                }
            }
        });
    }

    public interface Callback {
        void onConfigurationResult(TodayNotificationConfiguration configuration);
    }
}
