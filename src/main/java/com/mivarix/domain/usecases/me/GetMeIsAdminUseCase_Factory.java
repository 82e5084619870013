/*
 * Supplies GetMeIsAdminUseCase objects to Dagger from four providers: the local Me and people
 * repositories, a thread executor and the post-execution thread. create wraps the providers
 * without resolving them. Each get call resolves all four and passes them through newInstance.
 * Every caller therefore receives its own use case, with separate projectId and callback fields.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMeIsAdminUseCase_Factory implements Factory<GetMeIsAdminUseCase> {
  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMeIsAdminUseCase_Factory(
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMeIsAdminUseCase get() {
    // Resolution follows the constructor's order: Me repository, people repository, thread
    // executor, post-execution thread. A provider that throws stops construction before the later
    // providers are called.
    return newInstance(
        meLocalRepositoryProvider.get(),
        peopleLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Holds the providers only; nothing is resolved until get().
   */
  public static GetMeIsAdminUseCase_Factory create(
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMeIsAdminUseCase_Factory(
        meLocalRepositoryProvider,
        peopleLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link GetMeIsAdminUseCase#GetMeIsAdminUseCase(MeLocalRepository, PeopleLocalRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetMeIsAdminUseCase newInstance(
      MeLocalRepository meLocalRepository,
      PeopleLocalRepository peopleLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Direct construction path shared with get(), taking dependencies that are already resolved.
    return new GetMeIsAdminUseCase(
        meLocalRepository, peopleLocalRepository, threadExecutor, postExecutionThread);
  }
}
