/*
 * Builds the TokenInterceptor from two collaborators, a SessionLocalRepository and an
 * OAuthAuthenticator, by passing both to ApiModule.provideManageTokenInterceptor. The constructor
 * only stores the two providers, so neither dependency is requested until get() runs.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideManageTokenInterceptorFactory
    implements Factory<TokenInterceptor> {
  private final ApiModule module;

  private final Provider<SessionLocalRepository> sessionLocalRepositoryProvider;

  private final Provider<OAuthAuthenticator> authenticatorProvider;

  public ApiModule_ProvideManageTokenInterceptorFactory(
      ApiModule module,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<OAuthAuthenticator> authenticatorProvider) {
    this.module = module;
    this.sessionLocalRepositoryProvider = sessionLocalRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The session repository is fetched before the authenticator, matching the argument order of
    // the module method. Each get() asks both providers again.
    return provideManageTokenInterceptor(
        module, sessionLocalRepositoryProvider.get(), authenticatorProvider.get());
  }

  public static ApiModule_ProvideManageTokenInterceptorFactory create(
      ApiModule module,
      Provider<SessionLocalRepository> sessionLocalRepositoryProvider,
      Provider<OAuthAuthenticator> authenticatorProvider) {
    return new ApiModule_ProvideManageTokenInterceptorFactory(
        module, sessionLocalRepositoryProvider, authenticatorProvider);
  }

  public static TokenInterceptor provideManageTokenInterceptor(
      ApiModule instance,
      SessionLocalRepository sessionLocalRepository,
      OAuthAuthenticator authenticator) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // null never reaches whatever injects the interceptor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideManageTokenInterceptor(sessionLocalRepository, authenticator));
  }
}
