/*
 * Provides GetSystemNotificationSettingsUseCase instances for dependency injection. It keeps
 * providers for the local repository, the thread executor and the post-execution thread. get
 * resolves all three in constructor order and passes them to newInstance, which calls the
 * package-private constructor, so every call returns a new use case.
 */
package com.mivarix.domain.usecases.settings;

import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSystemNotificationSettingsUseCase_Factory
    implements Factory<GetSystemNotificationSettingsUseCase> {
  /**
   * Stored as providers so the dependencies are looked up at each get, not when the factory is
   * built.
   */
  private final Provider<SystemNotificationSettingsLocalRepository> localRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSystemNotificationSettingsUseCase_Factory(
      Provider<SystemNotificationSettingsLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSystemNotificationSettingsUseCase get() {
    return newInstance(localRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static factory method equivalent to the public constructor, taking the same three providers in
   * the same order.
   */
  public static GetSystemNotificationSettingsUseCase_Factory create(
      Provider<SystemNotificationSettingsLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSystemNotificationSettingsUseCase_Factory(localRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers for callers that already hold resolved dependencies. It lives in this
   * package because the use case constructor has no access modifier.
   */
  public static GetSystemNotificationSettingsUseCase newInstance(
      SystemNotificationSettingsLocalRepository localRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetSystemNotificationSettingsUseCase(localRepository, threadExecutor,
        postExecutionThread);
  }
}
