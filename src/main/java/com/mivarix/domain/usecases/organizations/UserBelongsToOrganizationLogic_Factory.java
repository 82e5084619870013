/*
 * Dagger factory for UserBelongsToOrganizationLogic. It keeps one provider per constructor
 * dependency, and on each get it takes a current value from both and builds a new logic object
 * through newInstance.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserBelongsToOrganizationLogic_Factory implements Factory<UserBelongsToOrganizationLogic> {
  /**
   * Providers are stored instead of resolved repositories, so each get fetches its dependencies at
   * that moment and the providers apply their own scoping.
   */
  private final Provider<OrganizationsServerRepository> serverRepositoryProvider;

  private final Provider<OrganizationsLocalRepository> localRepositoryProvider;

  public UserBelongsToOrganizationLogic_Factory(
      Provider<OrganizationsServerRepository> serverRepositoryProvider,
      Provider<OrganizationsLocalRepository> localRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public UserBelongsToOrganizationLogic get() {
    // The arguments follow the constructor order, server repository first and local repository
    // second. Both are resolved afresh on every call.
    return newInstance(serverRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static UserBelongsToOrganizationLogic_Factory create(
      Provider<OrganizationsServerRepository> serverRepositoryProvider,
      Provider<OrganizationsLocalRepository> localRepositoryProvider) {
    // Static entry point that wraps the two providers in a new factory. It is not cached, unlike
    // the no-argument processor factory, because each factory holds its own providers.
    return new UserBelongsToOrganizationLogic_Factory(serverRepositoryProvider, localRepositoryProvider);
  }

  /** Proxies {@link UserBelongsToOrganizationLogic#UserBelongsToOrganizationLogic(OrganizationsServerRepository, OrganizationsLocalRepository)}. */
  public static UserBelongsToOrganizationLogic newInstance(
      OrganizationsServerRepository serverRepository,
      OrganizationsLocalRepository localRepository) {
    return new UserBelongsToOrganizationLogic(serverRepository, localRepository);
  }
}
