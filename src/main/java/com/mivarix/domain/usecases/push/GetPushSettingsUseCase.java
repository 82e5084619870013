/*
 * Loads push settings on a worker thread and reports them through a Callback. execute stores the
 * callback and submits this object to the ThreadExecutor, and run reads the local repository first
 * and then the server. Each result or error is wrapped in a Runnable and posted to the
 * PostExecutionThread instead of being delivered on the worker thread. With a push token the
 * callback can receive two successes, the local copy and then the server copy. Without a token, or
 * when a repository throws RepositoryOperationError, the callback receives onError.
 */
package com.mivarix.domain.usecases.push;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.PushSettings;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetPushSettingsUseCase implements Runnable {

    private final PushLocalRepository localRepository;
    private final PushServerRepository serverRepository;
    private final ThreadExecutor threadExecutor;
    private PostExecutionThread postExecutionThread;
    /**
     * The posted Runnables read this field when they run, so a later execute can redirect results
     * that were posted but not yet delivered.
     */
    private Callback callback;

    @Inject
    GetPushSettingsUseCase(PushLocalRepository localRepository, PushServerRepository serverRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.localRepository = localRepository;
        this.serverRepository = serverRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(Callback callback) {
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            if (localRepository.getPushToken().getValue() != null) {

                // Deliver the locally stored settings first, then the server's copy
                final PushSettings pushSettings = localRepository.getPushSettings();
                notifySuccess(pushSettings);

                // Without a server id the settings have to be recovered from the server
                notifySuccess(pushSettings.getServerId() == 0L ?
                        serverRepository.recoverPushSettings() :
                        serverRepository.getPushSettings(pushSettings.getServerId()));
            } else {
                // With no token, a fresh RepositoryOperationError is mapped, so the callback sees
                // the same kind of bundle as a failed repository call.
                notifyError(ErrorBundleMapper.map(new RepositoryOperationError()));
            }
        } catch (RepositoryOperationError e) {
            // If the server call throws after the local result was posted, the callback gets
            // onPushSettingsDataLoaded once and then onError.
            notifyError(ErrorBundleMapper.map(e));
        }
    }

    private void notifySuccess(PushSettings pushSettings) {
        // Only the Runnable is handed over here; the callback is invoked whenever the
        // post-execution thread runs it.
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPushSettingsDataLoaded(pushSettings);
            }
        });
    }

    private void notifyError(ErrorBundle errorBundle) {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorBundle);
            }
        });
    }

    public interface Callback {
        void onPushSettingsDataLoaded(PushSettings pushSettings);
        void onError(ErrorBundle errorBundle);
    }
}
