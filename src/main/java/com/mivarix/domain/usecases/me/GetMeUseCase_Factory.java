/*
 * Supplies GetMeUseCase objects to Dagger from providers of the Me server and local repositories,
 * a priority job executor, a general thread executor and the post-execution thread. create only
 * keeps the providers. Each get resolves all five in constructor order and builds a new use case
 * through newInstance. The two executor providers stay separate because the use case runs its
 * local read on one and its server refresh on the other.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMeUseCase_Factory implements Factory<GetMeUseCase> {
  private final Provider<MeServerRepository> meServerRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  /**
   * Feeds the executor that runs the use case's first stage, the local read.
   */
  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  /**
   * Feeds the executor that runs the server refresh stage.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMeUseCase_Factory(
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.meServerRepositoryProvider = meServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMeUseCase get() {
    // Order must match the constructor: the server repository comes before the local one, unlike
    // GetMeExistStatusUseCase, which takes the local repository first.
    return newInstance(
        meServerRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        priorityJobExecutorProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static GetMeUseCase_Factory create(
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMeUseCase_Factory(
        meServerRepositoryProvider,
        meLocalRepositoryProvider,
        priorityJobExecutorProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link GetMeUseCase#GetMeUseCase(MeServerRepository, MeLocalRepository, PriorityJobExecutor, ThreadExecutor, PostExecutionThread)}. */
  public static GetMeUseCase newInstance(
      MeServerRepository meServerRepository,
      MeLocalRepository meLocalRepository,
      PriorityJobExecutor priorityJobExecutor,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Construction path shared with get(), taking the five dependencies already resolved.
    return new GetMeUseCase(
        meServerRepository,
        meLocalRepository,
        priorityJobExecutor,
        threadExecutor,
        postExecutionThread);
  }
}
