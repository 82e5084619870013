/*
 * Makes a PeopleLocalRepository from a PeopleDatabase via
 * RepositoriesModule.providePeopleLocalRepository, drawing the database from its provider on each
 * get() and rejecting a null result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.people.PeopleDatabase;
import com.mivarix.data.storage.people.PeopleLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidePeopleLocalRepositoryFactory implements Factory<PeopleLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Stored by the constructor and read only inside get().
   */
  private final Provider<PeopleDatabase> databaseProvider;

  public RepositoriesModule_ProvidePeopleLocalRepositoryFactory(RepositoriesModule module, Provider<PeopleDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PeopleLocalRepository get() {
    return providePeopleLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvidePeopleLocalRepositoryFactory create(RepositoriesModule module, Provider<PeopleDatabase> databaseProvider) {
    return new RepositoriesModule_ProvidePeopleLocalRepositoryFactory(module, databaseProvider);
  }

  /**
   * Usable without a factory instance by any caller that already holds a PeopleDatabase; returns
   * the module's object unchanged when it is not null.
   */
  public static PeopleLocalRepository providePeopleLocalRepository(RepositoriesModule module, PeopleDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.providePeopleLocalRepository(database));
  }
}
