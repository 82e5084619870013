/*
 * Dagger factory that creates InviteToProjectUseCase instances, resolving its invite logic,
 * project repository, worker executor and post-execution thread from providers on each get call.
 */
package com.mivarix.domain.usecases.invites;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteToProjectUseCase_Factory implements Factory<InviteToProjectUseCase> {
  /**
   * Stored unresolved, so nothing is fetched until get.
   */
  private final Provider<InviteLogic> inviteLogicProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public InviteToProjectUseCase_Factory(Provider<InviteLogic> inviteLogicProvider, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.inviteLogicProvider = inviteLogicProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new use case on every call with freshly resolved dependencies, in the constructor's
   * parameter order.
   */
  @Override
  public InviteToProjectUseCase get() {  
    return new InviteToProjectUseCase(inviteLogicProvider.get(), projectsLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static InviteToProjectUseCase_Factory create(Provider<InviteLogic> inviteLogicProvider, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new InviteToProjectUseCase_Factory(inviteLogicProvider, projectsLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes the invite logic as Object and casts it, so a non-null argument of another type throws
   * ClassCastException at run time. The other three arguments are typed and passed through as they
   * are.
   */
  public static InviteToProjectUseCase newInstance(Object inviteLogic, ProjectsLocalRepository projectsLocalRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    return new InviteToProjectUseCase((InviteLogic) inviteLogic, projectsLocalRepository, threadExecutor, postExecutionThread);
  }
}
