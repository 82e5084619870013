/*
 * Produces a MeServerRepository by feeding a MeDownloader to
 * RepositoriesModule.provideMeServerRepository. Since no instance is held, each get() asks the
 * downloader provider and the module anew, then checks the result for null.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.synchro.downloads.MeDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideMeServerRepositoryFactory implements Factory<MeServerRepository> {
  private final RepositoriesModule module;
  private final Provider<MeDownloader> downloaderProvider;

  public RepositoriesModule_ProvideMeServerRepositoryFactory(RepositoriesModule module, Provider<MeDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public MeServerRepository get() {
    // The downloader comes first and the module second, so if the provider throws, the module is
    // never called.
    return provideMeServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideMeServerRepositoryFactory create(RepositoriesModule module, Provider<MeDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideMeServerRepositoryFactory(module, downloaderProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static MeServerRepository provideMeServerRepository(RepositoriesModule module, MeDownloader downloader) {
    return Preconditions.checkNotNullFromProvides(module.provideMeServerRepository(downloader));
  }
}
