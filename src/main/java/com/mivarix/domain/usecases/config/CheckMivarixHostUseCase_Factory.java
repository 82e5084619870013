/*
 * Supplies CheckMivarixHostUseCase instances for Dagger. create() stores the three providers in a
 * new factory. get() draws a value from each provider on every call and passes them to
 * newInstance(), which invokes the use case constructor.
 */
package com.mivarix.domain.usecases.config;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckMivarixHostUseCase_Factory implements Factory<CheckMivarixHostUseCase> {
  /**
   * This provider is resolved on each get() call, so whether use cases share one repository
   * depends on the provider, not on the factory.
   */
  private final Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckMivarixHostUseCase_Factory(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckMivarixHostUseCase get() {
    // Nothing is cached here: every call yields a new use case built from freshly resolved
    // dependencies.
    return newInstance(hostConfigurationLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CheckMivarixHostUseCase_Factory create(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckMivarixHostUseCase_Factory(hostConfigurationLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CheckMivarixHostUseCase newInstance(
      HostConfigurationLocalRepository hostConfigurationLocalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CheckMivarixHostUseCase(hostConfigurationLocalRepository, threadExecutor, postExecutionThread);
  }
}
