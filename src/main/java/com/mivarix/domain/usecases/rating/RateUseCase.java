/*
 * Stores a user's rating and tells the caller which group the rating falls in. execute keeps the
 * rating and callback in fields and queues this object on the ThreadExecutor. run saves the
 * rating, then classifies it and posts at most one callback method through PostExecutionThread.
 * Because storage comes first, a RepositoryOperationError skips classification and no callback
 * fires.
 */
package com.mivarix.domain.usecases.rating;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.domain.entities.Rating;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class RateUseCase implements Runnable {

    private final RatingLocalRepository localRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Set by execute and read by run; the rating and the callback must both be set before the
     * executor starts run.
     */
    private Rating rating;

    private Callback callback;

    @Inject
    RateUseCase(RatingLocalRepository localRepository,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        this.localRepository = localRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(Rating rating, Callback callback) {
        this.rating = rating;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            localRepository.storeRating(rating);
            // Promoter is tested first, so a rating that answers true to both checks reaches only
            // notifyPromoter; a rating matching neither check gets no callback.
            if (rating.isThisRatingFromAPromoter()) {
                notifyPromoter();
            } else if (rating.isThisRatingFromADetractor()) {
                notifyDetractor();
            }
        } catch (RepositoryOperationError repositoryOperationError) {
            // Do nothing
        }
    }

    private void notifyPromoter() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.notifyPromoter();
            }
        });
    }

    private void notifyDetractor() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.notifyDetractor();
            }
        });
    }

    public interface Callback {
        void notifyPromoter();

        void notifyDetractor();
    }
}
