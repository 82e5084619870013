/*
 * Supplies GoogleSignIn instances from three providers. get fetches a presenter, a
 * CheckAccountUseCase and a TrackingManager on each call and passes them to newInstance. create
 * only stores the providers.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.signup.CheckAccountUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleSignIn_Factory implements Factory<GoogleSignIn> {
  private final Provider<GoogleSignInPresenter> presenterProvider;

  private final Provider<CheckAccountUseCase> checkAccountUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public GoogleSignIn_Factory(Provider<GoogleSignInPresenter> presenterProvider,
      Provider<CheckAccountUseCase> checkAccountUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.checkAccountUseCaseProvider = checkAccountUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public GoogleSignIn get() {
    // A new GoogleSignIn is built on each call; nothing is cached here.
    return newInstance(presenterProvider.get(), checkAccountUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static GoogleSignIn_Factory create(Provider<GoogleSignInPresenter> presenterProvider,
      Provider<CheckAccountUseCase> checkAccountUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new GoogleSignIn_Factory(presenterProvider, checkAccountUseCaseProvider, trackingManagerProvider);
  }

  /**
   * The presenter parameter is typed Object and cast back to GoogleSignInPresenter, so passing any
   * other type throws ClassCastException during construction.
   */
  public static GoogleSignIn newInstance(Object presenter,
      CheckAccountUseCase checkAccountUseCase, TrackingManager trackingManager) {
    return new GoogleSignIn((GoogleSignInPresenter) presenter, checkAccountUseCase, trackingManager);
  }
}
