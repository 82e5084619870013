/*
 * Archives a project on a background thread. execute stores the project id and callback, then
 * hands this object to the ThreadExecutor, whose call to run does the work. run loads the project
 * from the local repository. When the project exists locally, run archives it locally, lowers the
 * subscription's project count, archives it on the server and posts a success callback through the
 * PostExecutionThread. A RepositoryOperationError from any of those steps is mapped into an
 * ErrorBundle and posted to onError instead.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Subscription;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;

import javax.inject.Inject;

public class ArchiveWorkspaceUseCase implements Runnable {

    private final ProjectsLocalRepository projectsLocalRepository;
    private final ProjectsServerRepository projectsServerRepository;
    private final GetSubscriptionLogic getSubscriptionLogic;
    private final UpdateSubscriptionLogic updateSubscriptionLogic;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Set by execute and read later by run on the executor's thread, so execute must store both
     * before handing this object off.
     */
    private long projectId;
    private Callback callback;

    @Inject
    ArchiveWorkspaceUseCase(ProjectsLocalRepository projectsLocalRepository,
                            ProjectsServerRepository projectsServerRepository, ThreadExecutor threadExecutor,
                            GetSubscriptionLogic getSubscriptionLogic,
                            UpdateSubscriptionLogic updateSubscriptionLogic,
                            PostExecutionThread postExecutionThread) {
        this.projectsLocalRepository = projectsLocalRepository;
        this.projectsServerRepository = projectsServerRepository;
        this.threadExecutor = threadExecutor;
        this.getSubscriptionLogic = getSubscriptionLogic;
        this.updateSubscriptionLogic = updateSubscriptionLogic;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(long projectId, Callback callback) {
        this.projectId = projectId;
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            Project project = projectsLocalRepository.getProjectByLocalId(projectId);
            // When the project does not exist locally, none of the steps run and no callback is
            // posted.
            if (project.existsLocally()) {
                projectsLocalRepository.archive(project);
                // The steps run in this order and none is undone. If the server archive throws,
                // the local archive and the quota decrease have already happened, and onError is
                // posted.
                decreaseProjectQuota(project);
                projectsServerRepository.archive(project);
                notifySuccess();
            }
        } catch (RepositoryOperationError e) {
            notifyError(ErrorBundleMapper.map(e));
        }
    }

    /**
     * The project count is lowered only when the subscription found for the project exists
     * locally; otherwise the subscription is left as it is.
     */
    private void decreaseProjectQuota(Project project) {
        Subscription subscription = getSubscriptionLogic.execute(project);
        if (subscription.existsLocally()) updateSubscriptionLogic.decreaseProjects(subscription);
    }

    private void notifySuccess() {
        // Callbacks are posted rather than called directly, so they run wherever
        // PostExecutionThread dispatches them instead of on the worker thread.
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onProjectArchived();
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
        void onProjectArchived();
        void onError(ErrorBundle errorBundle);
    }
}
