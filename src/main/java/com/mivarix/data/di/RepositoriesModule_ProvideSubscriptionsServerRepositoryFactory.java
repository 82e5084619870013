/*
 * Supplies SubscriptionsServerRepository to Dagger by passing a SubscriptionsDownloader from the
 * provider to the module's provide method each time get() runs, with a null guard on what comes
 * back.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;
import com.mivarix.synchro.downloads.SubscriptionsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideSubscriptionsServerRepositoryFactory implements Factory<SubscriptionsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Kept as a provider so no downloader is requested when the factory is made, only on get().
   */
  private final Provider<SubscriptionsDownloader> downloaderProvider;

  public RepositoriesModule_ProvideSubscriptionsServerRepositoryFactory(RepositoriesModule module, Provider<SubscriptionsDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public SubscriptionsServerRepository get() {
    return provideSubscriptionsServerRepository(module, downloaderProvider.get());
  }

  public static RepositoriesModule_ProvideSubscriptionsServerRepositoryFactory create(RepositoriesModule module, Provider<SubscriptionsDownloader> downloaderProvider) {
    // Makes a new factory per call; the module and provider passed in are kept as given.
    return new RepositoriesModule_ProvideSubscriptionsServerRepositoryFactory(module, downloaderProvider);
  }

  public static SubscriptionsServerRepository provideSubscriptionsServerRepository(RepositoriesModule module, SubscriptionsDownloader downloader) {
    // Throws NullPointerException if provideSubscriptionsServerRepository returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsServerRepository(downloader));
  }
}
