/*
 * Loads one user, identified by server id, from the local repository and hands it to a registered
 * observer through the post-execution thread. register stores the id and observer, then submits
 * the instance to the thread executor. The executor's run first initializes, which does one local
 * load per instance and subscribes to local repository changes, and then does a server refresh
 * followed by another local load. Local change notifications for the same id trigger a reload
 * unless a refresh is under way. unregister drops both the subscription and the observer.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class GetUserUseCase implements Runnable {

    public interface InteractorObserver{
        void onResultProduced(User user);
    }

    private final UsersServerRepository usersServerRepository;
    private final UsersLocalRepository usersLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * isInitialized is set once and never cleared, so only the first run of an instance does the
     * initial local load; isRegistered tracks the repository subscription; isRefreshing guards the
     * server call.
     */
    private final AtomicBoolean isInitialized;
    private final AtomicBoolean isRegistered;
    private final AtomicBoolean isRefreshing;

    private long userServerId;
    private InteractorObserver observer;
    private Observable.RepositoryObserver usersRepositoryObserver;

    @Inject
    GetUserUseCase(UsersServerRepository usersServerRepository,
                   UsersLocalRepository usersLocalRepository,
                   ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        this.usersServerRepository = usersServerRepository;
        this.usersLocalRepository = usersLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.isInitialized = new AtomicBoolean(false);
        this.isRegistered = new AtomicBoolean(false);
        this.isRefreshing = new AtomicBoolean(false);
        // The repository observer is built once here, so register and unregister on the local
        // repository receive the same object.
        initializeObservers();
    }

    @Override
    public void run() {
        initialize();
        refreshData();
    }

    public void unregister() {
        if (isRegistered.get()) {
            this.usersLocalRepository.unregister(usersRepositoryObserver);
            isRegistered.set(false);
        }
        // Clearing the observer makes a result that was posted but not yet delivered get dropped
        // by the null check in loadLocalData.
        observer = null;
    }

    public void register(long userServerId, InteractorObserver observer) {
        this.userServerId = userServerId;
        this.observer = observer;
        threadExecutor.execute(this);
    }

    private void initialize() {
        if (isInitialized.compareAndSet(false, true)) {
            loadLocalData();
        }
        if (isRegistered.compareAndSet(false, true)) {
            observeLocalRepositories();
        }
    }

    private void initializeObservers() {
        this.usersRepositoryObserver = new Observable.RepositoryObserver() {
            @Override
            public boolean isReportable(long userId) {
                // Compared against the current field, so after register is called again with a new
                // id, only changes for the new id are reported.
                return userId == userServerId;
            }

            @Override
            public void onDataChange() {
                loadDataIfNotRefreshing();
            }
        };
    }

    private void observeLocalRepositories() {
        this.usersLocalRepository.register(usersRepositoryObserver);
    }

    private void loadDataIfNotRefreshing() {
        if (!isRefreshing.get()) {
            loadLocalData();
        }
    }

    private void loadLocalData() {
        final User user = this.usersLocalRepository.getUserByServerId(userServerId);
        this.postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onResultProduced(user);
                }
            }
        });
    }

    private void refreshData() {
        try {
            // compareAndSet lets only one run call the server at a time; a run that finds a
            // refresh in progress skips both the call and the follow-up local load.
            if (isRefreshing.compareAndSet(false, true)) {
                this.usersServerRepository.getUserByServerId(userServerId);
                // Cleared before the reload so later change notifications are no longer
                // suppressed; on RepositoryOperationError the flag is cleared and no reload
                // follows.
                isRefreshing.set(false);
                loadLocalData();
            }
        } catch (RepositoryOperationError e) {
            isRefreshing.set(false);
        }
    }
}
