/*
 * Dagger factory for GetOrganizationsUseCase. It holds five providers, and get resolves each one
 * and passes the results, in constructor order, to newInstance. newInstance calls the
 * package-private use case constructor. Because this factory sits in the same package, it can
 * reach that constructor where code in other packages cannot.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no instance; every get call yields a separate use case with its own observer, repository
 * subscription and initialization flag.
 */
public final class GetOrganizationsUseCase_Factory implements Factory<GetOrganizationsUseCase> {
  private final Provider<OrganizationsLocalRepository> localRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<MembershipLocalRepository> membershipLocalRepositoryProvider;

  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public GetOrganizationsUseCase_Factory(
      Provider<OrganizationsLocalRepository> localRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.membershipLocalRepositoryProvider = membershipLocalRepositoryProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves all five providers on each call, so the new use case receives whatever each binding
   * supplies, shared or fresh.
   */
  @Override
  public GetOrganizationsUseCase get() {
    return newInstance(
        localRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        membershipLocalRepositoryProvider.get(),
        priorityJobExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static alternative to the constructor; it only forwards the providers.
   */
  public static GetOrganizationsUseCase_Factory create(
      Provider<OrganizationsLocalRepository> localRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetOrganizationsUseCase_Factory(
        localRepositoryProvider,
        meLocalRepositoryProvider,
        membershipLocalRepositoryProvider,
        priorityJobExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, bypassing the providers; the resulting
   * object does nothing until register is called on it.
   */
  public static GetOrganizationsUseCase newInstance(
      OrganizationsLocalRepository localRepository,
      MeLocalRepository meLocalRepository,
      MembershipLocalRepository membershipLocalRepository,
      PriorityJobExecutor priorityJobExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetOrganizationsUseCase(
        localRepository,
        meLocalRepository,
        membershipLocalRepository,
        priorityJobExecutor,
        postExecutionThread);
  }
}
