/*
 * Produces a UsersLocalRepository by passing a UsersDatabase from its provider into
 * RepositoriesModule.provideUsersLocalRepository. The constructor and create only keep references.
 * get resolves the database and calls the static provideUsersLocalRepository, which callers with a
 * database can also use directly, with the same null check.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.users.UsersDatabase;
import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideUsersLocalRepositoryFactory implements Factory<UsersLocalRepository> {
  private final RepositoriesModule module;
  /**
   * A Provider rather than a database, so the database is resolved at get time.
   */
  private final Provider<UsersDatabase> repositoryProvider;

  public RepositoriesModule_ProvideUsersLocalRepositoryFactory(RepositoriesModule module, Provider<UsersDatabase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersLocalRepository get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return provideUsersLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideUsersLocalRepositoryFactory create(RepositoriesModule module, Provider<UsersDatabase> repositoryProvider) {
    return new RepositoriesModule_ProvideUsersLocalRepositoryFactory(module, repositoryProvider);
  }

  public static UsersLocalRepository provideUsersLocalRepository(RepositoriesModule module,
      UsersDatabase repository) {
    // If the module yields null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUsersLocalRepository(repository));
  }
}
