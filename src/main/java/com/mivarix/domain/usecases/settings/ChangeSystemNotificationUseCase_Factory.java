/*
 * Provides ChangeSystemNotificationUseCase instances for dependency injection from providers of
 * the local repository and the thread executor. get resolves both providers and passes the values
 * to newInstance, which calls the package-private constructor, so each get returns a new use case.
 */
package com.mivarix.domain.usecases.settings;

import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeSystemNotificationUseCase_Factory
    implements Factory<ChangeSystemNotificationUseCase> {
  /**
   * Providers instead of values are stored so both dependencies are resolved on each get call.
   */
  private final Provider<SystemNotificationSettingsLocalRepository> localRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ChangeSystemNotificationUseCase_Factory(
      Provider<SystemNotificationSettingsLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ChangeSystemNotificationUseCase get() {
    return newInstance(localRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static shortcut for the constructor; newInstance below builds a use case directly from
   * already-resolved values.
   */
  public static ChangeSystemNotificationUseCase_Factory create(
      Provider<SystemNotificationSettingsLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ChangeSystemNotificationUseCase_Factory(localRepositoryProvider,
        threadExecutorProvider);
  }

  public static ChangeSystemNotificationUseCase newInstance(
      SystemNotificationSettingsLocalRepository localRepository, ThreadExecutor threadExecutor) {
    return new ChangeSystemNotificationUseCase(localRepository, threadExecutor);
  }
}
