/*
 * Builds SingleSignOnPresenter instances from three providers. get pulls a value from each
 * provider on every call and passes them to newInstance, which calls the package-private
 * constructor. create and the constructor only store the providers.
 */
package com.mivarix.presentation.start;

import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleSignOnPresenter_Factory implements Factory<SingleSignOnPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public SingleSignOnPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<TrackingManager> trackingManagerProvider) {  
    this.loginUseCaseProvider = loginUseCaseProvider;  
    this.navigatorProvider = navigatorProvider;  
    this.trackingManagerProvider = trackingManagerProvider;  
  }

  @Override
  public SingleSignOnPresenter get() {  
    // Values are fetched in the constructor's parameter order: use case, navigator, tracking
    // manager.
    return newInstance(loginUseCaseProvider.get(), navigatorProvider.get(), trackingManagerProvider.get());
  }

  public static SingleSignOnPresenter_Factory create(Provider<LoginUseCase> loginUseCaseProvider, Provider<Navigator> navigatorProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new SingleSignOnPresenter_Factory(loginUseCaseProvider, navigatorProvider, trackingManagerProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a presenter without
   * providers.
   */
  public static SingleSignOnPresenter newInstance(LoginUseCase loginUseCase, Navigator navigator, TrackingManager trackingManager) {
    return new SingleSignOnPresenter(loginUseCase, navigator, trackingManager);
  }
}
