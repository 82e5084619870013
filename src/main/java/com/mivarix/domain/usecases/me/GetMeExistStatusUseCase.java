/*
 * Checks off the caller's thread whether a locally stored Me exists, then reports the answer on
 * the post-execution thread. execute stores the callback and hands this object to the priority
 * executor. Its run reads the local repository and posts exactly one of onMeExist or onMeNotExist.
 * Each execute overwrites the callback field, which is read only when the posted runnable runs.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.executor.PostExecutionThread;

import javax.inject.Inject;

public class GetMeExistStatusUseCase implements Runnable {

    private final PriorityJobExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private final MeLocalRepository meLocalRepository;

    private Callback callback;

    @Inject GetMeExistStatusUseCase(MeLocalRepository meLocalRepository,
            PriorityJobExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.meLocalRepository = meLocalRepository;
    }

    public void execute(Callback callback) {
        this.callback = callback;
        // The callback must be stored before submitting, since run may start on another thread at
        // once.
        this.threadExecutor.execute(this);
    }

    @Override public void run() {
        Me me = meLocalRepository.getMe();
        // A null Me is the only not-exist signal; no exception from the repository is caught here.
        if (me != null) {
            notifyMeExist(me);
        } else {
            notifyMeNotExist();
        }
    }

    private void notifyMeExist(final Me userMe) {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.onMeExist(userMe);
            }
        });
    }

    private void notifyMeNotExist() {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.onMeNotExist();
            }
        });
    }

    public interface Callback {
        void onMeExist(Me userMe);

        void onMeNotExist();
    }
}
