/*
 * Builds SingleSignOnAuthenticator instances for Dagger from three providers: a session store, a
 * signup API and a Google user API. Each get() call asks every provider for a value and passes the
 * three values, in constructor order, to newInstance. A new authenticator is constructed on each
 * get(), and whether it shares its dependencies depends on what each provider returns.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.remote.retrofitapi.login.GoogleUserApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.storage.session.SessionLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleSignOnAuthenticator_Factory implements Factory<SingleSignOnAuthenticator> {
  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  private final Provider<SignupApi> signupApiProvider;

  private final Provider<GoogleUserApi> googleUserApiProvider;

  public SingleSignOnAuthenticator_Factory(
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<SignupApi> signupApiProvider,
      Provider<GoogleUserApi> googleUserApiProvider) {
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.signupApiProvider = signupApiProvider;
    this.googleUserApiProvider = googleUserApiProvider;
  }

  @Override
  public SingleSignOnAuthenticator get() {
    // Providers are called in the order session, signup, Google, which matches the constructor
    // parameters; since all three types differ, any reordering would not compile.
    return newInstance(
        sessionLocalRepositoryProvider.get(), signupApiProvider.get(), googleUserApiProvider.get());
  }

  /**
   * Static entry point for wiring that only stores the providers and calls none of them, so no
   * dependency is resolved until get().
   */
  public static SingleSignOnAuthenticator_Factory create(
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<SignupApi> signupApiProvider,
      Provider<GoogleUserApi> googleUserApiProvider) {
    return new SingleSignOnAuthenticator_Factory(
        sessionLocalRepositoryProvider, signupApiProvider, googleUserApiProvider);
  }

  /** Proxies {@link SingleSignOnAuthenticator#SingleSignOnAuthenticator(SessionLocalRepository, SignupApi, GoogleUserApi)}. */
  public static SingleSignOnAuthenticator newInstance(
      SessionLocalRepository sessionLocalRepository,
      SignupApi signupApi,
      GoogleUserApi googleUserApi) {
    // Takes ready-made dependencies instead of providers, so get() and any direct caller share one
    // construction path.
    return new SingleSignOnAuthenticator(sessionLocalRepository, signupApi, googleUserApi);
  }
}
