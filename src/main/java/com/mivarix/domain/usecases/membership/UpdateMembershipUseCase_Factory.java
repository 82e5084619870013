/*
 * Builds UpdateMembershipUseCase objects for Dagger from four providers that match the
 * constructor's arguments. create only stores the providers, get resolves each one and hands the
 * results to newInstance, and newInstance calls the constructor directly.
 */
package com.mivarix.domain.usecases.membership;

import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateMembershipUseCase_Factory implements Factory<UpdateMembershipUseCase> {
  /**
   * The four provider fields stay unresolved; nothing is looked up until get runs.
   */
  private final Provider<MembershipsServerRepository> membershipsServerRepositoryProvider;

  private final Provider<MembershipLocalRepository> membershipLocalRepositoryProvider;

  private final Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public UpdateMembershipUseCase_Factory(
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.membershipsServerRepositoryProvider = membershipsServerRepositoryProvider;
    this.membershipLocalRepositoryProvider = membershipLocalRepositoryProvider;
    this.organizationsServerRepositoryProvider = organizationsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateMembershipUseCase get() {
    // Every get resolves all four providers again and returns a new use case. The arguments are
    // passed in the order server memberships, local memberships, server organizations, executor. A
    // provider bound as a scoped single instance returns the same object each time.
    return newInstance(membershipsServerRepositoryProvider.get(), membershipLocalRepositoryProvider.get(), organizationsServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static UpdateMembershipUseCase_Factory create(
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // A static path to the public constructor that adds no behaviour of its own.
    return new UpdateMembershipUseCase_Factory(membershipsServerRepositoryProvider, membershipLocalRepositoryProvider, organizationsServerRepositoryProvider, threadExecutorProvider);
  }

  public static UpdateMembershipUseCase newInstance(MembershipsServerRepository membershipsServerRepository, MembershipLocalRepository membershipLocalRepository, OrganizationsServerRepository organizationsServerRepository, ThreadExecutor threadExecutor) {
    // Sharing the package with the use case lets this call its package-private constructor;
    // callers that already hold the dependencies can use it without providers.
    return new UpdateMembershipUseCase(membershipsServerRepository, membershipLocalRepository, organizationsServerRepository, threadExecutor);
  }
}
