/*
 * Runs the conversations hint check on the thread executor and, when the hint has not been viewed,
 * posts showConversationsHint to the post-execution thread. execute sets status and callback
 * before queueing this object, and run reads them there. A mark made in memory is written to
 * storage only by a later run whose status is not INITIAL, on top of freshly loaded settings.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class ProcessConversationsHintUseCase implements Runnable {
    private final HintsLocalDataSource hintsLocalDataSource;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Cached between runs; null means the next run reads storage instead of merging.
     */
    private HintsSettings hintsSettings;
    private ProcessConversationsHintUseCase.Callback callback;
    private HintExecution status;

    @Inject
    ProcessConversationsHintUseCase(HintsLocalDataSource hintsLocalDataSource,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        this.hintsLocalDataSource = hintsLocalDataSource;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(HintExecution status, ProcessConversationsHintUseCase.Callback callback) {
        this.status = status;
        this.callback = callback;
        this.threadExecutor.execute(ProcessConversationsHintUseCase.this);
    }

    @Override
    public void run() {
        // The first run loads from storage. Later runs persist the mark made on the previous run
        // onto freshly loaded settings, except when status is INITIAL.
        if (hintsSettings == null) {
            hintsSettings = hintsLocalDataSource.get();
        } else {
            if (!status.isFirstTime()) {
                HintsSettings storedSettings = hintsLocalDataSource.get();
                // Reloading before merging keeps flags that other use cases stored since this
                // instance last ran; only the conversations flag comes from memory.
                if (hintsSettings.isConversationsViewed()) {
                    storedSettings = new HintsSettings.Builder().with(storedSettings).markConversationsViewed().build();
                }
                hintsSettings = storedSettings;
                hintsLocalDataSource.store(hintsSettings);
            }
        }

        if (!hintsSettings.isConversationsViewed()) {
            // From here on the cached flag stays true, so later runs of this instance do not post
            // the hint again.
            hintsSettings = new HintsSettings.Builder().with(hintsSettings).markConversationsViewed().build();
            notifyConversations();

        }
    }

    private void notifyConversations() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.showConversationsHint();
            }
        });
    }

    public interface Callback {
        void showConversationsHint();
    }
}
