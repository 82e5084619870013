/*
 * Supplies GoogleSignInPresenter instances. get fetches a LoginUseCase, TrackingManager and
 * Navigator from their providers on each call and builds a new presenter, so no instance is cached
 * here. create just stores the three providers, and newInstance reaches the package-private
 * constructor.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleSignInPresenter_Factory implements Factory<GoogleSignInPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public GoogleSignInPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Navigator> navigatorProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GoogleSignInPresenter get() {
    // Providers are queried in constructor-argument order, and each call to get yields a separate
    // presenter.
    return newInstance(loginUseCaseProvider.get(), trackingManagerProvider.get(), navigatorProvider.get());
  }

  public static GoogleSignInPresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new GoogleSignInPresenter_Factory(loginUseCaseProvider, trackingManagerProvider, navigatorProvider);
  }

  /**
   * For callers that already hold the dependencies; the providers are skipped entirely.
   */
  public static GoogleSignInPresenter newInstance(LoginUseCase loginUseCase,
      TrackingManager trackingManager, Navigator navigator) {
    return new GoogleSignInPresenter(loginUseCase, trackingManager, navigator);
  }
}
