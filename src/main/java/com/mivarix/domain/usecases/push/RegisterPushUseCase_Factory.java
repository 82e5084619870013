/*
 * Lets Dagger create RegisterPushUseCase objects from four providers: the local and server
 * repositories, the background executor and the post-execution thread. get pulls one value from
 * each provider and passes them to newInstance, which calls the RegisterPushUseCase constructor
 * with those four values. The static create builds the factory from providers. The static
 * newInstance builds a use case directly from ready values.
 */
package com.mivarix.domain.usecases.push;

import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterPushUseCase_Factory implements Factory<RegisterPushUseCase> {
  private final Provider<PushLocalRepository> localRepositoryProvider;

  private final Provider<PushServerRepository> serverRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterPushUseCase_Factory(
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
  public RegisterPushUseCase get() {
    // Providers are queried on every call, so each get returns a new RegisterPushUseCase; whether
    // the dependencies are shared depends on how their providers are scoped.
    return newInstance(localRepositoryProvider.get(), serverRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RegisterPushUseCase_Factory create(
      Provider<PushLocalRepository> localRepositoryProvider,
      Provider<PushServerRepository> serverRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterPushUseCase_Factory(localRepositoryProvider, serverRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RegisterPushUseCase newInstance(PushLocalRepository localRepository,
      PushServerRepository serverRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The order here, local repository, server repository, executor, then post-execution thread,
    // has to stay in step with the RegisterPushUseCase constructor.
    return new RegisterPushUseCase(localRepository, serverRepository, threadExecutor, postExecutionThread);
  }
}
