/*
 * Creates a project on a background thread through CreateWorkspaceLogic and reports the outcome on
 * the post-execution thread. execute stores the request and callback and submits this object to
 * the ThreadExecutor. run calls the logic, then posts either a success callback or, on a
 * QuotaException, the quota's total.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.domain.entities.Project;
import com.mivarix.domain.error.QuotaException;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class CreateWorkspaceUseCase implements Runnable {

    private final CreateWorkspaceLogic createWorkspaceLogic;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private Callback callback;
    private Project request;

    @Inject
    CreateWorkspaceUseCase(CreateWorkspaceLogic createWorkspaceLogic, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        this.createWorkspaceLogic = createWorkspaceLogic;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(Project request, Callback callback) {
        this.callback = callback;
        this.request = request;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            createWorkspaceLogic.execute(request);
            // Reached only when the logic's execute returns normally; a QuotaException skips it.
            notifyProjectSuccessFullyCreated();
        } catch (QuotaException e) {
            // The quota's total is passed on as the available project count, so a quota whose
            // total is 3 yields onProjectQuotaExceeded(3). Exceptions other than QuotaException
            // are not caught here.
            notifyProjectQuotaExceeded(e.getQuota().getTotal());
        }
    }

    private void notifyProjectSuccessFullyCreated() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onProjectSuccessfullyCreated();
            }
        });
    }

    private void notifyProjectQuotaExceeded(final long availableProjects) {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.onProjectQuotaExceeded(availableProjects);
            }
        });
    }

    public interface Callback {
        void onProjectSuccessfullyCreated();
        void onProjectQuotaExceeded(long availableProjects);
    }
}
