/*
 * Factory for FilesSynchronizer. get() pulls a fresh downloader from the provider and builds a new
 * synchronizer, with empty expiry maps, through newInstance. create wraps a provider in a new
 * factory, and newInstance skips the provider entirely.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.FilesDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilesSynchronizer_Factory implements Factory<FilesSynchronizer> {
  private final Provider<FilesDownloader> downloaderProvider;

  public FilesSynchronizer_Factory(Provider<FilesDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public FilesSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  public static FilesSynchronizer_Factory create(Provider<FilesDownloader> downloaderProvider) {
    return new FilesSynchronizer_Factory(downloaderProvider);
  }

  public static FilesSynchronizer newInstance(FilesDownloader downloader) {
    return new FilesSynchronizer(downloader);
  }
}
