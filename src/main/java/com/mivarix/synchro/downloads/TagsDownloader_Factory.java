/*
 * Supplies TagsDownloader instances to Dagger, pairing a tags api provider with a tags local
 * repository provider; get() resolves both and hands them to newInstance, which can also be called
 * directly with ready instances.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.tags.TagsApi;
import com.mivarix.data.storage.tags.TagsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagsDownloader_Factory implements Factory<TagsDownloader> {
  private final Provider<TagsApi> tagsApiProvider;

  private final Provider<TagsLocalRepository> tagsLocalRepositoryProvider;

  public TagsDownloader_Factory(Provider<TagsApi> tagsApiProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider) {
    this.tagsApiProvider = tagsApiProvider;
    this.tagsLocalRepositoryProvider = tagsLocalRepositoryProvider;
  }

  @Override
  public TagsDownloader get() {
    // Each call resolves both providers anew and returns a separate downloader.
    return newInstance(tagsApiProvider.get(), tagsLocalRepositoryProvider.get());
  }

  public static TagsDownloader_Factory create(Provider<TagsApi> tagsApiProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider) {
    return new TagsDownloader_Factory(tagsApiProvider, tagsLocalRepositoryProvider);
  }

  public static TagsDownloader newInstance(TagsApi tagsApi,
      TagsLocalRepository tagsLocalRepository) {
    return new TagsDownloader(tagsApi, tagsLocalRepository);
  }
}
