/*
 * Dagger Factory that creates a GetFeaturesUseCase from providers of the features repository, the
 * PriorityJobExecutor and the PostExecutionThread. Each get call resolves all three providers and
 * builds a new instance through newInstance.
 */
package com.mivarix.domain.usecases.features;

import com.mivarix.data.storage.features.FeaturesLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFeaturesUseCase_Factory implements Factory<GetFeaturesUseCase> {
  /**
   * The providers are stored unresolved; nothing is fetched until get is called.
   */
  private final Provider<FeaturesLocalRepository> localRepositoryProvider;

  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFeaturesUseCase_Factory(
      Provider<FeaturesLocalRepository> localRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFeaturesUseCase get() {
    // Resolved in constructor argument order: repository, job executor, post-execution thread.
    return newInstance(
        localRepositoryProvider.get(),
        priorityJobExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static builder for the factory; it only stores the providers.
   */
  public static GetFeaturesUseCase_Factory create(
      Provider<FeaturesLocalRepository> localRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFeaturesUseCase_Factory(
        localRepositoryProvider, priorityJobExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, reaching its package-private
   * constructor from the same package.
   */
  public static GetFeaturesUseCase newInstance(
      FeaturesLocalRepository localRepository,
      PriorityJobExecutor priorityJobExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetFeaturesUseCase(localRepository, priorityJobExecutor, postExecutionThread);
  }
}
