/*
 * Produces SearchQueryLocalRepository instances for Dagger; each request resolves a
 * SearchQueriesDatabase, forwards it with the module to provideSearchQueryLocalRepository, and
 * returns the non-null result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.search.SearchQueriesDatabase;
import com.mivarix.data.storage.search.SearchQueryLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideSearchQueryLocalRepositoryFactory implements Factory<SearchQueryLocalRepository> {
  private final RepositoriesModule module;
  private final Provider<SearchQueriesDatabase> databaseProvider;

  /**
   * Stores references only; the database provider is not called until get().
   */
  public RepositoriesModule_ProvideSearchQueryLocalRepositoryFactory(RepositoriesModule module, Provider<SearchQueriesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchQueryLocalRepository get() {
    // Goes through the static method so both paths, injected and direct, share the same null
    // check.
    return provideSearchQueryLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvideSearchQueryLocalRepositoryFactory create(RepositoriesModule module, Provider<SearchQueriesDatabase> databaseProvider) {
    return new RepositoriesModule_ProvideSearchQueryLocalRepositoryFactory(module, databaseProvider);
  }

  public static SearchQueryLocalRepository provideSearchQueryLocalRepository(RepositoriesModule module, SearchQueriesDatabase database) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSearchQueryLocalRepository(database));
  }
}
