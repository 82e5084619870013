/*
 * Dagger factory for SubtasksServerRepository: get() asks its provider for a SubtasksDownloader
 * and hands it to RepositoriesModule.provideSubtasksServerRepository, which must not return null.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.synchro.downloads.SubtasksDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideSubtasksServerRepositoryFactory implements Factory<SubtasksServerRepository> {
  private final RepositoriesModule module;
  /**
   * Read on every get(); the factory itself holds no downloader.
   */
  private final Provider<SubtasksDownloader> downloaderProvider;

  public RepositoriesModule_ProvideSubtasksServerRepositoryFactory(RepositoriesModule module, Provider<SubtasksDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public SubtasksServerRepository get() {
    // Delegates to the static method so the null check is applied the same way for injected and
    // direct calls.
    return provideSubtasksServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideSubtasksServerRepositoryFactory create(RepositoriesModule module, Provider<SubtasksDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideSubtasksServerRepositoryFactory(module, downloaderProvider);
  }

  public static SubtasksServerRepository provideSubtasksServerRepository(RepositoriesModule module, SubtasksDownloader downloader) {
    // A NullPointerException here means the module method gave null.
    return Preconditions.checkNotNullFromProvides(module.provideSubtasksServerRepository(downloader));
  }
}
