/*
 * Lets Dagger create AccessTokenFacilitator objects; the static newInstance does the construction,
 * so it can also be called directly with a repository already in hand.
 */
package com.mivarix.data.remote.retrofitapi;

import com.mivarix.data.storage.session.SessionLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: each get() builds a new AccessTokenFacilitator around the session repository
 * the provider returns at that moment.
 */
public final class AccessTokenFacilitator_Factory implements Factory<AccessTokenFacilitator> {
  /**
   * Resolved only inside get(), never cached by this factory.
   */
  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  public AccessTokenFacilitator_Factory(Provider<SessionLocalRepository> sessionLocalRepositoryProvider) {
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
  }

  @Override
  public AccessTokenFacilitator get() {
    return newInstance(sessionLocalRepositoryProvider.get());
  }

  public static AccessTokenFacilitator_Factory create(Provider<SessionLocalRepository> sessionLocalRepositoryProvider) {
    // Each call makes a separate factory; the provider given is stored as is.
    return new AccessTokenFacilitator_Factory(sessionLocalRepositoryProvider);
  }

  public static AccessTokenFacilitator newInstance(SessionLocalRepository sessionLocalRepository) {
    // Plain constructor call with no null check, unlike the module-backed provide methods.
    return new AccessTokenFacilitator(sessionLocalRepository);
  }
}
