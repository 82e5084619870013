/*
 * Supplies an Authenticator by taking a GoogleAuthenticator from its provider and passing it
 * through RepositoriesModule.providesGoogleAuthenticator. Dependants of this factory see only the
 * Authenticator type, even though the input is a GoogleAuthenticator. get resolves the input
 * lazily and delegates to the static method, which performs the null check.
 */
package com.mivarix.data.di;

import com.mivarix.domain.usecases.login.Authenticator;
import com.mivarix.domain.usecases.login.GoogleAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvidesGoogleAuthenticatorFactory implements Factory<Authenticator> {
  private final RepositoriesModule module;
  /**
   * Provider of the concrete authenticator, resolved only when get is called.
   */
  private final Provider<GoogleAuthenticator> authenticatorProvider;

  public RepositoriesModule_ProvidesGoogleAuthenticatorFactory(RepositoriesModule module, Provider<GoogleAuthenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Authenticator get() {
    // Each call fetches a GoogleAuthenticator and runs the module method anew, since no result is
    // kept here.
    return providesGoogleAuthenticator(module, authenticatorProvider.get());
  }

  public static RepositoriesModule_ProvidesGoogleAuthenticatorFactory create(RepositoriesModule module, Provider<GoogleAuthenticator> authenticatorProvider) {
    return new RepositoriesModule_ProvidesGoogleAuthenticatorFactory(module, authenticatorProvider);
  }

  public static Authenticator providesGoogleAuthenticator(RepositoriesModule module,
      GoogleAuthenticator authenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesGoogleAuthenticator(authenticator));
  }
}
