/*
 * Dagger Factory for CheckValidFileUseCase that holds one provider for each of its four
 * constructor dependencies. get resolves all four providers on every call and builds a new use
 * case through newInstance, so no instance is shared between calls. create and newInstance are
 * static helpers: create wraps providers in a factory, and newInstance builds the use case from
 * values already resolved.
 */
package com.mivarix.domain.usecases.files;

import com.mivarix.data.storage.config.ConfigurationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckValidFileUseCase_Factory implements Factory<CheckValidFileUseCase> {
  /**
   * The providers are held unresolved, so each dependency is fetched only when get runs.
   */
  private final Provider<GetSubscriptionLogic> getSubscriptionLogicProvider;

  private final Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckValidFileUseCase_Factory(
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getSubscriptionLogicProvider = getSubscriptionLogicProvider;
    this.configurationLocalRepositoryProvider = configurationLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckValidFileUseCase get() {
    // The order must match the constructor: subscription logic, configuration repository, thread
    // executor, post-execution thread.
    return newInstance(
        getSubscriptionLogicProvider.get(),
        configurationLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CheckValidFileUseCase_Factory create(
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; none of them is resolved here.
    return new CheckValidFileUseCase_Factory(
        getSubscriptionLogicProvider,
        configurationLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static CheckValidFileUseCase newInstance(
      GetSubscriptionLogic getSubscriptionLogic,
      ConfigurationLocalRepository configurationLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Lives in the same package as the use case, which lets it call the package-private
    // constructor.
    return new CheckValidFileUseCase(
        getSubscriptionLogic,
        configurationLocalRepository,
        threadExecutor,
        postExecutionThread);
  }
}
