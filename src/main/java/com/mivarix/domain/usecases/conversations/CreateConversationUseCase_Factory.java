/*
 * Builds CreateConversationUseCase objects for dependency injection. It holds one provider per
 * constructor argument, and on each get call it asks every provider for a value and passes the six
 * results to the use case constructor. The six providers are stored once in final fields, either
 * by the constructor or by the static create method, which does the same thing, so the factory
 * itself keeps no changing state. newInstance is the only place that calls the use case
 * constructor, and get goes through it.
 */
package com.mivarix.domain.usecases.conversations;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateConversationUseCase_Factory implements Factory<CreateConversationUseCase> {
  /**
   * Providers are only held here and not called until get runs, so building the factory does not
   * build any repository, executor or tracker.
   */
  private final Provider<ConversationsServerRepository> serverRepositoryProvider;

  private final Provider<ConversationsLocalRepository> localRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateConversationUseCase_Factory(
      Provider<ConversationsServerRepository> serverRepositoryProvider,
      Provider<ConversationsLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CreateConversationUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, and
    // a new use case object is built on every call rather than reused.
    return newInstance(
        serverRepositoryProvider.get(),
        localRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same six providers in the same order.
   */
  public static CreateConversationUseCase_Factory create(
      Provider<ConversationsServerRepository> serverRepositoryProvider,
      Provider<ConversationsLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CreateConversationUseCase_Factory(
        serverRepositoryProvider,
        localRepositoryProvider,
        projectsLocalRepositoryProvider,
        meLocalRepositoryProvider,
        threadExecutorProvider,
        trackingManagerProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a use case without any providers.
   * The argument order must match the use case constructor, and because each parameter type
   * differs, a swapped argument fails to compile.
   */
  public static CreateConversationUseCase newInstance(
      ConversationsServerRepository serverRepository,
      ConversationsLocalRepository localRepository,
      ProjectsLocalRepository projectsLocalRepository,
      MeLocalRepository meLocalRepository,
      ThreadExecutor threadExecutor,
      TrackingManager trackingManager) {
    return new CreateConversationUseCase(
        serverRepository,
        localRepository,
        projectsLocalRepository,
        meLocalRepository,
        threadExecutor,
        trackingManager);
  }
}
