/*
 * Supplies a ProjectsLocalRepository to Dagger by passing a ProjectsDatabase, fetched from the
 * injected provider on each request, into RepositoriesModule.provideProjectsLocalRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.projects.ProjectsDatabase;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideProjectsLocalRepositoryFactory implements Factory<ProjectsLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Asked afresh on every get(), so whether one database is shared across repositories is decided
   * by the provider handed in, not here.
   */
  private final Provider<ProjectsDatabase> databaseProvider;

  public RepositoriesModule_ProvideProjectsLocalRepositoryFactory(RepositoriesModule module, Provider<ProjectsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProjectsLocalRepository get() {
    return provideProjectsLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideProjectsLocalRepositoryFactory create(RepositoriesModule module, Provider<ProjectsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideProjectsLocalRepositoryFactory(module, databaseProvider);
  }

  public static ProjectsLocalRepository provideProjectsLocalRepository(RepositoriesModule module, ProjectsDatabase database) {
    // Throws NullPointerException when the module method returns null, so a null never enters the
    // object graph.
    return Preconditions.checkNotNullFromProvides(module.provideProjectsLocalRepository(database));
  }
}
