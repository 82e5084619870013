/*
 * Dagger factory that builds MembershipsDownloader instances from a provider for the memberships
 * API and a provider for the membership repository.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.memberships.MembershipsApi;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipsDownloader_Factory implements Factory<MembershipsDownloader> {
  private final Provider<MembershipsApi> apiProvider;

  private final Provider<MembershipLocalRepository> localRepositoryProvider;

  public MembershipsDownloader_Factory(
      Provider<MembershipsApi> apiProvider,
      Provider<MembershipLocalRepository> localRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Queries both providers on each call, so whether instances share the API or repository is
   * decided by provider scoping.
   */
  @Override
  public MembershipsDownloader get() {
    return newInstance(apiProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Holds the providers without asking them for values; that waits for get.
   */
  public static MembershipsDownloader_Factory create(
      Provider<MembershipsApi> apiProvider,
      Provider<MembershipLocalRepository> localRepositoryProvider) {
    return new MembershipsDownloader_Factory(apiProvider, localRepositoryProvider);
  }

  /**
   * Constructs directly from available dependencies; get delegates here.
   */
  public static MembershipsDownloader newInstance(
      MembershipsApi api, MembershipLocalRepository localRepository) {
    return new MembershipsDownloader(api, localRepository);
  }
}
