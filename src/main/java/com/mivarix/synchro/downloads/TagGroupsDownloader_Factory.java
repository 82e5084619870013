/*
 * Supplies TagGroupsDownloader instances to Dagger: create() stores a provider for the tag groups
 * api and one for its local repository, and every get() call reads both providers and builds a new
 * downloader through newInstance.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.taggroups.TagGroupsApi;
import com.mivarix.data.storage.taggroups.TagGroupsLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagGroupsDownloader_Factory implements Factory<TagGroupsDownloader> {
  private final Provider<TagGroupsApi> tagGroupsApiProvider;

  private final Provider<TagGroupsLocalRepository> tagGroupsLocalRepositoryProvider;

  public TagGroupsDownloader_Factory(Provider<TagGroupsApi> tagGroupsApiProvider,
      Provider<TagGroupsLocalRepository> tagGroupsLocalRepositoryProvider) {
    this.tagGroupsApiProvider = tagGroupsApiProvider;
    this.tagGroupsLocalRepositoryProvider = tagGroupsLocalRepositoryProvider;
  }

  @Override
  public TagGroupsDownloader get() {
    // Nothing is cached in this factory; the providers alone decide whether the api and repository
    // are shared between downloaders.
    return newInstance(tagGroupsApiProvider.get(), tagGroupsLocalRepositoryProvider.get());
  }

  public static TagGroupsDownloader_Factory create(Provider<TagGroupsApi> tagGroupsApiProvider,
      Provider<TagGroupsLocalRepository> tagGroupsLocalRepositoryProvider) {
    return new TagGroupsDownloader_Factory(tagGroupsApiProvider, tagGroupsLocalRepositoryProvider);
  }

  public static TagGroupsDownloader newInstance(TagGroupsApi tagGroupsApi,
      TagGroupsLocalRepository tagGroupsLocalRepository) {
    // Usable directly with ready instances when no providers are at hand.
    return new TagGroupsDownloader(tagGroupsApi, tagGroupsLocalRepository);
  }
}
