/*
 * Checks on a background thread whether the current user may edit and delete a project, and posts
 * onCanDeleteAndEdit only when the answer is yes. execute stores the project id and callback and
 * hands this object to the ThreadExecutor. run loads the current user and the project from local
 * storage. The user may act when they are the project's author, or otherwise when their membership
 * for the project is an organization administrator's. A missing user, a refused permission or a
 * RepositoryOperationError each end the check with no callback.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class CheckAvailableWorkspaceOperationsUseCase implements Runnable {

    private final ProjectsLocalRepository projectsLocalRepository;
    private final MembershipLocalRepository membershipLocalRepository;
    private final MembershipsServerRepository membershipsServerRepository;
    private final MeLocalRepository meLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Written by execute before the executor is given this object; run reads them on the worker
     * thread.
     */
    private long projectId;
    private Callback callback;

    @Inject
    CheckAvailableWorkspaceOperationsUseCase(ProjectsLocalRepository projectsLocalRepository,
                                             MembershipLocalRepository membershipLocalRepository,
                                             MembershipsServerRepository membershipsServerRepository,
                                             MeLocalRepository meLocalRepository, ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        this.projectsLocalRepository = projectsLocalRepository;
        this.membershipLocalRepository = membershipLocalRepository;
        this.membershipsServerRepository = membershipsServerRepository;
        this.meLocalRepository = meLocalRepository;
        this.threadExecutor = threadExecutor;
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
            Me me = meLocalRepository.getMe();
            Project project = projectsLocalRepository.getProjectByLocalId(projectId);
            // The project is loaded before this null check, so a repository error in that lookup
            // ends the run even when there is no user.
            if (me == null) return;
            checkAvailableOperations(project, me);
        } catch (RepositoryOperationError e) { }
    }

    private void checkAvailableOperations(Project project, Me me) {
        boolean canEditAndDelete = project.isAuthor(me);
        // The membership is looked up only when the user is not the author, so authors never
        // trigger the possible server fetch.
        if (!canEditAndDelete) canEditAndDelete = getMembership(me, project).isOrganizationAdministrator();
        if (canEditAndDelete) notifyCanDeleteAndEdit();
    }

    private Membership getMembership(Me me, Project project) {
        Membership membership = membershipLocalRepository.get(me, project);
        // When the local membership is unknown, memberships are fetched from the server and the
        // local lookup is repeated once. The second result is returned whatever it is.
        if (membership.isAnUnknownMembership()) {
            membershipsServerRepository.getMemberships();
            membership = membershipLocalRepository.get(me, project);
        }
        return membership;
    }

    private void notifyCanDeleteAndEdit() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onCanDeleteAndEdit();
            }
        });
    }

    public interface Callback {
        void onCanDeleteAndEdit();
    }
}
