/*
 * Supplies CheckUserLoggedUseCase to Dagger from four providers, one per constructor dependency.
 * get resolves every provider on each call and builds a fresh use case through newInstance.
 * newInstance shares the package of the package-private constructor, and create only wraps the
 * providers.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckUserLoggedUseCase_Factory implements Factory<CheckUserLoggedUseCase> {
  /**
   * The fields hold providers, not values, so dependencies are resolved at get time rather than
   * when the factory is built.
   */
  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  private final Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider;

  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckUserLoggedUseCase_Factory(
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.deviceAccountLocalRepositoryProvider = deviceAccountLocalRepositoryProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new instance is built per call, and each instance has its own callback field, so separate
   * get calls yield use cases that never share a pending callback.
   */
  @Override
  public CheckUserLoggedUseCase get() {
    return newInstance(sessionLocalRepositoryProvider.get(), deviceAccountLocalRepositoryProvider.get(), priorityJobExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CheckUserLoggedUseCase_Factory create(
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<DeviceAccountLocalRepository> deviceAccountLocalRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order must match this factory's constructor, which stores each provider in its
    // same-named field.
    return new CheckUserLoggedUseCase_Factory(sessionLocalRepositoryProvider, deviceAccountLocalRepositoryProvider, priorityJobExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Arguments are passed positionally in the constructor's declared order: session, device
   * account, executor, post-execution thread.
   */
  public static CheckUserLoggedUseCase newInstance(
      SessionLocalRepository sessionLocalRepository,
      DeviceAccountLocalRepository deviceAccountLocalRepository,
      PriorityJobExecutor priorityJobExecutor, PostExecutionThread postExecutionThread) {
    return new CheckUserLoggedUseCase(sessionLocalRepository, deviceAccountLocalRepository, priorityJobExecutor, postExecutionThread);
  }
}
