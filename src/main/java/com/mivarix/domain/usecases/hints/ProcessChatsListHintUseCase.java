/*
 * Decides on a worker thread whether to show the chat list hint and, if so, posts
 * showChatsListHint on the post-execution thread. execute stores status and callback in fields and
 * then queues this object, so run sees the values from the latest execute. A viewed mark made in
 * memory reaches storage only on a later run whose status is not INITIAL.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class ProcessChatsListHintUseCase implements Runnable {
    private final HintsLocalDataSource hintsLocalDataSource;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Null until the first run; after that it holds the last built settings, including a mark not
     * yet stored.
     */
    private HintsSettings hintsSettings;
    private ProcessChatsListHintUseCase.Callback callback;
    private HintExecution status;

    @Inject
    ProcessChatsListHintUseCase(HintsLocalDataSource hintsLocalDataSource,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        this.hintsLocalDataSource = hintsLocalDataSource;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(HintExecution status, ProcessChatsListHintUseCase.Callback callback) {
        this.status = status;
        this.callback = callback;
        this.threadExecutor.execute(ProcessChatsListHintUseCase.this);
    }

    @Override
    public void run() {
        // The first run loads settings from storage. Later runs store the mark made on the
        // previous run onto freshly loaded settings, unless status is INITIAL.
        if (hintsSettings == null) {
            hintsSettings = hintsLocalDataSource.get();
        } else {
            if (!status.isFirstTime()) {
                HintsSettings storedSettings = hintsLocalDataSource.get();
                // Only the chat list flag is carried over from memory; other flags come from
                // storage, so marks written there by other use cases are kept.
                if (hintsSettings.isChatListViewed()) {
                    storedSettings = new HintsSettings.Builder().with(storedSettings).markChatListViewed().build();
                }
                hintsSettings = storedSettings;
                hintsLocalDataSource.store(hintsSettings);
            }
        }

        if (!hintsSettings.isChatListViewed()) {
            // Once set here, the cached flag stays true on every later run of this instance, so
            // the hint is posted once per instance.
            hintsSettings = new HintsSettings.Builder().with(hintsSettings).markChatListViewed().build();
            showChatsListHint();
        }
    }

    private void showChatsListHint() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                // A null callback at the time the posted task runs skips the call instead of
                // failing.
                if (ProcessChatsListHintUseCase.this.callback != null) {
                    ProcessChatsListHintUseCase.this.callback.showChatsListHint();
                }
            }
        });
    }

    public interface Callback {
        void showChatsListHint();
    }
}
