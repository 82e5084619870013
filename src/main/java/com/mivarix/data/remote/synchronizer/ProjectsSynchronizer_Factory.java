/*
 * Supplies ProjectsSynchronizer to Dagger: get() resolves a ProjectsDownloader from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.ProjectsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectsSynchronizer_Factory implements Factory<ProjectsSynchronizer> {
  private final Provider<ProjectsDownloader> downloaderProvider;

  public ProjectsSynchronizer_Factory(Provider<ProjectsDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public ProjectsSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  public static ProjectsSynchronizer_Factory create(
      Provider<ProjectsDownloader> downloaderProvider) {
    return new ProjectsSynchronizer_Factory(downloaderProvider);
  }

  public static ProjectsSynchronizer newInstance(ProjectsDownloader downloader) {
    // Usable without a factory instance when a downloader is already at hand; get() also routes
    // through it.
    return new ProjectsSynchronizer(downloader);
  }
}
