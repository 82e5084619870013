/*
 * Lets Dagger create ChangePushSettingsUseCase objects. The factory holds one provider for each
 * constructor argument. Each get call pulls a value from all three providers and passes them to
 * newInstance, which calls the package-private constructor. The static create and newInstance let
 * other code build the factory or the use case from providers or plain values.
 */
package com.mivarix.domain.usecases.push;

import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePushSettingsUseCase_Factory implements Factory<ChangePushSettingsUseCase> {
  private final Provider<PushLocalRepository> pushLocalRepositoryProvider;

  private final Provider<PushServerRepository> pushServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ChangePushSettingsUseCase_Factory(
      Provider<PushLocalRepository> pushLocalRepositoryProvider,
      Provider<PushServerRepository> pushServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.pushLocalRepositoryProvider = pushLocalRepositoryProvider;
    this.pushServerRepositoryProvider = pushServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ChangePushSettingsUseCase get() {
    // The providers are queried on every call, so each get returns a new use case; whether its
    // repositories and executor are shared depends on how those providers are scoped.
    return newInstance(pushLocalRepositoryProvider.get(), pushServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static ChangePushSettingsUseCase_Factory create(
      Provider<PushLocalRepository> pushLocalRepositoryProvider,
      Provider<PushServerRepository> pushServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ChangePushSettingsUseCase_Factory(pushLocalRepositoryProvider, pushServerRepositoryProvider, threadExecutorProvider);
  }

  public static ChangePushSettingsUseCase newInstance(
      PushLocalRepository pushLocalRepository, PushServerRepository pushServerRepository,
      ThreadExecutor threadExecutor) {
    // This works only because the factory sits in the same package as the use case, whose
    // constructor has no access modifier.
    return new ChangePushSettingsUseCase(pushLocalRepository, pushServerRepository, threadExecutor);
  }
}
