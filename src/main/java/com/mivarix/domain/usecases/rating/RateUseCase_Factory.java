/*
 * Dagger factory for RateUseCase. Each get pulls a repository, thread executor and post-execution
 * thread from its providers and builds a new use case through newInstance. newInstance can call
 * the package-private constructor because it sits in the same package. create is the static way to
 * assemble the factory from its three providers.
 */
package com.mivarix.domain.usecases.rating;

import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateUseCase_Factory implements Factory<RateUseCase> {
  private final Provider<RatingLocalRepository> localRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RateUseCase_Factory(
      Provider<RatingLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call returns a separate RateUseCase, each with its own rating and callback fields.
   */
  @Override
  public RateUseCase get() {
    return newInstance(
        localRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static RateUseCase_Factory create(
      Provider<RatingLocalRepository> localRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RateUseCase_Factory(
        localRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Argument order follows the constructor: repository, thread executor, post-execution thread.
   */
  public static RateUseCase newInstance(
      RatingLocalRepository localRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RateUseCase(localRepository, threadExecutor, postExecutionThread);
  }
}
