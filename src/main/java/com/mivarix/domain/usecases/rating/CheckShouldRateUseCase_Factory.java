/*
 * Builds CheckShouldRateUseCase instances for Dagger from three providers. create wraps the
 * providers in a factory. get pulls one value from each provider per call and passes them to
 * newInstance, which calls the constructor in the order repository, thread executor,
 * post-execution thread.
 */
package com.mivarix.domain.usecases.rating;

import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckShouldRateUseCase_Factory
    implements Factory<CheckShouldRateUseCase> {
  private final Provider<RatingLocalRepository> localRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckShouldRateUseCase_Factory(
      Provider<RatingLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call asks every provider again, so whether the repository or executors are shared between
   * use cases depends on how those providers are scoped.
   */
  @Override
  public CheckShouldRateUseCase get() {
    return newInstance(
        localRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static CheckShouldRateUseCase_Factory create(
      Provider<RatingLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckShouldRateUseCase_Factory(
        localRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static entry point for building the use case from values already in hand, with no providers
   * involved.
   */
  public static CheckShouldRateUseCase newInstance(
      RatingLocalRepository localRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CheckShouldRateUseCase(
        localRepository, threadExecutor, postExecutionThread);
  }
}
