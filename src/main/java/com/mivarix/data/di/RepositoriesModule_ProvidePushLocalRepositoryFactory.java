/*
 * Gives Dagger a PushLocalRepository by handing a PushSettingsDatabase, fetched per request, to
 * RepositoriesModule.providePushLocalRepository, with a non-null check on the result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.pushToken.PushSettingsDatabase;
import com.mivarix.data.storage.push.PushLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidePushLocalRepositoryFactory implements Factory<PushLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Not cached: every get() calls this provider again, so any reuse of the database comes from the
   * provider itself.
   */
  private final Provider<PushSettingsDatabase> databaseProvider;

  public RepositoriesModule_ProvidePushLocalRepositoryFactory(RepositoriesModule module, Provider<PushSettingsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushLocalRepository get() {
    return providePushLocalRepository(module, databaseProvider.get());
  }

  public static RepositoriesModule_ProvidePushLocalRepositoryFactory create(RepositoriesModule module, Provider<PushSettingsDatabase> databaseProvider) {
    return new RepositoriesModule_ProvidePushLocalRepositoryFactory(module, databaseProvider);
  }

  public static PushLocalRepository providePushLocalRepository(RepositoriesModule module, PushSettingsDatabase database) {
    // The module's return value must be non-null; Preconditions throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(module.providePushLocalRepository(database));
  }
}
