/*
 * Supplies TagsSynchronizer to Dagger: get() resolves a TagsDownloader from the held provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.TagsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagsSynchronizer_Factory implements Factory<TagsSynchronizer> {
  private final Provider<TagsDownloader> downloaderProvider;

  public TagsSynchronizer_Factory(Provider<TagsDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public TagsSynchronizer get() {
    // The downloader is resolved again and a new synchronizer is built on every call.
    return newInstance(downloaderProvider.get());
  }

  public static TagsSynchronizer_Factory create(
      Provider<TagsDownloader> downloaderProvider) {
    return new TagsSynchronizer_Factory(downloaderProvider);
  }

  public static TagsSynchronizer newInstance(TagsDownloader downloader) {
    return new TagsSynchronizer(downloader);
  }
}
