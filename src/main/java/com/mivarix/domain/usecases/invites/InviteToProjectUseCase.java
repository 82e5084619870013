/*
 * Invites users to a project on a worker thread and reports the outcome to a Callback on the
 * post-execution thread. execute stores the users, project id and callback and queues the
 * instance. run loads the project by its local id and delegates to InviteLogic. It then turns a
 * success or a QuotaException into exactly one callback.
 */
package com.mivarix.domain.usecases.invites;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.error.QuotaException;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

public class InviteToProjectUseCase implements Runnable {

    private final ProjectsLocalRepository projectsLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final InviteLogic inviteLogic;
    private PostExecutionThread postExecutionThread;
    private List<User> users;
    private long projectId;
    private Callback callback;

    @Inject
    InviteToProjectUseCase(InviteLogic inviteLogic,
            ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        this.inviteLogic = inviteLogic;
        this.projectsLocalRepository = projectsLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Overwrites the request of any earlier call, since run reads these fields only when the
     * executor gets to it.
     */
    public void execute(List<User> users, long projectId, Callback callback) {
        this.users = users;
        this.projectId = projectId;
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override public void run() {
        Project project = projectsLocalRepository.getProjectByLocalId(projectId);
        try {
            inviteLogic.execute(users, project);
            // Also reached for an empty user list, because InviteLogic then returns without
            // sending anything.
            notifyInvitationSuccessCreated();
        } catch (QuotaException e) {
            // A full quota reports its total limit. Otherwise the remaining count is reported: for
            // example, remaining 2 calls onNotEnoughInvitations(2).
            if (e.getQuota().isFull()) {
                notifyInvitationQuotaExceeded(e.getQuota().getTotal());
            } else {
                notifyNotEnoughInvitations(e.getQuota().getRemaining());
            }
        }
    }

    /**
     * Posting makes the callback run on the post-execution thread, not on the worker.
     */
    private void notifyInvitationQuotaExceeded(final long limit) {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.onInviteQuotaExceeded(limit);
            }
        });
    }

    private void notifyNotEnoughInvitations(final long available) {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.onNotEnoughInvitations(available);
            }
        });
    }

    private void notifyInvitationSuccessCreated() {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                callback.onInviteSuccessfullyCreated();
            }
        });
    }

    public interface Callback {
        void onInviteQuotaExceeded(long limit);

        void onNotEnoughInvitations(long available);

        void onInviteSuccessfullyCreated();
    }
}
