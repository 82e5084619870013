/*
 * Dagger factory that builds UsersSynchronizer instances from a UsersDownloader provider, either
 * through get or through the static newInstance.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.UsersDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersSynchronizer_Factory implements Factory<UsersSynchronizer> {
  private final Provider<UsersDownloader> downloaderProvider;

  public UsersSynchronizer_Factory(Provider<UsersDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public UsersSynchronizer get() {
    // Pulls a downloader from the provider and constructs a new synchronizer on every call, so
    // each call has its own expiry time.
    return newInstance(downloaderProvider.get());
  }

  public static UsersSynchronizer_Factory create(Provider<UsersDownloader> downloaderProvider) {
    return new UsersSynchronizer_Factory(downloaderProvider);
  }

  public static UsersSynchronizer newInstance(UsersDownloader downloader) {
    return new UsersSynchronizer(downloader);
  }
}
