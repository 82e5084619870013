/*
 * Builds a SessionLocalRepository from a SessionSharedPreferences supplied by a provider, with
 * RepositoriesModule.providesSessionLocalRepository doing the construction. Callers either use
 * create and then get, or call the static providesSessionLocalRepository with preferences they
 * already hold. Both paths share the same non-null check.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesSessionLocalRepositoryFactory implements Factory<SessionLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Held as a Provider so the preferences object is resolved only when get runs.
   */
  private final Provider<SessionSharedPreferences> repositoryProvider;

  public RepositoriesModule_ProvidesSessionLocalRepositoryFactory(RepositoriesModule module, Provider<SessionSharedPreferences> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionLocalRepository get() {
    // Since the factory keeps nothing, each call fetches the preferences and asks the module
    // again.
    return providesSessionLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvidesSessionLocalRepositoryFactory create(RepositoriesModule module, Provider<SessionSharedPreferences> repositoryProvider) {
    return new RepositoriesModule_ProvidesSessionLocalRepositoryFactory(module, repositoryProvider);
  }

  public static SessionLocalRepository providesSessionLocalRepository(RepositoriesModule module,
      SessionSharedPreferences repository) {
    // checkNotNullFromProvides throws a NullPointerException rather than returning null from the
    // module.
    return Preconditions.checkNotNullFromProvides(module.providesSessionLocalRepository(repository));
  }
}
