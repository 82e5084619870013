/*
 * Builds a TodayNotificationLocalRepository on top of a TodayNotificationSharedPreferences taken
 * from a provider, with RepositoriesModule.provideTodayNotificationLocalRepository doing the work.
 * One route is create followed by get. The other is the static
 * provideTodayNotificationLocalRepository, for a caller that already holds the preferences object.
 * Either route applies the same non-null check to the result.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.orm.todaynotification.TodayNotificationSharedPreferences;
import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideTodayNotificationLocalRepositoryFactory implements Factory<TodayNotificationLocalRepository> {
  private final RepositoriesModule module;
  /**
   * Stored as a Provider so the preferences object is only requested when get runs.
   */
  private final Provider<TodayNotificationSharedPreferences> repositoryProvider;

  public RepositoriesModule_ProvideTodayNotificationLocalRepositoryFactory(RepositoriesModule module, Provider<TodayNotificationSharedPreferences> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TodayNotificationLocalRepository get() {
    // The factory keeps no result, so each call fetches the preferences again and asks the module
    // for a new value.
    return provideTodayNotificationLocalRepository(module, repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideTodayNotificationLocalRepositoryFactory create(RepositoriesModule module, Provider<TodayNotificationSharedPreferences> repositoryProvider) {
    return new RepositoriesModule_ProvideTodayNotificationLocalRepositoryFactory(module, repositoryProvider);
  }

  public static TodayNotificationLocalRepository provideTodayNotificationLocalRepository(RepositoriesModule module, TodayNotificationSharedPreferences repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // dependant is handed null.
    return Preconditions.checkNotNullFromProvides(module.provideTodayNotificationLocalRepository(repository));
  }
}
