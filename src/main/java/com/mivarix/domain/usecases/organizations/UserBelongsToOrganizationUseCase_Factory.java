/*
 * Dagger factory for UserBelongsToOrganizationUseCase. It keeps providers for the logic, the
 * thread executor and the post-execution thread, and on each get builds a new use case from their
 * current values.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserBelongsToOrganizationUseCase_Factory implements Factory<UserBelongsToOrganizationUseCase> {
  /**
   * The three provider fields hold dependencies in the constructor's parameter order, and none is
   * resolved until get runs.
   */
  private final Provider<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserBelongsToOrganizationUseCase_Factory(
      Provider<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userBelongsToOrganizationLogicProvider = userBelongsToOrganizationLogicProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserBelongsToOrganizationUseCase get() {
    // Each call yields a distinct use case object. Holders that reuse one object share its
    // callback field, while separate injections each get their own.
    return newInstance(userBelongsToOrganizationLogicProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UserBelongsToOrganizationUseCase_Factory create(
      Provider<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static entry point that wraps the three providers in a new factory instance.
    return new UserBelongsToOrganizationUseCase_Factory(userBelongsToOrganizationLogicProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link UserBelongsToOrganizationUseCase#UserBelongsToOrganizationUseCase(UserBelongsToOrganizationLogic, ThreadExecutor, PostExecutionThread)}. */
  public static UserBelongsToOrganizationUseCase newInstance(
      UserBelongsToOrganizationLogic userBelongsToOrganizationLogic,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A public static route to the package-private constructor, usable from any package.
    return new UserBelongsToOrganizationUseCase(userBelongsToOrganizationLogic, threadExecutor, postExecutionThread);
  }
}
