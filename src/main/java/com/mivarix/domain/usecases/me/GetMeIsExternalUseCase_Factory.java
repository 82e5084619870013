/*
 * Supplies GetMeIsExternalUseCase objects to Dagger from seven providers. They cover the local Me
 * and membership repositories, the membership server repository, the local projects and people
 * repositories, a thread executor and the post-execution thread. create stores the providers, and
 * get resolves every one of them in constructor order and hands the values to newInstance.
 * newInstance builds a new use case on each call. Because each use case keeps its own organization
 * id and callback fields, a fresh one per get keeps callers from sharing them.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMeIsExternalUseCase_Factory implements Factory<GetMeIsExternalUseCase> {
  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<MembershipLocalRepository> membershipLocalRepositoryProvider;

  private final Provider<MembershipsServerRepository> membershipsServerRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Parameter order is the same as in the use case constructor, and create and newInstance repeat
   * it. Adding or removing a dependency means changing the fields, this constructor, create, get
   * and newInstance together.
   */
  public GetMeIsExternalUseCase_Factory(
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.membershipLocalRepositoryProvider = membershipLocalRepositoryProvider;
    this.membershipsServerRepositoryProvider = membershipsServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMeIsExternalUseCase get() {
    // All seven providers are called on every get, in the listed order. A provider that throws
    // stops construction, and no use case is returned.
    return newInstance(
        meLocalRepositoryProvider.get(),
        membershipLocalRepositoryProvider.get(),
        membershipsServerRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        peopleLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved here, so building the factory does not touch
   * any repository or executor.
   */
  public static GetMeIsExternalUseCase_Factory create(
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<MembershipLocalRepository> membershipLocalRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMeIsExternalUseCase_Factory(
        meLocalRepositoryProvider,
        membershipLocalRepositoryProvider,
        membershipsServerRepositoryProvider,
        projectsLocalRepositoryProvider,
        peopleLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies {@link GetMeIsExternalUseCase#GetMeIsExternalUseCase(MeLocalRepository, MembershipLocalRepository, MembershipsServerRepository, ProjectsLocalRepository, PeopleLocalRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetMeIsExternalUseCase newInstance(
      MeLocalRepository meLocalRepository,
      MembershipLocalRepository membershipLocalRepository,
      MembershipsServerRepository membershipServerRepository,
      ProjectsLocalRepository projectsLocalRepository,
      PeopleLocalRepository peopleLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The parameter named membershipServerRepository receives the value from the provider field
    // with the plural name; arguments bind by position, not by name.
    return new GetMeIsExternalUseCase(
        meLocalRepository,
        membershipLocalRepository,
        membershipServerRepository,
        projectsLocalRepository,
        peopleLocalRepository,
        threadExecutor,
        postExecutionThread);
  }
}
