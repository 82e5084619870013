/*
 * Supplies GetPublicWorkspacesToJoinUseCase objects to the Dagger graph from seven providers: the
 * server and local projects repositories, the local people, organizations and current-user
 * repositories, the thread executor and the post-execution thread. Only providers are held, so
 * none of the dependencies is resolved until get() runs. create() is a static alias of the
 * constructor. newInstance() is the one construction path, used by get() and by callers that
 * already hold the objects.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPublicWorkspacesToJoinUseCase_Factory implements Factory<GetPublicWorkspacesToJoinUseCase> {
  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  private final Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no repository or
   * executor.
   */
  public GetPublicWorkspacesToJoinUseCase_Factory(
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.organizationsLocalRepositoryProvider = organizationsLocalRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPublicWorkspacesToJoinUseCase get() {
    // Every call resolves all seven providers, in the same order as the use-case constructor's
    // parameters. Each call yields a new use case object with its own callback field; whether the
    // repositories behind it are shared depends on their own bindings.
    return newInstance(
        projectsServerRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        peopleLocalRepositoryProvider.get(),
        organizationsLocalRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor, reachable as a static method.
   */
  public static GetPublicWorkspacesToJoinUseCase_Factory create(
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPublicWorkspacesToJoinUseCase_Factory(
        projectsServerRepositoryProvider,
        projectsLocalRepositoryProvider,
        peopleLocalRepositoryProvider,
        organizationsLocalRepositoryProvider,
        meLocalRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Calls the package-private use-case constructor directly, with no providers involved, so the
   * arguments are used exactly as passed.
   */
  public static GetPublicWorkspacesToJoinUseCase newInstance(
      ProjectsServerRepository projectsServerRepository,
      ProjectsLocalRepository projectsLocalRepository,
      PeopleLocalRepository peopleLocalRepository,
      OrganizationsLocalRepository organizationsLocalRepository,
      MeLocalRepository meLocalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetPublicWorkspacesToJoinUseCase(
        projectsServerRepository,
        projectsLocalRepository,
        peopleLocalRepository,
        organizationsLocalRepository,
        meLocalRepository,
        threadExecutor,
        postExecutionThread);
  }
}
