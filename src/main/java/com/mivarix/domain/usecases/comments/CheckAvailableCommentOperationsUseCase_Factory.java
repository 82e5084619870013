/*
 * Dagger factory for CheckAvailableCommentOperationsUseCase that holds five providers: the local
 * and server membership repositories, the local me repository, a thread executor and a
 * post-execution thread. Each get builds a new use case by pulling one value from every provider
 * and passing them to newInstance, and create simply wraps a given set of providers.
 */
package com.mivarix.domain.usecases.comments;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckAvailableCommentOperationsUseCase_Factory implements Factory<CheckAvailableCommentOperationsUseCase> {
  /**
   * Field order mirrors the use case constructor's parameter order, which get and newInstance both
   * follow.
   */
  private final Provider<MembershipLocalRepository> membershipLocalRepositoryProvider;

  private final Provider<MembershipsServerRepository> membershipsServerRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckAvailableCommentOperationsUseCase_Factory(
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.membershipLocalRepositoryProvider = membershipLocalRepositoryProvider;
    this.membershipsServerRepositoryProvider = membershipsServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckAvailableCommentOperationsUseCase get() {
    // Each call yields a new use case; the providers run in argument order, once apiece.
    return newInstance(
        membershipLocalRepositoryProvider.get(),
        membershipsServerRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * create does no checking or caching; every call returns a separate factory around the given
   * providers.
   */
  public static CheckAvailableCommentOperationsUseCase_Factory create(
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckAvailableCommentOperationsUseCase_Factory(
        membershipLocalRepositoryProvider,
        membershipsServerRepositoryProvider,
        meLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, skipping the providers.
   */
  public static CheckAvailableCommentOperationsUseCase newInstance(
      MembershipLocalRepository membershipLocalRepository,
      MembershipsServerRepository membershipsServerRepository,
      MeLocalRepository meLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // All five parameter types differ, so passing them in the wrong order fails to compile rather
    // than miswiring.
    return new CheckAvailableCommentOperationsUseCase(
        membershipLocalRepository,
        membershipsServerRepository,
        meLocalRepository,
        threadExecutor,
        postExecutionThread);
  }
}
