/*
 * Supplies SubtasksDownloader instances to Dagger; sitting in the same package lets newInstance
 * reach the package-private constructor, and each get() fetches the api and local repository from
 * their providers before building a new downloader.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubtasksDownloader_Factory implements Factory<SubtasksDownloader> {
  private final Provider<SubtasksApi> apiProvider;

  private final Provider<SubtasksLocalRepository> localRepositoryProvider;

  public SubtasksDownloader_Factory(Provider<SubtasksApi> apiProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SubtasksDownloader get() {
    // Arguments go api first, then local repository, matching the constructor order.
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  public static SubtasksDownloader_Factory create(Provider<SubtasksApi> apiProvider,
      Provider<SubtasksLocalRepository> localRepositoryProvider) {
    return new SubtasksDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  public static SubtasksDownloader newInstance(SubtasksApi api,
      SubtasksLocalRepository localRepository) {
    return new SubtasksDownloader(api, localRepository);
  }
}
