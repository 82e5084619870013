/*
 * Supplies ValidateTwoFactorAuthenticationCodeUseCase instances to Dagger from three providers.
 * get asks each provider for its value in the order login logic, thread executor, post-execution
 * thread, and hands the values to newInstance. newInstance calls the package-private constructor
 * with the same argument order. create only wraps the three providers in a new factory. Every get
 * makes a new use case, so the login, code and callback one use case stores are never seen by an
 * object returned from another get call.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.login.LoginLogic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateTwoFactorAuthenticationCodeUseCase_Factory implements Factory<ValidateTwoFactorAuthenticationCodeUseCase> {
  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ValidateTwoFactorAuthenticationCodeUseCase_Factory(
      Provider<LoginLogic> loginLogicProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginLogicProvider = loginLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ValidateTwoFactorAuthenticationCodeUseCase get() {
    return newInstance(loginLogicProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ValidateTwoFactorAuthenticationCodeUseCase_Factory create(
      Provider<LoginLogic> loginLogicProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ValidateTwoFactorAuthenticationCodeUseCase_Factory(loginLogicProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so code in this package can build a use case from ready values without any providers.
   * The argument order must match the constructor's.
   */
  public static ValidateTwoFactorAuthenticationCodeUseCase newInstance(LoginLogic loginLogic,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ValidateTwoFactorAuthenticationCodeUseCase(loginLogic, threadExecutor, postExecutionThread);
  }
}
