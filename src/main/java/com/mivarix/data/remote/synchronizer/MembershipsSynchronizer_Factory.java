/*
 * Factory for MembershipsSynchronizer. get() asks the provider for a downloader on every call and
 * passes it to newInstance, which builds a new synchronizer. create stores the given provider in a
 * new factory, and newInstance can be called directly when a downloader is already available.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.MembershipsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipsSynchronizer_Factory implements
    Factory<MembershipsSynchronizer> {
  private final Provider<MembershipsDownloader> downloaderProvider;

  public MembershipsSynchronizer_Factory(
      Provider<MembershipsDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public MembershipsSynchronizer get() {
    return newInstance(downloaderProvider.get());
  }

  public static MembershipsSynchronizer_Factory create(
      Provider<MembershipsDownloader> downloaderProvider) {
    return new MembershipsSynchronizer_Factory(downloaderProvider);
  }

  public static MembershipsSynchronizer newInstance(MembershipsDownloader downloader) {
    return new MembershipsSynchronizer(downloader);
  }
}
