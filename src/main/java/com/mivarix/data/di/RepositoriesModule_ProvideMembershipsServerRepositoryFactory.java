/*
 * Supplies a MembershipsServerRepository from a MembershipsDownloader via
 * RepositoriesModule.provideMembershipsServerRepository. The downloader is looked up at request
 * time, the module builds the repository, and a null result fails with a NullPointerException. The
 * factory stores only the module and the downloader provider, so nothing is reused between calls.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.synchro.downloads.MembershipsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideMembershipsServerRepositoryFactory implements Factory<MembershipsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Asked for a downloader exactly once per get().
   */
  private final Provider<MembershipsDownloader> membershipsDownloaderProvider;

  public RepositoriesModule_ProvideMembershipsServerRepositoryFactory(RepositoriesModule module, Provider<MembershipsDownloader> membershipsDownloaderProvider) {
    this.module = module;
    this.membershipsDownloaderProvider = membershipsDownloaderProvider;
  }

  @Override
  public MembershipsServerRepository get() {
    return provideMembershipsServerRepository(module, membershipsDownloaderProvider.get());
  }

  /**
   * Just calls the constructor; neither argument is checked until get() uses it.
   */
  public static RepositoriesModule_ProvideMembershipsServerRepositoryFactory create(RepositoriesModule module, Provider<MembershipsDownloader> membershipsDownloaderProvider) {
    return new RepositoriesModule_ProvideMembershipsServerRepositoryFactory(module, membershipsDownloaderProvider);
  }

  public static MembershipsServerRepository provideMembershipsServerRepository(RepositoriesModule module, MembershipsDownloader membershipsDownloader) {
    return Preconditions.checkNotNullFromProvides(module.provideMembershipsServerRepository(membershipsDownloader));
  }
}
