/*
 * Delivers the feature set to a registered observer on the post-execution thread, first once and
 * then again each time the local repository reports a change. register stores the observer and
 * queues this instance on the PriorityJobExecutor. run loads the current data and then subscribes
 * to the repository. unregister is synchronized with the subscribe step; it removes the repository
 * listener and clears the observer.
 */
package com.mivarix.domain.usecases.features;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.features.FeaturesLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.Features;
import com.mivarix.domain.executor.PostExecutionThread;

import javax.inject.Inject;

public class GetFeaturesUseCase implements Runnable {

    private final PriorityJobExecutor priorityJobExecutor;
    private final PostExecutionThread postExecutionThread;
    private final FeaturesLocalRepository localRepository;

    private InteractorObserver observer;
    private Observable.RepositoryObserver repositoryObserver;

    @Inject
    GetFeaturesUseCase(FeaturesLocalRepository localRepository, PriorityJobExecutor priorityJobExecutor,
                       PostExecutionThread postExecutionThread) {
        this.priorityJobExecutor = priorityJobExecutor;
        this.postExecutionThread = postExecutionThread;
        this.localRepository = localRepository;
    }

    public void register(InteractorObserver observer) {
        this.observer = observer;
        this.priorityJobExecutor.execute(this);
    }

    /**
     * Reads directly on the calling thread, with no executor or observer involved.
     */
    public Features executeOnMainThread() {
        return localRepository.getFeatures();
    }

    public synchronized void unregister() {
        localRepository.unregister(repositoryObserver);
        observer = null;
    }

    @Override
    public void run() {
        initialize();
    }

    private void initialize() {
        loadLocalData();
        observeLocalRepositories();
    }

    private synchronized void observeLocalRepositories() {
        // If unregister ran before this job, no listener is registered, so none is left behind.
        if (observer == null) {
            return;
        }
        repositoryObserver = new Observable.RepositoryObserver() {
            public void onDataChange() {
                loadLocalData();
            }
            // Every timestamp is accepted, so every change triggers a reload.
            public boolean isReportable(long timeStamp) { return true; }
        };
        localRepository.register(repositoryObserver);
    }

    private void loadLocalData() {
        final Features features = localRepository.getFeatures();
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the posted task runs, so data read before unregister is not
                // delivered once the observer has been cleared.
                if (observer != null) {
                    observer.onFeaturesLoaded(features);
                }
            }
        });
    }

    public interface InteractorObserver {
        void onFeaturesLoaded(Features features);
    }
}
