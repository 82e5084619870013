/*
 * Supplies EditConversationTitleUseCase objects from five providers: the server and local
 * conversation repositories, the projects repository, a thread executor and a tracking manager.
 * get asks each provider once and passes the results to newInstance, which calls the use case
 * constructor. create is a static twin of the constructor. No PostExecutionThread is passed here,
 * unlike the delete and lookup factories in this package.
 */
package com.mivarix.domain.usecases.conversations;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditConversationTitleUseCase_Factory implements Factory<EditConversationTitleUseCase> {
  private final Provider<ConversationsServerRepository> serverRepositoryProvider;

  private final Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * All five providers are stored unchanged and none is called here, so building the dependencies
   * waits until get.
   */
  public EditConversationTitleUseCase_Factory(
      Provider<ConversationsServerRepository> serverRepositoryProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.conversationsLocalRepositoryProvider = conversationsLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public EditConversationTitleUseCase get() {
    // Provider calls follow field order, starting with the server repository, and the result is a
    // new use case object on each call.
    return newInstance(
        serverRepositoryProvider.get(),
        conversationsLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        trackingManagerProvider.get());
  }

  public static EditConversationTitleUseCase_Factory create(
      Provider<ConversationsServerRepository> serverRepositoryProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new EditConversationTitleUseCase_Factory(
        serverRepositoryProvider,
        conversationsLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        threadExecutorProvider,
        trackingManagerProvider);
  }

  /**
   * Direct path for callers that already hold the five dependencies; the parameter order must stay
   * the same as the use case constructor's.
   */
  public static EditConversationTitleUseCase newInstance(
      ConversationsServerRepository serverRepository,
      ConversationsLocalRepository conversationsLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager) {
    return new EditConversationTitleUseCase(
        serverRepository,
        conversationsLocalRepository,
        projectsLocalRepository,
        threadExecutor,
        trackingManager);
  }
}
