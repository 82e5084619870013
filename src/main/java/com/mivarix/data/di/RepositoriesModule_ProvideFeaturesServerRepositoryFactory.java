/*
 * Produces a FeaturesServerRepository by asking its provider for a FeaturesDownloader and passing
 * it to RepositoriesModule.provideFeaturesServerRepository. The result must not be null, and
 * because this factory stores no result, each get() builds through the module again.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.features.FeaturesServerRepository;
import com.mivarix.synchro.downloads.FeaturesDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideFeaturesServerRepositoryFactory implements Factory<FeaturesServerRepository> {
  private final RepositoriesModule module;
  private final Provider<FeaturesDownloader> featuresDownloaderProvider;

  public RepositoriesModule_ProvideFeaturesServerRepositoryFactory(RepositoriesModule module, Provider<FeaturesDownloader> featuresDownloaderProvider) {
    this.module = module;
    this.featuresDownloaderProvider = featuresDownloaderProvider;
  }

  @Override
  public FeaturesServerRepository get() {
    return provideFeaturesServerRepository(module, featuresDownloaderProvider.get());
  }

  /**
   * Same as the constructor. Neither argument is checked here, so a null module or provider fails
   * only at the first get().
   */
  public static RepositoriesModule_ProvideFeaturesServerRepositoryFactory create(RepositoriesModule module, Provider<FeaturesDownloader> featuresDownloaderProvider) {
    return new RepositoriesModule_ProvideFeaturesServerRepositoryFactory(module, featuresDownloaderProvider);
  }

  public static FeaturesServerRepository provideFeaturesServerRepository(RepositoriesModule module, FeaturesDownloader featuresDownloader) {
    // The null check turns a null from the module into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideFeaturesServerRepository(featuresDownloader));
  }
}
