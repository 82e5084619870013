/*
 * Supplies a UsersServerRepository by taking a UsersDownloader from its provider and handing it to
 * RepositoriesModule.provideUsersServerRepository. Instances come from create or the constructor
 * and are used through get. The static method lets a caller that already has a downloader obtain
 * the same checked result without a provider.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.synchro.downloads.UsersDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideUsersServerRepositoryFactory implements Factory<UsersServerRepository> {
  private final RepositoriesModule module;
  /**
   * Held as a Provider so the downloader is looked up only when get is invoked.
   */
  private final Provider<UsersDownloader> usersDownloaderProvider;

  public RepositoriesModule_ProvideUsersServerRepositoryFactory(RepositoriesModule module, Provider<UsersDownloader> usersDownloaderProvider) {
    this.module = module;
    this.usersDownloaderProvider = usersDownloaderProvider;
  }

  @Override
  public UsersServerRepository get() {
    // This class stores no instance, so each get calls the provider and the module again.
    return provideUsersServerRepository(module, usersDownloaderProvider.get());
  }

  public static RepositoriesModule_ProvideUsersServerRepositoryFactory create(RepositoriesModule module, Provider<UsersDownloader> usersDownloaderProvider) {
    return new RepositoriesModule_ProvideUsersServerRepositoryFactory(module, usersDownloaderProvider);
  }

  public static UsersServerRepository provideUsersServerRepository(RepositoriesModule module,
      UsersDownloader downloader) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUsersServerRepository(downloader));
  }
}
