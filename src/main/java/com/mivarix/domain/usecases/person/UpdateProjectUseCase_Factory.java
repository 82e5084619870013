/*
 * Dagger factory for UpdateProjectUseCase. It captures six providers, one per constructor
 * argument, when it is built, and on each get it resolves all six and constructs a new use case.
 */
package com.mivarix.domain.usecases.person;

import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateProjectUseCase_Factory implements Factory<UpdateProjectUseCase> {
  /**
   * One provider per constructor parameter, declared in the same order. A provider's get runs only
   * when this factory's get runs, not when the factory is created.
   */
  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * The constructor only stores the providers. No repository or executor is created until get is
   * called.
   */
  public UpdateProjectUseCase_Factory(
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.organizationsServerRepositoryProvider = organizationsServerRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateProjectUseCase get() {
    // Arguments are resolved left to right in constructor order, and every call builds a separate
    // UpdateProjectUseCase with its own id fields. Two consumers that are injected separately
    // therefore cannot overwrite each other's personServerId and serverProjectId.
    return newInstance(peopleServerRepositoryProvider.get(), projectsServerRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), organizationsServerRepositoryProvider.get(), usersServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static UpdateProjectUseCase_Factory create(
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // A static equivalent of the constructor that takes the same six providers in the same order,
    // so both ways of building the factory produce the same wiring.
    return new UpdateProjectUseCase_Factory(peopleServerRepositoryProvider, projectsServerRepositoryProvider, projectsLocalRepositoryProvider, organizationsServerRepositoryProvider, usersServerRepositoryProvider, threadExecutorProvider);
  }

  /** Proxies {@link UpdateProjectUseCase#UpdateProjectUseCase(PeopleServerRepository, ProjectsServerRepository, ProjectsLocalRepository, OrganizationsServerRepository, UsersServerRepository, ThreadExecutor)}. */
  public static UpdateProjectUseCase newInstance(
      PeopleServerRepository peopleServerRepository,
      ProjectsServerRepository projectsServerRepository,
      ProjectsLocalRepository projectsLocalRepository,
      OrganizationsServerRepository organizationsServerRepository,
      UsersServerRepository usersServerRepository,
      ThreadExecutor threadExecutor) {
    // The use case's constructor is package-private, so this public static method is the way to
    // build one with explicit arguments from another package. For example, a test can pass stub
    // repositories and an executor that runs tasks inline.
    return new UpdateProjectUseCase(peopleServerRepository, projectsServerRepository, projectsLocalRepository, organizationsServerRepository, usersServerRepository, threadExecutor);
  }
}
