/*
 * Supplies an AuthenticationProcessor built from an OAuth authenticator, a Google authenticator
 * and a single-sign-on authenticator through ProcessorModule.providesAuthenticationProcessor. The
 * constructor, also reached through create(), captures the module and one provider per
 * authenticator. get() resolves the three in that order. The static helper then turns a null
 * module result into a NullPointerException.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.domain.usecases.login.AuthenticationProcessor;
import com.mivarix.domain.usecases.login.GoogleAuthenticator;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;
import com.mivarix.domain.usecases.login.SingleSignOnAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProcessorModule_ProvidesAuthenticationProcessorFactory implements Factory<AuthenticationProcessor> {
  /**
   * Needed because providesAuthenticationProcessor is an instance method of the module.
   */
  private final ProcessorModule module;

  private final Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private final Provider<GoogleAuthenticator> googleAuthenticatorProvider;

  private final Provider<SingleSignOnAuthenticator> singleSignOnAuthenticatorProvider;

  public ProcessorModule_ProvidesAuthenticationProcessorFactory(
      ProcessorModule module,
      Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<SingleSignOnAuthenticator> singleSignOnAuthenticatorProvider) {
    this.module = module;
    this.oAuthAuthenticatorProvider = oAuthAuthenticatorProvider;
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.singleSignOnAuthenticatorProvider = singleSignOnAuthenticatorProvider;
  }

  @Override
  public AuthenticationProcessor get() {
    // All three authenticators are resolved before the module runs; if one provider throws, get()
    // aborts and no processor is built.
    return providesAuthenticationProcessor(
        module,
        oAuthAuthenticatorProvider.get(),
        googleAuthenticatorProvider.get(),
        singleSignOnAuthenticatorProvider.get());
  }

  public static ProcessorModule_ProvidesAuthenticationProcessorFactory create(
      ProcessorModule module,
      Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<SingleSignOnAuthenticator> singleSignOnAuthenticatorProvider) {
    return new ProcessorModule_ProvidesAuthenticationProcessorFactory(
        module,
        oAuthAuthenticatorProvider,
        googleAuthenticatorProvider,
        singleSignOnAuthenticatorProvider);
  }

  /**
   * Static form of the same assembly for callers that already hold the three authenticators.
   */
  public static AuthenticationProcessor providesAuthenticationProcessor(
      ProcessorModule instance,
      OAuthAuthenticator oAuthAuthenticator,
      GoogleAuthenticator googleAuthenticator,
      SingleSignOnAuthenticator singleSignOnAuthenticator) {
    // Rejects a null AuthenticationProcessor from the module with a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesAuthenticationProcessor(
            oAuthAuthenticator, googleAuthenticator, singleSignOnAuthenticator));
  }
}
