/*
 * Builds a PeopleServerRepository by passing a PeopleDownloader, obtained from its provider at
 * call time, to RepositoriesModule.providePeopleServerRepository. No instance is kept, so each
 * get() performs the full chain and ends with a null check.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.synchro.downloads.PeopleDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidePeopleServerRepositoryFactory implements Factory<PeopleServerRepository> {
  private final RepositoriesModule module;
  private final Provider<PeopleDownloader> downloaderProvider;

  public RepositoriesModule_ProvidePeopleServerRepositoryFactory(RepositoriesModule module, Provider<PeopleDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public PeopleServerRepository get() {
    // Fetches the downloader first; an exception from the provider prevents the module call.
    return providePeopleServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvidePeopleServerRepositoryFactory create(RepositoriesModule module, Provider<PeopleDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvidePeopleServerRepositoryFactory(module, downloaderProvider);
  }

  /**
   * NullPointerException if the module method returns null.
   */
  public static PeopleServerRepository providePeopleServerRepository(RepositoriesModule module, PeopleDownloader downloader) {
    return Preconditions.checkNotNullFromProvides(module.providePeopleServerRepository(downloader));
  }
}
