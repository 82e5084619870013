/*
 * Dagger factory for OAuthAuthenticator. get() resolves the host-configuration, session and
 * login-API providers and passes them to newInstance, so each call returns a new authenticator.
 * create() wraps the providers without resolving them. newInstance() calls the public constructor
 * directly.
 */
package com.mivarix.domain.usecases.login;

import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OAuthAuthenticator_Factory implements Factory<OAuthAuthenticator> {
  private final Provider<HostConfigurationLocalRepository>
      hostConfigurationLocalRepositoryProvider;

  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  private final Provider<LoginApi> loginApiProvider;

  public OAuthAuthenticator_Factory(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<LoginApi> loginApiProvider) {
    this.hostConfigurationLocalRepositoryProvider = hostConfigurationLocalRepositoryProvider;
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public OAuthAuthenticator get() {
    // The providers are resolved in constructor order. Sharing of the repositories across
    // authenticators depends on how the providers are scoped.
    return newInstance(
        hostConfigurationLocalRepositoryProvider.get(),
        sessionLocalRepositoryProvider.get(),
        loginApiProvider.get());
  }

  public static OAuthAuthenticator_Factory create(
      Provider<HostConfigurationLocalRepository> hostConfigurationLocalRepositoryProvider,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<LoginApi> loginApiProvider) {
    return new OAuthAuthenticator_Factory(
        hostConfigurationLocalRepositoryProvider,
        sessionLocalRepositoryProvider,
        loginApiProvider);
  }

  /**
   * Builds an authenticator from already-resolved dependencies. The argument order must match
   * OAuthAuthenticator's constructor.
   */
  public static OAuthAuthenticator newInstance(
      HostConfigurationLocalRepository hostConfigurationLocalRepository,
      SessionLocalRepository sessionLocalRepository,
      LoginApi loginApi) {
    return new OAuthAuthenticator(
        hostConfigurationLocalRepository, sessionLocalRepository, loginApi);
  }
}
