/*
 * Supplies GoogleAuthenticator to Dagger from a session repository provider and a signup API
 * provider. get resolves both on every call and builds a new authenticator through newInstance,
 * which reaches the package-private constructor because it shares its package.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.storage.session.SessionLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleAuthenticator_Factory implements Factory<GoogleAuthenticator> {
  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  private final Provider<SignupApi> signupApiProvider;

  public GoogleAuthenticator_Factory(Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<SignupApi> signupApiProvider) {
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.signupApiProvider = signupApiProvider;
  }

  /**
   * A new GoogleAuthenticator is built per call, while whether its two dependencies are shared
   * depends on their bindings.
   */
  @Override
  public GoogleAuthenticator get() {
    return newInstance(sessionLocalRepositoryProvider.get(), signupApiProvider.get());
  }

  public static GoogleAuthenticator_Factory create(
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<SignupApi> signupApiProvider) {
    return new GoogleAuthenticator_Factory(sessionLocalRepositoryProvider, signupApiProvider);
  }

  public static GoogleAuthenticator newInstance(
      SessionLocalRepository sessionLocalRepository, SignupApi signupApi) {
    return new GoogleAuthenticator(sessionLocalRepository, signupApi);
  }
}
