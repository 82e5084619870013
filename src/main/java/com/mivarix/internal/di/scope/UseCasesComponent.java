/*
 * Declares three accessors that let an implementing component hand out GetWorkspaceListUseCase,
 * GetMyTasksUseCase and UserBelongsToOrganizationUseCase.
 */
package com.mivarix.internal.di.scope;

import com.mivarix.domain.usecases.organizations.UserBelongsToOrganizationUseCase;
import com.mivarix.domain.usecases.projects.GetWorkspaceListUseCase;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;

public interface UseCasesComponent {
    GetWorkspaceListUseCase getProjectsListUseCase();
    GetMyTasksUseCase getMyTasksUseCase();
    UserBelongsToOrganizationUseCase providesUserBelongsToOrganizationUseCase();
}
