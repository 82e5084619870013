/*
 * Supplies GetMeExistStatusUseCase objects to Dagger from providers of the local Me repository,
 * the priority job executor and the post-execution thread. create only stores the providers. Each
 * get resolves all three and builds a new use case through newInstance. This matters because the
 * use case keeps a per-call callback in a field.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMeExistStatusUseCase_Factory implements Factory<GetMeExistStatusUseCase> {
  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<PriorityJobExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMeExistStatusUseCase_Factory(
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PriorityJobExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMeExistStatusUseCase get() {
    // Arguments go in the use case constructor's order: repository, then job executor, then
    // post-execution thread.
    return newInstance(
        meLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public static GetMeExistStatusUseCase_Factory create(
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PriorityJobExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMeExistStatusUseCase_Factory(
        meLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetMeExistStatusUseCase#GetMeExistStatusUseCase(MeLocalRepository, PriorityJobExecutor, PostExecutionThread)}. */
  public static GetMeExistStatusUseCase newInstance(
      MeLocalRepository meLocalRepository,
      PriorityJobExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Same construction path that get() uses, for callers that already hold the three
    // dependencies.
    return new GetMeExistStatusUseCase(meLocalRepository, threadExecutor, postExecutionThread);
  }
}
