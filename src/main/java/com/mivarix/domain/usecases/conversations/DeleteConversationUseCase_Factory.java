/*
 * Supplies DeleteConversationUseCase objects. The factory keeps six providers, and each get call
 * draws one value from each and hands them, through newInstance, to the use case constructor.
 * Unlike the create and title-editing factories in this package, it also carries a
 * PostExecutionThread provider next to the ThreadExecutor one, and it takes the local
 * conversations repository first and the server repository third. The providers are fixed at
 * construction in final fields, set through the public constructor or the equivalent static create
 * method.
 */
package com.mivarix.domain.usecases.conversations;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteConversationUseCase_Factory implements Factory<DeleteConversationUseCase> {
  private final Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ConversationsServerRepository> serverRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Among the create, delete and title-editing factories here, only this one passes a
   * PostExecutionThread, so the delete use case receives both executor types.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DeleteConversationUseCase_Factory(
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ConversationsServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.conversationsLocalRepositoryProvider = conversationsLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public DeleteConversationUseCase get() {
    // Every call asks each provider afresh and returns a distinct use case object; whether the
    // repositories inside are shared between objects depends on what each provider returns, not on
    // this factory.
    return newInstance(
        conversationsLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        serverRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Same effect as the public constructor; the parameter order must stay aligned with the field
   * order used in get.
   */
  public static DeleteConversationUseCase_Factory create(
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ConversationsServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DeleteConversationUseCase_Factory(
        conversationsLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        serverRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingManagerProvider);
  }

  /**
   * The argument order differs from the create factory: local conversations repository, projects
   * repository, then server repository. Mixing up the two conversation repositories gives a
   * compile error because their types differ.
   */
  public static DeleteConversationUseCase newInstance(
      ConversationsLocalRepository conversationsLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ConversationsServerRepository serverRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TrackingManager trackingManager) {
    return new DeleteConversationUseCase(
        conversationsLocalRepository,
        projectsLocalRepository,
        serverRepository,
        threadExecutor,
        postExecutionThread,
        trackingManager);
  }
}
