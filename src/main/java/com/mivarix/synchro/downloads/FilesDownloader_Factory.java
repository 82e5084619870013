/*
 * Dagger factory that builds FilesDownloader instances from a provider for the files API and a
 * provider for the files repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.files.FilesApi;
import com.mivarix.data.storage.files.FilesLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilesDownloader_Factory implements Factory<FilesDownloader> {
  private final Provider<FilesApi> apiProvider;

  private final Provider<FilesLocalRepository> localRepositoryProvider;

  public FilesDownloader_Factory(
      Provider<FilesApi> apiProvider,
      Provider<FilesLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Asks both providers on each call, so whether downloaders share dependencies is set by provider
   * scoping.
   */
  @Override
  public FilesDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Keeps the providers only; they are first used when get is called.
   */
  public static FilesDownloader_Factory create(
      Provider<FilesApi> apiProvider,
      Provider<FilesLocalRepository> localRepositoryProvider) {
    return new FilesDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Builds directly from dependencies already in hand; get goes through the same path.
   */
  public static FilesDownloader newInstance(FilesApi api, FilesLocalRepository localRepository) {
    return new FilesDownloader(api, localRepository);
  }
}
