/*
 * Builds ArchiveWorkspaceUseCase instances for Dagger from six providers, one per constructor
 * dependency. The constructor and create only store the providers. get asks each provider for a
 * value and passes the values to newInstance, which calls the package-private use case
 * constructor. newInstance can also be called directly with dependencies that are already
 * resolved.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArchiveWorkspaceUseCase_Factory implements Factory<ArchiveWorkspaceUseCase> {
  /**
   * Each provider field is read only in get, once per call.
   */
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<GetSubscriptionLogic> getSubscriptionLogicProvider;

  private final Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public ArchiveWorkspaceUseCase_Factory(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.getSubscriptionLogicProvider = getSubscriptionLogicProvider;
    this.updateSubscriptionLogicProvider = updateSubscriptionLogicProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ArchiveWorkspaceUseCase get() {
    // Every call queries all six providers and constructs a new use case. Callers that need to
    // share one use case must keep the returned object, since a later call yields a different one.
    return newInstance(
        projectsLocalRepositoryProvider.get(),
        projectsServerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        getSubscriptionLogicProvider.get(),
        updateSubscriptionLogicProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameters in the same order.
   */
  public static ArchiveWorkspaceUseCase_Factory create(
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArchiveWorkspaceUseCase_Factory(
        projectsLocalRepositoryProvider,
        projectsServerRepositoryProvider,
        threadExecutorProvider,
        getSubscriptionLogicProvider,
        updateSubscriptionLogicProvider,
        postExecutionThreadProvider);
  }

  /**
   * The argument order matches the use case constructor, where the ThreadExecutor comes third,
   * before the two subscription logics. This differs from the order of the use case's fields.
   */
  public static ArchiveWorkspaceUseCase newInstance(
      ProjectsLocalRepository projectsLocalRepository,
      ProjectsServerRepository projectsServerRepository,
      ThreadExecutor threadExecutor,
      GetSubscriptionLogic getSubscriptionLogic,
      UpdateSubscriptionLogic updateSubscriptionLogic,
      PostExecutionThread postExecutionThread) {
    // Callable here because the constructor is package-private and this factory is in the same
    // package.
    return new ArchiveWorkspaceUseCase(
        projectsLocalRepository,
        projectsServerRepository,
        threadExecutor,
        getSubscriptionLogic,
        updateSubscriptionLogic,
        postExecutionThread);
  }
}
