/*
 * Supplies CheckAvailableWorkspaceOperationsUseCase instances to Dagger. It holds one provider per
 * constructor dependency. get pulls a value from each provider and passes the values to
 * newInstance, which calls the package-private constructor. create is a static shortcut for the
 * constructor.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckAvailableWorkspaceOperationsUseCase_Factory implements Factory<CheckAvailableWorkspaceOperationsUseCase> {
  /**
   * The six provider fields are read only by get, once each per call, in constructor order.
   */
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<MembershipLocalRepository> membershipLocalRepositoryProvider;

  private final Provider<MembershipsServerRepository> membershipsServerRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; nothing is requested from them until get runs.
   */
  public CheckAvailableWorkspaceOperationsUseCase_Factory(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.membershipLocalRepositoryProvider = membershipLocalRepositoryProvider;
    this.membershipsServerRepositoryProvider = membershipsServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckAvailableWorkspaceOperationsUseCase get() {
    // Each call builds a new use case, so its projectId and callback fields are never shared with
    // an object returned earlier.
    return newInstance(
        projectsLocalRepositoryProvider.get(),
        membershipLocalRepositoryProvider.get(),
        membershipsServerRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Same parameters and order as the constructor; it gives a factory without calling new.
   */
  public static CheckAvailableWorkspaceOperationsUseCase_Factory create(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckAvailableWorkspaceOperationsUseCase_Factory(
        projectsLocalRepositoryProvider,
        membershipLocalRepositoryProvider,
        membershipsServerRepositoryProvider,
        meLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, bypassing the providers. The
   * argument order must match the constructor, where MeLocalRepository comes before
   * ThreadExecutor.
   */
  public static CheckAvailableWorkspaceOperationsUseCase newInstance(
      ProjectsLocalRepository projectsLocalRepository,
      MembershipLocalRepository membershipLocalRepository,
      MembershipsServerRepository membershipsServerRepository,
      MeLocalRepository meLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CheckAvailableWorkspaceOperationsUseCase(
        projectsLocalRepository,
        membershipLocalRepository,
        membershipsServerRepository,
        meLocalRepository,
        threadExecutor,
        postExecutionThread);
  }
}
