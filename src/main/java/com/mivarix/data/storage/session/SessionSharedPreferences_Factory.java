/*
 * Dagger factory for SessionSharedPreferences that keeps providers for its two constructor
 * dependencies. Each get() pulls a value from both providers and passes them to newInstance, which
 * calls the constructor. create wraps a pair of providers, and newInstance builds an instance
 * straight from ready values.
 */
package com.mivarix.data.storage.session;

import android.content.Context;

import com.mivarix.data.storage.login.HostConfigurationLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionSharedPreferences_Factory implements Factory<SessionSharedPreferences> {
  private final Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SessionSharedPreferences_Factory(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider, Provider<Context> contextProvider) {
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionSharedPreferences get() {
    // Nothing is cached here, so each call yields a new instance; any scoping is left to whoever
    // holds this factory.
    return newInstance(hostConfigurationLocalRepositoryProvider.get(), contextProvider.get());
  }

  public static SessionSharedPreferences_Factory create(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider, Provider<Context> contextProvider) {
    return new SessionSharedPreferences_Factory(hostConfigurationLocalRepositoryProvider, contextProvider);
  }

  public static SessionSharedPreferences newInstance(
      HostConfigurationLocalRepository hostConfigurationLocalRepository, Context context) {
    return new SessionSharedPreferences(hostConfigurationLocalRepository, context);
  }
}
