package com.mivarix.domain.usecases.organizations;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

/**
 * Runs the organization-membership check on the thread executor and reports the yes or no answer
 * through a Callback. execute stores the callback and queues this object. run calls the logic and
 * posts one of the two callback methods through the post-execution thread.
 */
public class UserBelongsToOrganizationUseCase implements Runnable {

    private final UserBelongsToOrganizationLogic userBelongsToOrganizationLogic;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * This field is not final because execute sets it on each call. A second execute made before
     * an earlier posted runnable runs replaces it, so both results then reach the latest callback.
     */
    private Callback callback;

    @Inject
    UserBelongsToOrganizationUseCase(UserBelongsToOrganizationLogic userBelongsToOrganizationLogic,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        this.userBelongsToOrganizationLogic = userBelongsToOrganizationLogic;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(Callback callback) {
        this.callback = callback;
        // The callback must be assigned before queuing, because run may start on another thread as
        // soon as the executor accepts the task.
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        boolean userBelongsToAnyOrganization = userBelongsToOrganizationLogic.execute();
        if (userBelongsToAnyOrganization) {
            notifyUserBelongsToSomeOrganization();
        } else {
            notifyUserNotBelongToAnyOrganization();
        }
    }

    private void notifyUserBelongsToSomeOrganization() {
        // Posting hands the callback to the post-execution thread instead of calling it from the
        // worker thread that ran the check.
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onUserBelongsToSome();
            }
        });
    }

    private void notifyUserNotBelongToAnyOrganization() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onUserNotBelongsToAny();
            }
        });
    }

    public interface Callback {
        void onUserBelongsToSome();

        void onUserNotBelongsToAny();
    }
}
