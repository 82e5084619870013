/*
 * Dagger factory for LoginUseCase. get() resolves the four providers on each call and passes them
 * to newInstance, so every call returns a new LoginUseCase with its own login and callback state.
 * create() wraps the providers in a factory. newInstance() calls the package-private constructor,
 * so code outside this package can build an instance.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<HostConfigurationLocalRepository>
      hostConfigurationLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginUseCase_Factory(
      Provider<LoginLogic> loginLogicProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginLogicProvider = loginLogicProvider;
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginUseCase get() {
    // The arguments are resolved in the order of the LoginUseCase constructor. Any new constructor
    // parameter needs a matching provider here.
    return newInstance(
        loginLogicProvider.get(),
        hostConfigurationLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<LoginLogic> loginLogicProvider,
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginUseCase_Factory(
        loginLogicProvider,
        hostConfigurationLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies and skips the providers entirely.
   */
  public static LoginUseCase newInstance(
      LoginLogic loginLogic,
      HostConfigurationLocalRepository hostConfigurationLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoginUseCase(
        loginLogic, hostConfigurationLocalRepository, threadExecutor, postExecutionThread);
  }
}
