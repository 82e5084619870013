/*
 * Forwards a workspace id to the join-public-workspace use case without checks, so any id,
 * including zero, reaches the use case unchanged.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.projects.JoinPublicWorkspaceUseCase;

import javax.inject.Inject;

public class JoinProjectDialogPresenter {
    private final JoinPublicWorkspaceUseCase joinPublicWorkspaceUseCase;

    @Inject JoinProjectDialogPresenter(JoinPublicWorkspaceUseCase joinPublicWorkspaceUseCase) {
        this.joinPublicWorkspaceUseCase = joinPublicWorkspaceUseCase;
    }

    public void joinProject(long workspaceId) {
        joinPublicWorkspaceUseCase.execute(workspaceId);
    }
}
