/*
 * Supplies an Authenticator by fetching an OAuthAuthenticator from its provider and passing it
 * through RepositoriesModule.providesOAuthAuthenticator. Dependants see only the Authenticator
 * type. Construction just stores references, and get resolves the input lazily and then calls the
 * static method, which applies the null check.
 */
package com.mivarix.data.di;

import com.mivarix.domain.usecases.login.Authenticator;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesOAuthAuthenticatorFactory implements Factory<Authenticator> {
  private final RepositoriesModule module;
  /**
   * Provider of the concrete authenticator, consulted only inside get.
   */
  private final Provider<OAuthAuthenticator> authenticatorProvider;

  public RepositoriesModule_ProvidesOAuthAuthenticatorFactory(RepositoriesModule module, Provider<OAuthAuthenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Authenticator get() {
    // No caching: every call pulls an OAuthAuthenticator and re-runs the module method.
    return providesOAuthAuthenticator(module, authenticatorProvider.get());
  }

  public static RepositoriesModule_ProvidesOAuthAuthenticatorFactory create(RepositoriesModule module, Provider<OAuthAuthenticator> authenticatorProvider) {
    return new RepositoriesModule_ProvidesOAuthAuthenticatorFactory(module, authenticatorProvider);
  }

  public static Authenticator providesOAuthAuthenticator(RepositoriesModule module,
      OAuthAuthenticator authenticator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesOAuthAuthenticator(authenticator));
  }
}
