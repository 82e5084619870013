/*
 * Loads the Apps from the local repository off the caller's thread and delivers them to one
 * observer through the post-execution thread, then reloads and delivers again on each repository
 * change. register stores the observer and queues this Runnable; run loads once and then
 * subscribes; unregister ends the subscription and drops the observer. executeOnMainThread is a
 * separate synchronous read that skips all of this.
 */
package com.mivarix.domain.usecases.apps;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.apps.AppsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.Apps;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetAppsUseCase implements Runnable {

    public interface InteractorObserver {
        void onAppsLoaded(Apps apps);
    }

    private final AppsLocalRepository localRepository;
    private Observable.RepositoryObserver repositoryObserver;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private InteractorObserver observer;

    @Inject
    GetAppsUseCase(final AppsLocalRepository localRepository,
                   final PriorityJobExecutor threadExecutor,
                   final PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.localRepository = localRepository;
    }

    public void register(InteractorObserver observer) {
        // The observer is stored before queuing because run reads it on the executor's thread.
        this.observer = observer;
        threadExecutor.execute(this);
    }

    public Apps executeOnMainThread() {
        return localRepository.getApps();
    }

    public synchronized void unregister() {
        localRepository.unregister(repositoryObserver);
        // With observer null, results already posted are dropped and a pending run will not
        // subscribe.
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

    /**
     * Synchronized with unregister so an unregister that wins the race leaves nothing subscribed.
     */
    private synchronized void observeLocalRepositories() {
        if (observer == null) {
            return;
        }
        repositoryObserver = new Observable.RepositoryObserver() {
            @Override
            public void onDataChange() {
                loadLocalData();
            }

            @Override
            public boolean isReportable(long timestamp) {
                return true;
            }
        };
        localRepository.register(repositoryObserver);
    }

    private void loadLocalData() {
        final Apps apps = localRepository.getApps();
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                // Checked at delivery because unregister may have run after the post was queued.
                if (observer != null) {
                    observer.onAppsLoaded(apps);
                }
            }
        });
    }
}
