/*
 * Builds ProjectsDownloader instances for Dagger from providers of ProjectsApi and
 * ProjectsLocalRepository. get() pulls one value from each provider and constructs a new
 * downloader through newInstance on every call. create only stores the providers without reading
 * them.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectsDownloader_Factory implements Factory<ProjectsDownloader> {
  private final Provider<ProjectsApi> apiProvider;

  private final Provider<ProjectsLocalRepository> localRepositoryProvider;

  public ProjectsDownloader_Factory(
      Provider<ProjectsApi> apiProvider,
      Provider<ProjectsLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ProjectsDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  public static ProjectsDownloader_Factory create(
      Provider<ProjectsApi> apiProvider,
      Provider<ProjectsLocalRepository> localRepositoryProvider) {
    return new ProjectsDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Forwards the API first and the repository second, matching the constructor's parameter order.
   */
  public static ProjectsDownloader newInstance(
      ProjectsApi api, ProjectsLocalRepository localRepository) {
    return new ProjectsDownloader(api, localRepository);
  }
}
