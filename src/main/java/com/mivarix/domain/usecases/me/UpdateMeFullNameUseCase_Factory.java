/*
 * Supplies UpdateMeFullNameUseCase objects to Dagger from five providers: the Me server and local
 * repositories, a thread executor, the post-execution thread and a tracking manager. create keeps
 * the providers, and get resolves all five in constructor order and passes them to newInstance.
 * newInstance constructs a new use case on every call. The constructor, create and newInstance
 * list their parameters in one order, and all three must change together if the use case's
 * constructor changes.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateMeFullNameUseCase_Factory implements Factory<UpdateMeFullNameUseCase> {
  private final Provider<MeServerRepository> meServerRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The tracking manager is resolved on every get like the other dependencies. The scope the graph
   * gives it decides whether use cases share one instance.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  public UpdateMeFullNameUseCase_Factory(
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.meServerRepositoryProvider = meServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public UpdateMeFullNameUseCase get() {
    // Providers are called in argument order, so one that throws prevents the later ones from
    // being called and no use case is built.
    return newInstance(
        meServerRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static UpdateMeFullNameUseCase_Factory create(
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new UpdateMeFullNameUseCase_Factory(
        meServerRepositoryProvider,
        meLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingManagerProvider);
  }

  /** Proxies {@link UpdateMeFullNameUseCase#UpdateMeFullNameUseCase(MeServerRepository, MeLocalRepository, ThreadExecutor, PostExecutionThread, TrackingManager)}. */
  public static UpdateMeFullNameUseCase newInstance(
      MeServerRepository meServerRepository,
      MeLocalRepository meLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TrackingManager trackingManager) {
    // Construction path shared with get(), accepting dependencies that are already resolved.
    return new UpdateMeFullNameUseCase(
        meServerRepository,
        meLocalRepository,
        threadExecutor,
        postExecutionThread,
        trackingManager);
  }
}
