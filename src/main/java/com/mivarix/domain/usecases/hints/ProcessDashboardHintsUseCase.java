/*
 * Decides on a worker thread whether the dashboard welcome should be shown, and always answers
 * through one of two callback methods on the post-execution thread. execute stores status and
 * callback, then queues this object, and run reads them. The first run of an instance loads
 * settings from storage. Later runs not marked INITIAL merge the in-memory welcome mark into
 * freshly loaded settings and store them.
 */
package com.mivarix.domain.usecases.hints;

import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class ProcessDashboardHintsUseCase implements Runnable {
    private final HintsLocalDataSource hintsLocalDataSource;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private HintsSettings hintsSettings;
    private Callback callback;
    private HintExecution status;

    @Inject
    ProcessDashboardHintsUseCase(HintsLocalDataSource hintsLocalDataSource,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        this.hintsLocalDataSource = hintsLocalDataSource;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(HintExecution status, Callback callback) {
        this.status = status;
        this.callback = callback;
        this.threadExecutor.execute(ProcessDashboardHintsUseCase.this);
    }

    @Override
    public void run() {
        // The first run loads from storage. Later runs store the welcome mark from the previous
        // run onto freshly loaded settings, unless status is INITIAL.
        if (hintsSettings == null) {
            hintsSettings = hintsLocalDataSource.get();
        } else {
            if (!status.isFirstTime()) {
                HintsSettings storedSettings = hintsLocalDataSource.get();
                if (hintsSettings.isWelcomeToDashboardViewed()) {
                    storedSettings = new HintsSettings.Builder().with(storedSettings).markWelcomeToDashboardViewed().build();
                }
                hintsSettings = storedSettings;
                hintsLocalDataSource.store(hintsSettings);
            }
        }

        // Unlike the other hint use cases, both branches notify. Example: with the stored flag
        // false, the first run marks it in memory and calls showWelcomeToDashboard; a second run
        // with ALREADY_INITIALIZED stores true and calls alreadyShownWelcomeToDashboard.
        if (hintsSettings.isWelcomeToDashboardViewed()) {
            notifyAlreadyShownWelcomeToDashboard();
        } else {
            // The mark is kept in memory only; it reaches storage on the next run whose status is
            // not INITIAL.
            hintsSettings = new HintsSettings.Builder().with(hintsSettings).markWelcomeToDashboardViewed().build();
            notifyShowWelcomeToDashboard();
        }
    }

    private void notifyAlreadyShownWelcomeToDashboard() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                // callback is read when the posted task runs on the post-execution thread, not
                // when it was queued.
                callback.alreadyShownWelcomeToDashboard();
            }
        });
    }

    private void notifyShowWelcomeToDashboard() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.showWelcomeToDashboard();
            }
        });
    }

    public interface Callback {
        void alreadyShownWelcomeToDashboard();

        void showWelcomeToDashboard();
    }
}
