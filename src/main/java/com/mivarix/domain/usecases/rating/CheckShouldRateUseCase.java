/*
 * Decides on the thread executor whether to offer a rating prompt, and reports only a positive
 * answer. execute stores the callback in a field and hands this object to the ThreadExecutor. run
 * then reads the rating counter and the stored rating from the repository. When both checks pass,
 * it posts the callback through PostExecutionThread. A negative answer or a
 * RepositoryOperationError produces no call at all, so callers must treat silence as "do not
 * show".
 */
package com.mivarix.domain.usecases.rating;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.domain.entities.RatingCounter;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class CheckShouldRateUseCase implements Runnable {

    private final RatingLocalRepository localRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Set by execute and read later inside the posted task, so it must be in place before the
     * executor starts run.
     */
    private Callback callback;

    @Inject
    public CheckShouldRateUseCase(RatingLocalRepository localRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        this.localRepository = localRepository;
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
            RatingCounter ratingCounter = localRepository.getRatingCounter();
            // Because of the short-circuit, getRating is read only when the counter allows rating;
            // either failing check ends run with no notification.
            if (!ratingCounter.canPerformRating() || localRepository.getRating().hasBeenRated()) {
                return;
            }

            notifyShowRating();
        } catch (RepositoryOperationError repositoryOperationError) {
            // Do nothing, Rating will not be showed.
        }
    }

    private void notifyShowRating() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.notifyRatingCanBePerformed();
            }
        });
    }

    public interface Callback {
        void notifyRatingCanBePerformed();
    }
}
