/*
 * Loads the current user's Me in two stages and may call onMeLoaded twice. execute stores the
 * callback and runs this object on the priority executor, which first reports any locally cached
 * Me and then queues a refresh on the thread executor. If the server call returns without error,
 * the refresh re-reads the local repository and reports again. A RepositoryOperationError is
 * instead mapped to an ErrorBundle and sent to onError. Every callback is delivered through the
 * post-execution thread.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetMeUseCase implements Runnable {

    private final PriorityJobExecutor priorityJobExecutor;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private final MeLocalRepository meLocalRepository;
    private final MeServerRepository meServerRepository;

    private Callback callback;

    @Inject GetMeUseCase(MeServerRepository meServerRepository, MeLocalRepository meLocalRepository,
            PriorityJobExecutor priorityJobExecutor,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.priorityJobExecutor = priorityJobExecutor;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.meLocalRepository = meLocalRepository;
        this.meServerRepository = meServerRepository;
    }

    public void execute(Callback callback) {
        this.callback = callback;
        priorityJobExecutor.execute(this);
    }

    @Override public void run() {
        loadLocalData();
        // The refresh is queued only after the local read has posted its result, so cached data
        // reaches the callback before the server call starts. The priority executor's job ends
        // here without waiting for the refresh.
        threadExecutor.execute(new Runnable() {
            @Override public void run() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        try {
            // A successful server call is followed by a fresh local read, so the callback sees
            // whatever the local repository holds afterwards.
            meServerRepository.getMe();
            loadLocalData();
        } catch (RepositoryOperationError repositoryOperationError) {
            notifyError(ErrorBundleMapper.map(repositoryOperationError));
        }
    }

    private void loadLocalData() {
        Me userMe = meLocalRepository.getMe();
        // With no local Me nothing is posted. If the refresh also leaves none and throws no error,
        // the caller gets no callback at all.
        if (userMe != null) {
            notifyGetMeSuccessful(userMe);
        }
    }

    private void notifyGetMeSuccessful(final Me userMe) {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.onMeLoaded(userMe);
            }
        });
    }

    private void notifyError(final ErrorBundle errorBundle) {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.onError(errorBundle);
            }
        });
    }

    public interface Callback {
        void onMeLoaded(Me userMe);

        void onError(ErrorBundle errorBundle);
    }
}
