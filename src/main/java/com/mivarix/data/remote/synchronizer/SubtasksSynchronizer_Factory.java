/*
 * Supplies SubtasksSynchronizer to Dagger: get() resolves a SubtasksDownloader from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.SubtasksDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubtasksSynchronizer_Factory implements Factory<SubtasksSynchronizer> {
  private final Provider<SubtasksDownloader> downloaderProvider;

  public SubtasksSynchronizer_Factory(Provider<SubtasksDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public SubtasksSynchronizer get() {
    // Each call returns a new synchronizer whose one-minute expiries start empty.
    return newInstance(downloaderProvider.get());
  }

  public static SubtasksSynchronizer_Factory create(
      Provider<SubtasksDownloader> downloaderProvider) {
    return new SubtasksSynchronizer_Factory(downloaderProvider);
  }

  public static SubtasksSynchronizer newInstance(SubtasksDownloader downloader) {
    return new SubtasksSynchronizer(downloader);
  }
}
