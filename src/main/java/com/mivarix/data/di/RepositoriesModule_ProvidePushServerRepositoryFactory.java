/*
 * Supplies PushServerRepository objects: each get() takes a PushTokenDownloader from its provider
 * and passes it to RepositoriesModule.providePushServerRepository, rejecting a null result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.synchro.downloads.PushTokenDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidePushServerRepositoryFactory implements Factory<PushServerRepository> {
  private final RepositoriesModule module;
  /**
   * The only input besides the module, so the downloader is all the module method receives.
   */
  private final Provider<PushTokenDownloader> pushTokenDownloaderProvider;

  public RepositoriesModule_ProvidePushServerRepositoryFactory(RepositoriesModule module, Provider<PushTokenDownloader> pushTokenDownloaderProvider) {
    this.module = module;
    this.pushTokenDownloaderProvider = pushTokenDownloaderProvider;
  }

  @Override
  public PushServerRepository get() {
    return providePushServerRepository(module, pushTokenDownloaderProvider.get());
  }

  public static RepositoriesModule_ProvidePushServerRepositoryFactory create(RepositoriesModule module, Provider<PushTokenDownloader> pushTokenDownloaderProvider) {
    // Creates a new factory on each call; nothing is cached here.
    return new RepositoriesModule_ProvidePushServerRepositoryFactory(module, pushTokenDownloaderProvider);
  }

  public static PushServerRepository providePushServerRepository(RepositoriesModule module, PushTokenDownloader pushTokenDownloader) {
    // Throws NullPointerException instead of letting the graph hold a null PushServerRepository.
    return Preconditions.checkNotNullFromProvides(module.providePushServerRepository(pushTokenDownloader));
  }
}
