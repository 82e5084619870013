/*
 * Dependency-injection factory for JoinPublicWorkspaceUseCase: it holds one provider per
 * constructor argument, and get asks each for a value and passes them in constructor order to
 * newInstance.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinPublicWorkspaceUseCase_Factory implements Factory<JoinPublicWorkspaceUseCase> {
  /**
   * Providers are kept rather than values, so each get call resolves the dependencies again.
   */
  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public JoinPublicWorkspaceUseCase_Factory(
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public JoinPublicWorkspaceUseCase get() {
    // Builds a new use case on every call, so the projectLocalId field is never shared between the
    // instances it returns.
    return newInstance(meLocalRepositoryProvider.get(), projectsServerRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), peopleServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static JoinPublicWorkspaceUseCase_Factory create(
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new JoinPublicWorkspaceUseCase_Factory(meLocalRepositoryProvider, projectsServerRepositoryProvider, projectsLocalRepositoryProvider, peopleServerRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Builds the use case from ready values without the providers; being in the same package lets it
   * reach the package-private constructor.
   */
  public static JoinPublicWorkspaceUseCase newInstance(MeLocalRepository meLocalRepository,
      ProjectsServerRepository projectsServerRepository,
      ProjectsLocalRepository projectsLocalRepository,
      PeopleServerRepository peopleServerRepository, ThreadExecutor threadExecutor) {
    return new JoinPublicWorkspaceUseCase(meLocalRepository, projectsServerRepository, projectsLocalRepository, peopleServerRepository, threadExecutor);
  }
}
