/*
 * Builds a MembershipLocalRepository around a MembershipDatabase. get() pulls the database from
 * its provider, RepositoriesModule.provideMembershipLocalRepository turns it into the repository,
 * and a null result is rejected. Each get() runs the whole chain again.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.orm.memberships.MembershipDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideMembershipLocalRepositoryFactory implements Factory<MembershipLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Only stored at construction and read during get().
   */
  private final Provider<MembershipDatabase> databaseProvider;

  public RepositoriesModule_ProvideMembershipLocalRepositoryFactory(RepositoriesModule module, Provider<MembershipDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MembershipLocalRepository get() {
    return provideMembershipLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideMembershipLocalRepositoryFactory create(RepositoriesModule module, Provider<MembershipDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideMembershipLocalRepositoryFactory(module, databaseProvider);
  }

  /**
   * Shared by get() and by code that already has a MembershipDatabase; a non-null value from the
   * module is passed through unchanged.
   */
  public static MembershipLocalRepository provideMembershipLocalRepository(RepositoriesModule module, MembershipDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideMembershipLocalRepository(database));
  }
}
