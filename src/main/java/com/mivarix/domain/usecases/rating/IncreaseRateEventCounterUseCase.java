/*
 * Adds one to the stored rating event counter on the thread executor and reports nothing back.
 * execute queues this object on the ThreadExecutor; run reads the counter, bumps it and writes it
 * back.
 */
package com.mivarix.domain.usecases.rating;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.domain.entities.RatingCounter;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class IncreaseRateEventCounterUseCase implements Runnable {

    private final RatingLocalRepository localRepository;
    private final ThreadExecutor threadExecutor;

    @Inject
    IncreaseRateEventCounterUseCase(RatingLocalRepository localRepository, ThreadExecutor threadExecutor) {
        this.localRepository = localRepository;
        this.threadExecutor = threadExecutor;
    }

    public void execute() {
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            RatingCounter ratingCounter = localRepository.getRatingCounter();
            ratingCounter.increaseCounter();
            // Writing back after increaseCounter is what persists the change; a
            // RepositoryOperationError from the read or the write is swallowed, so the count may
            // simply not advance.
            localRepository.setRatingCounter(ratingCounter);
        } catch (RepositoryOperationError repositoryOperationError) {
            // Do nothing
        }
    }
}
