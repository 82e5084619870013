/*
 * Supplies UsersDownloader instances to Dagger: create() keeps a UsersApi provider and a
 * UsersLocalRepository provider, and each get() resolves both and passes them to newInstance,
 * which invokes the public constructor.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.users.UsersApi;
import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersDownloader_Factory implements Factory<UsersDownloader> {
  private final Provider<UsersApi> apiProvider;

  private final Provider<UsersLocalRepository> localRepositoryProvider;

  public UsersDownloader_Factory(Provider<UsersApi> apiProvider,
      Provider<UsersLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public UsersDownloader get() {
    // No instance is kept between calls, so each get() returns a separate downloader.
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  public static UsersDownloader_Factory create(Provider<UsersApi> apiProvider,
      Provider<UsersLocalRepository> localRepositoryProvider) {
    return new UsersDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  public static UsersDownloader newInstance(UsersApi api, UsersLocalRepository localRepository) {
    return new UsersDownloader(api, localRepository);
  }
}
