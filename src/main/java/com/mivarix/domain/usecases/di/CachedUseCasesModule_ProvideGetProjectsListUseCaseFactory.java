/*
 * Adapts CachedUseCasesModule.provideGetProjectsListUseCase to the Factory interface, so a
 * GetWorkspaceListUseCase can be requested from the graph through get(). The factory holds the
 * module and eleven providers, one per dependency. get() queries each provider in parameter order,
 * then passes the values and the module to the static provide method, which calls the module and
 * rejects a null result. The object returned can change over time: after the module's
 * invalidate(), the next get() yields a newly built use case, and later calls return that new one.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.projects.GetWorkspaceListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Keeps only the references passed to its constructor, so repeated get() calls differ only through
 * the module's stored field.
 */
public final class CachedUseCasesModule_ProvideGetProjectsListUseCaseFactory implements Factory<GetWorkspaceListUseCase> {
  /**
   * The module whose getWorkspaceListUseCase field decides whether get() returns the stored object
   * or one built from this call's values.
   */
  private final CachedUseCasesModule module;
  /**
   * Provider fields line up one to one, in the same order, with the module method's parameters;
   * MeLocalRepository comes seventh, after the organization repositories.
   */
  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;
  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;
  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;
  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;
  private final Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider;
  private final Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider;
  private final Provider<MeLocalRepository> meLocalRepositoryProvider;
  private final Provider<SubscriptionsServerRepository> subscriptionsServerRepositoryProvider;
  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores references only; no repository is resolved until get() runs.
   */
  public CachedUseCasesModule_ProvideGetProjectsListUseCaseFactory(CachedUseCasesModule module, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ProjectsServerRepository> projectsServerRepositoryProvider, Provider<PeopleLocalRepository> peopleLocalRepositoryProvider, Provider<PeopleServerRepository> peopleServerRepositoryProvider, Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider, Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider, Provider<MeLocalRepository> meLocalRepositoryProvider, Provider<SubscriptionsServerRepository> subscriptionsServerRepositoryProvider, Provider<PriorityJobExecutor> priorityJobExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.organizationsLocalRepositoryProvider = organizationsLocalRepositoryProvider;
    this.organizationsServerRepositoryProvider = organizationsServerRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.subscriptionsServerRepositoryProvider = subscriptionsServerRepositoryProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Example: get() returns instance A, and a second get() returns A again. After invalidate() the
   * module field is null, so the third get() builds B from the values just pulled from the
   * providers, and the fourth returns B.
   */
  @Override
  public GetWorkspaceListUseCase get() {
    // All eleven providers are queried even when the module already stores an instance, because
    // Java evaluates the arguments before the module method runs.
    return provideGetProjectsListUseCase(module, projectsLocalRepositoryProvider.get(), projectsServerRepositoryProvider.get(), peopleLocalRepositoryProvider.get(), peopleServerRepositoryProvider.get(), organizationsLocalRepositoryProvider.get(), organizationsServerRepositoryProvider.get(), meLocalRepositoryProvider.get(), subscriptionsServerRepositoryProvider.get(), priorityJobExecutorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Returns a new factory holding exactly the given references, without checking or querying any
   * of them.
   */
  public static CachedUseCasesModule_ProvideGetProjectsListUseCaseFactory create(CachedUseCasesModule module, Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider, Provider<ProjectsServerRepository> projectsServerRepositoryProvider, Provider<PeopleLocalRepository> peopleLocalRepositoryProvider, Provider<PeopleServerRepository> peopleServerRepositoryProvider, Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider, Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider, Provider<MeLocalRepository> meLocalRepositoryProvider, Provider<SubscriptionsServerRepository> subscriptionsServerRepositoryProvider, Provider<PriorityJobExecutor> priorityJobExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CachedUseCasesModule_ProvideGetProjectsListUseCaseFactory(module, projectsLocalRepositoryProvider, projectsServerRepositoryProvider, peopleLocalRepositoryProvider, peopleServerRepositoryProvider, organizationsLocalRepositoryProvider, organizationsServerRepositoryProvider, meLocalRepositoryProvider, subscriptionsServerRepositoryProvider, priorityJobExecutorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Forwards every argument unchanged to the module, so a caller holding resolved dependencies can
   * skip the factory.
   */
  public static GetWorkspaceListUseCase provideGetProjectsListUseCase(CachedUseCasesModule instance, ProjectsLocalRepository projectsLocalRepository, ProjectsServerRepository projectsServerRepository, PeopleLocalRepository peopleLocalRepository, PeopleServerRepository peopleServerRepository, OrganizationsLocalRepository organizationsLocalRepository, OrganizationsServerRepository organizationsServerRepository, MeLocalRepository meLocalRepository, SubscriptionsServerRepository subscriptionsServerRepository, PriorityJobExecutor priorityJobExecutor, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Throws a NullPointerException if the module returns null. The module either constructs a new
    // use case or returns its non-null stored one, so the shown paths pass.
    return Preconditions.checkNotNullFromProvides(instance.provideGetProjectsListUseCase(projectsLocalRepository, projectsServerRepository, peopleLocalRepository, peopleServerRepository, organizationsLocalRepository, organizationsServerRepository, meLocalRepository, subscriptionsServerRepository, priorityJobExecutor, threadExecutor, postExecutionThread));
  }
}
