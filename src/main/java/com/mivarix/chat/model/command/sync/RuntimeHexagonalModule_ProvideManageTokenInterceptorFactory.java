/*
 * Assembles a TokenInterceptor from a SessionLocalRepository and an OAuthAuthenticator, each drawn
 * from its own provider. Both are passed to the module's provideManageTokenInterceptor. get reads
 * the two providers and calls the static helper. The helper makes the module call and rejects a
 * null result. The module and both providers are captured once at construction, and no interceptor
 * is cached, so every get repeats the whole sequence.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_ProvideManageTokenInterceptorFactory
    implements Factory<TokenInterceptor> {
  private final RuntimeHexagonalModule module;

  /**
   * Supplies the session storage the interceptor is built with. It is read again on every get.
   */
  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  /**
   * Supplies the authenticator passed alongside the session repository. Like the session provider,
   * it is queried on each get.
   */
  private final Provider<OAuthAuthenticator> authenticatorProvider;

  public RuntimeHexagonalModule_ProvideManageTokenInterceptorFactory(
      RuntimeHexagonalModule module,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<OAuthAuthenticator> authenticatorProvider) {
    this.module = module;
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Java evaluates arguments left to right, so the session repository is obtained before the
    // authenticator. If the session provider throws, the authenticator provider is never called.
    return provideManageTokenInterceptor(
        module, sessionLocalRepositoryProvider.get(), authenticatorProvider.get());
  }

  public static RuntimeHexagonalModule_ProvideManageTokenInterceptorFactory create(
      RuntimeHexagonalModule module,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<OAuthAuthenticator> authenticatorProvider) {
    return new RuntimeHexagonalModule_ProvideManageTokenInterceptorFactory(
        module, sessionLocalRepositoryProvider, authenticatorProvider);
  }

  public static TokenInterceptor provideManageTokenInterceptor(
      RuntimeHexagonalModule instance,
      SessionLocalRepository sessionLocalRepository,
      OAuthAuthenticator authenticator) {
    // Throws NullPointerException if the module returns null for the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideManageTokenInterceptor(sessionLocalRepository, authenticator));
  }
}
