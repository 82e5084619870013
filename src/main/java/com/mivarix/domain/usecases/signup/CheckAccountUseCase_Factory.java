/*
 * Provides CheckAccountUseCase instances for dependency injection from six providers, one per
 * constructor parameter. get resolves the host repository, the executors and the tracking manager
 * at once. It wraps the account status and signup repository providers with DoubleCheck.lazy, so
 * those repositories are only requested when the use case calls Lazy.get. newInstance calls the
 * package-private constructor, so each get yields a new use case.
 */
package com.mivarix.domain.usecases.signup;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckAccountUseCase_Factory implements Factory<CheckAccountUseCase> {
  private final Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider;

  /**
   * Kept as providers, not Lazy values, so a fresh Lazy can be made for every use case built.
   */
  private final Provider<AccountStatusServerRepository> statusServerRepositoryProvider;

  private final Provider<SignupServerRepository> signupServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CheckAccountUseCase_Factory(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<AccountStatusServerRepository> statusServerRepositoryProvider,
      Provider<SignupServerRepository> signupServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
    this.statusServerRepositoryProvider = statusServerRepositoryProvider;
    this.signupServerRepositoryProvider = signupServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CheckAccountUseCase get() {
    // DoubleCheck.lazy calls the wrapped provider on the first Lazy.get and returns that same
    // instance on later calls. Each use case therefore asks a provider at most once per
    // repository, and a new Lazy is made for every get.
    return newInstance(hostConfigurationLocalRepositoryProvider.get(),
        DoubleCheck.lazy(statusServerRepositoryProvider),
        DoubleCheck.lazy(signupServerRepositoryProvider),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the six providers in constructor order.
   */
  public static CheckAccountUseCase_Factory create(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<AccountStatusServerRepository> statusServerRepositoryProvider,
      Provider<SignupServerRepository> signupServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CheckAccountUseCase_Factory(hostConfigurationLocalRepositoryProvider,
        statusServerRepositoryProvider, signupServerRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider, trackingManagerProvider);
  }

  /**
   * Takes Lazy values directly, so a caller building a use case by hand chooses how and when the
   * server repositories are obtained.
   */
  public static CheckAccountUseCase newInstance(
      HostConfigurationLocalRepository hostConfigurationLocalRepository,
      Lazy<AccountStatusServerRepository> lazyStatusServerRepository,
      Lazy<SignupServerRepository> lazySignupServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TrackingManager trackingManager) {
    return new CheckAccountUseCase(hostConfigurationLocalRepository, lazyStatusServerRepository,
        lazySignupServerRepository, threadExecutor, postExecutionThread, trackingManager);
  }
}
