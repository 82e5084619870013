/*
 * Lets Dagger create GetPushSettingsUseCase objects from four providers: the local and server
 * repositories, the background executor and the post-execution thread. get pulls one value from
 * each provider in constructor order and passes them to newInstance, which calls the
 * package-private constructor. The static create builds the factory from providers. The static
 * newInstance builds a use case directly from ready values.
 */
package com.mivarix.domain.usecases.push;

import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPushSettingsUseCase_Factory implements Factory<GetPushSettingsUseCase> {
  private final Provider<PushLocalRepository> localRepositoryProvider;

  private final Provider<PushServerRepository> serverRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPushSettingsUseCase_Factory(
      Provider<PushLocalRepository> localRepositoryProvider,
      Provider<PushServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPushSettingsUseCase get() {
    // Providers are asked on every call, so each get returns a separate use case with its own
    // callback field; the dependencies it receives may still be shared if their providers are
    // scoped.
    return newInstance(localRepositoryProvider.get(), serverRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetPushSettingsUseCase_Factory create(
      Provider<PushLocalRepository> localRepositoryProvider,
      Provider<PushServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPushSettingsUseCase_Factory(localRepositoryProvider, serverRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPushSettingsUseCase newInstance(PushLocalRepository localRepository,
      PushServerRepository serverRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Argument order must match the constructor: local repository, server repository, executor,
    // post-execution thread.
    return new GetPushSettingsUseCase(localRepository, serverRepository, threadExecutor, postExecutionThread);
  }
}
