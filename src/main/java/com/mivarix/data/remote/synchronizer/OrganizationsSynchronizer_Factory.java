/*
 * Lets Dagger build OrganizationsSynchronizer objects: get() asks the stored provider for an
 * OrganizationsDownloader and hands it to newInstance, which calls the constructor directly.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.synchro.downloads.OrganizationsDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrganizationsSynchronizer_Factory implements Factory<OrganizationsSynchronizer> {
  private final Provider<OrganizationsDownloader> downloaderProvider;

  public OrganizationsSynchronizer_Factory(Provider<OrganizationsDownloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public OrganizationsSynchronizer get() {
    // Every call resolves the downloader again and constructs a new synchronizer; this factory
    // caches nothing between calls.
    return newInstance(downloaderProvider.get());
  }

  public static OrganizationsSynchronizer_Factory create(
      Provider<OrganizationsDownloader> downloaderProvider) {
    return new OrganizationsSynchronizer_Factory(downloaderProvider);
  }

  public static OrganizationsSynchronizer newInstance(OrganizationsDownloader downloader) {
    return new OrganizationsSynchronizer(downloader);
  }
}
