/*
 * Dagger factory for SearchServerRepository: a SearchDownloader taken from the provider on each
 * get() is passed to RepositoriesModule.provideSearchServerRepository, and a null result is
 * refused.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.search.SearchServerRepository;
import com.mivarix.synchro.downloads.SearchDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideSearchServerRepositoryFactory implements Factory<SearchServerRepository> {
  private final RepositoriesModule module;
  /**
   * Queried on every get(); this factory keeps no downloader of its own.
   */
  private final Provider<SearchDownloader> downloaderProvider;

  public RepositoriesModule_ProvideSearchServerRepositoryFactory(RepositoriesModule module, Provider<SearchDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public SearchServerRepository get() {
    return provideSearchServerRepository(module, downloaderProvider.get());
  }

  /**
   * Static creation point; each call makes a separate factory that shares the given module and
   * provider.
   */
  public static RepositoriesModule_ProvideSearchServerRepositoryFactory create(RepositoriesModule module, Provider<SearchDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideSearchServerRepositoryFactory(module, downloaderProvider);
  }

  public static SearchServerRepository provideSearchServerRepository(RepositoriesModule module, SearchDownloader downloader) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideSearchServerRepository(downloader));
  }
}
