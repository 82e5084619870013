/*
 * Dagger factory for GetAppsUseCase: it keeps three providers and, on each get, pulls one value
 * from each and passes them to newInstance. create only wraps the providers, and newInstance calls
 * the package-private constructor directly for callers that already hold the dependencies.
 */
package com.mivarix.domain.usecases.apps;

import com.mivarix.data.storage.apps.AppsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAppsUseCase_Factory implements Factory<GetAppsUseCase> {
  private final Provider<AppsLocalRepository> localRepositoryProvider;

  /**
   * This provider's PriorityJobExecutor fills the use case's ThreadExecutor field, so it must
   * implement that interface.
   */
  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAppsUseCase_Factory(
      Provider<AppsLocalRepository> localRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAppsUseCase get() {
    // Providers are asked afresh on every call, so whether instances are shared depends on their
    // scopes.
    return newInstance(
        localRepositoryProvider.get(),
        priorityJobExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetAppsUseCase_Factory create(
      Provider<AppsLocalRepository> localRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAppsUseCase_Factory(
        localRepositoryProvider, priorityJobExecutorProvider, postExecutionThreadProvider);
  }

  public static GetAppsUseCase newInstance(
      AppsLocalRepository localRepository,
      PriorityJobExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Compiles only because this factory sits in the use case's own package.
    return new GetAppsUseCase(localRepository, threadExecutor, postExecutionThread);
  }
}
