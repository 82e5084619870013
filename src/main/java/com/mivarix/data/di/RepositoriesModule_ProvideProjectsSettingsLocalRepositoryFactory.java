/*
 * Builds ProjectsSettingsLocalRepository instances for Dagger from a ProjectsSettingsDatabase and
 * the shared RepositoriesModule; get() fetches the database, then delegates to the static provide
 * method, which guards against null.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.projects.ProjectsSettingsDatabase;
import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideProjectsSettingsLocalRepositoryFactory implements Factory<ProjectsSettingsLocalRepository> {
  private final RepositoriesModule module;
  private final Provider<ProjectsSettingsDatabase> databaseProvider;

  public RepositoriesModule_ProvideProjectsSettingsLocalRepositoryFactory(RepositoriesModule module, Provider<ProjectsSettingsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProjectsSettingsLocalRepository get() {
    return provideProjectsSettingsLocalRepository(module, databaseProvider.get());
  }

  /**
   * Only stores the module and provider; no repository or database is made until get() is called.
   */
  public static RepositoriesModule_ProvideProjectsSettingsLocalRepositoryFactory create(RepositoriesModule module, Provider<ProjectsSettingsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideProjectsSettingsLocalRepositoryFactory(module, databaseProvider);
  }

  public static ProjectsSettingsLocalRepository provideProjectsSettingsLocalRepository(RepositoriesModule module, ProjectsSettingsDatabase database) {
    // Static so code already holding a database can skip the provider; a null return from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProjectsSettingsLocalRepository(database));
  }
}
