/*
 * Supplies TagGroupsSynchronizer to Dagger: get() resolves a TagGroupsDownloader from the stored
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.TagGroupsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagGroupsSynchronizer_Factory implements Factory<TagGroupsSynchronizer> {
  private final Provider<TagGroupsDownloader> downloaderProvider;

  public TagGroupsSynchronizer_Factory(Provider<TagGroupsDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public TagGroupsSynchronizer get() {
    // No instance is kept; each call constructs a new one.
    return newInstance(downloaderProvider.get());
  }

  /**
   * This only stores the provider; nothing is resolved until get() runs.
   */
  public static TagGroupsSynchronizer_Factory create(
      Provider<TagGroupsDownloader> downloaderProvider) {
    return new TagGroupsSynchronizer_Factory(downloaderProvider);
  }

  public static TagGroupsSynchronizer newInstance(TagGroupsDownloader downloader) {
    return new TagGroupsSynchronizer(downloader);
  }
}
