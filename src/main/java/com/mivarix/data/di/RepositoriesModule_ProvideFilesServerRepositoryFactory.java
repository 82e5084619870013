/*
 * Hands out a FilesServerRepository built by RepositoriesModule.provideFilesServerRepository from
 * a FilesDownloader obtained on each request. Apart from the module and provider it was built
 * with, the factory keeps no state.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.synchro.downloads.FilesDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideFilesServerRepositoryFactory implements Factory<FilesServerRepository> {
  private final RepositoriesModule module;
  private final Provider<FilesDownloader> downloaderProvider;

  public RepositoriesModule_ProvideFilesServerRepositoryFactory(RepositoriesModule module, Provider<FilesDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public FilesServerRepository get() {
    // The downloader provider is called before the module, so a failure there stops the call
    // before the module runs.
    return provideFilesServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideFilesServerRepositoryFactory create(RepositoriesModule module, Provider<FilesDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideFilesServerRepositoryFactory(module, downloaderProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException here.
   */
  public static FilesServerRepository provideFilesServerRepository(RepositoriesModule module, FilesDownloader downloader) {
    return Preconditions.checkNotNullFromProvides(module.provideFilesServerRepository(downloader));
  }
}
