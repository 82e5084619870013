/*
 * Dagger factory for ProjectsServerRepository: each get() pulls a ProjectsDownloader from its
 * provider and hands it to the module's provideProjectsServerRepository, returning whatever that
 * method builds.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.synchro.downloads.ProjectsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideProjectsServerRepositoryFactory implements Factory<ProjectsServerRepository> {
  private final RepositoriesModule module;
  private final Provider<ProjectsDownloader> downloaderProvider;

  public RepositoriesModule_ProvideProjectsServerRepositoryFactory(RepositoriesModule module, Provider<ProjectsDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public ProjectsServerRepository get() {
    // Resolved here, at call time, not in the constructor, so constructing the factory never
    // triggers building a downloader.
    return provideProjectsServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideProjectsServerRepositoryFactory create(RepositoriesModule module, Provider<ProjectsDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideProjectsServerRepositoryFactory(module, downloaderProvider);
  }

  public static ProjectsServerRepository provideProjectsServerRepository(RepositoriesModule module, ProjectsDownloader downloader) {
    // A null from the module method fails fast with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideProjectsServerRepository(downloader));
  }
}
