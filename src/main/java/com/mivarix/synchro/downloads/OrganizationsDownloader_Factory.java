/*
 * Supplies OrganizationsDownloader instances for Dagger from providers of the organizations API,
 * its local repository and a TrackingManager. get() reads each provider once per call and hands
 * the three values to newInstance, which passes them to the constructor in that same order.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrganizationsDownloader_Factory implements Factory<OrganizationsDownloader> {
  private final Provider<OrganizationsApi> apiProvider;

  private final Provider<OrganizationsLocalRepository> localRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public OrganizationsDownloader_Factory(
      Provider<OrganizationsApi> apiProvider,
      Provider<OrganizationsLocalRepository> localRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * A new downloader is constructed on every call, using fresh values read from the three
   * providers.
   */
  @Override
  public OrganizationsDownloader get() {
    return newInstance(
        apiProvider.get(), localRepositoryProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Only keeps the providers; none of them is read until get() is called.
   */
  public static OrganizationsDownloader_Factory create(
      Provider<OrganizationsApi> apiProvider,
      Provider<OrganizationsLocalRepository> localRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new OrganizationsDownloader_Factory(
        apiProvider, localRepositoryProvider, trackingManagerProvider);
  }

  public static OrganizationsDownloader newInstance(
      OrganizationsApi api,
      OrganizationsLocalRepository localRepository,
      TrackingManager trackingManager) {
    return new OrganizationsDownloader(api, localRepository, trackingManager);
  }
}
