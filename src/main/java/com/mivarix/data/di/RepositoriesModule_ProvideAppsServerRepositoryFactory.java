/*
 * Supplies an AppsServerRepository for Dagger: each get fetches an AppsDownloader from the
 * provider and builds the repository with RepositoriesModule.provideAppsServerRepository.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.apps.AppsServerRepository;
import com.mivarix.synchro.downloads.AppsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideAppsServerRepositoryFactory implements Factory<AppsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Read once per get, so this factory keeps no downloader between calls.
   */
  private final Provider<AppsDownloader> appsDownloaderProvider;

  public RepositoriesModule_ProvideAppsServerRepositoryFactory(RepositoriesModule module, Provider<AppsDownloader> appsDownloaderProvider) {
    this.module = module;
    this.appsDownloaderProvider = appsDownloaderProvider;
  }

  @Override
  public AppsServerRepository get() {
    return provideAppsServerRepository(module, appsDownloaderProvider.get());
  }

  /**
   * Static creator used in place of the constructor; it stores the two arguments unchanged.
   */
  public static RepositoriesModule_ProvideAppsServerRepositoryFactory create(RepositoriesModule module, Provider<AppsDownloader> appsDownloaderProvider) {
    return new RepositoriesModule_ProvideAppsServerRepositoryFactory(module, appsDownloaderProvider);
  }

  public static AppsServerRepository provideAppsServerRepository(RepositoriesModule module, AppsDownloader appsDownloader) {
    // The module's result is checked, so a null repository fails here instead of reaching the code
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideAppsServerRepository(appsDownloader));
  }
}
