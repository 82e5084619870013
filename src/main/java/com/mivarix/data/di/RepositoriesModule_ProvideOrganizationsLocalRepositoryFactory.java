/*
 * Produces an OrganizationsLocalRepository from an OrganizationsDatabase through
 * RepositoriesModule.provideOrganizationsLocalRepository. On each get() the database comes from
 * its provider, the module call follows, and a null repository is rejected; nothing is kept from
 * one call to the next.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.orm.organizations.OrganizationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideOrganizationsLocalRepositoryFactory implements Factory<OrganizationsLocalRepository> {
  private final RepositoriesModule module;
  private final Provider<OrganizationsDatabase> databaseProvider;

  public RepositoriesModule_ProvideOrganizationsLocalRepositoryFactory(RepositoriesModule module, Provider<OrganizationsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizationsLocalRepository get() {
    // The module method receives exactly the database the provider returns on this call.
    return provideOrganizationsLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideOrganizationsLocalRepositoryFactory create(RepositoriesModule module, Provider<OrganizationsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideOrganizationsLocalRepositoryFactory(module, databaseProvider);
  }

  /**
   * NullPointerException if the module yields null.
   */
  public static OrganizationsLocalRepository provideOrganizationsLocalRepository(RepositoriesModule module, OrganizationsDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideOrganizationsLocalRepository(database));
  }
}
