/*
 * Dagger factory for GetUsersFromOrganizationUseCase. It keeps eight providers, and get resolves
 * each one and hands the results in constructor order to newInstance, which calls the
 * package-private use case constructor. Building a use case has side effects, because its
 * constructor immediately adds the deferred users and memberships requests to the resolver it
 * receives. So each get call queues two requests on whatever resolver the resolver provider
 * returns.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no instance of its own; each get call produces an independent use case with its own
 * refresh and initialization flags.
 */
public final class GetUsersFromOrganizationUseCase_Factory
    implements Factory<GetUsersFromOrganizationUseCase> {
  private final Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<MembershipsServerRepository> membershipsServerRepositoryProvider;

  private final Provider<MembershipLocalRepository> membershipLocalRepositoryProvider;

  private final Provider<MembershipRoleProcessor> membershipRoleProcessorProvider;

  /**
   * If this provider hands back one shared resolver, every use case built here adds its two
   * deferred requests to that same resolver.
   */
  private final Provider<ConcurrentRequestsResolver> requestsResolverProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; nothing is resolved, and no request is queued, until get runs.
   */
  public GetUsersFromOrganizationUseCase_Factory(
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<MembershipRoleProcessor> membershipRoleProcessorProvider,
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.organizationsLocalRepositoryProvider = organizationsLocalRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.membershipsServerRepositoryProvider = membershipsServerRepositoryProvider;
    this.membershipLocalRepositoryProvider = membershipLocalRepositoryProvider;
    this.membershipRoleProcessorProvider = membershipRoleProcessorProvider;
    this.requestsResolverProvider = requestsResolverProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves all eight providers on each call and then constructs the use case, which at that
   * moment adds its deferred requests to the resolver.
   */
  @Override
  public GetUsersFromOrganizationUseCase get() {
    return newInstance(
        organizationsLocalRepositoryProvider.get(),
        usersServerRepositoryProvider.get(),
        membershipsServerRepositoryProvider.get(),
        membershipLocalRepositoryProvider.get(),
        membershipRoleProcessorProvider.get(),
        requestsResolverProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static alternative to the constructor that only forwards the providers.
   */
  public static GetUsersFromOrganizationUseCase_Factory create(
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<MembershipRoleProcessor> membershipRoleProcessorProvider,
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUsersFromOrganizationUseCase_Factory(
        organizationsLocalRepositoryProvider,
        usersServerRepositoryProvider,
        membershipsServerRepositoryProvider,
        membershipLocalRepositoryProvider,
        membershipRoleProcessorProvider,
        requestsResolverProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Accepts dependencies already in hand and bypasses the providers. The same constructor side
   * effect on the resolver applies here, while the data work waits until register is called.
   */
  public static GetUsersFromOrganizationUseCase newInstance(
      OrganizationsLocalRepository organizationsLocalRepository,
      UsersServerRepository usersServerRepository,
      MembershipsServerRepository membershipsServerRepository,
      MembershipLocalRepository membershipLocalRepository,
      MembershipRoleProcessor membershipRoleProcessor,
      ConcurrentRequestsResolver requestsResolver,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Arguments follow the constructor's parameter order; all eight parameter types differ, so a
    // reordering there fails to compile here.
    return new GetUsersFromOrganizationUseCase(
        organizationsLocalRepository,
        usersServerRepository,
        membershipsServerRepository,
        membershipLocalRepository,
        membershipRoleProcessor,
        requestsResolver,
        threadExecutor,
        postExecutionThread);
  }
}
