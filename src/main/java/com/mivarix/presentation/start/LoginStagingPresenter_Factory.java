/*
 * Builds LoginStagingPresenter objects for Dagger from two providers, one for the Navigator and
 * one for the LoginStagingActivity. Each get() call draws a value from both providers and passes
 * them through newInstance to the constructor. Whether the values are shared between presenters
 * therefore depends on the providers handed to create or to the constructor.
 */
package com.mivarix.presentation.start;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginStagingPresenter_Factory implements Factory<LoginStagingPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginStagingActivity> activityProvider;

  public LoginStagingPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<LoginStagingActivity> activityProvider) {
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginStagingPresenter get() {
    // Nothing is cached here, so each call asks both providers again and returns a new presenter.
    return newInstance(navigatorProvider.get(), activityProvider.get());
  }

  public static LoginStagingPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<LoginStagingActivity> activityProvider) {
    return new LoginStagingPresenter_Factory(navigatorProvider, activityProvider);
  }

  /**
   * Lets a caller that already holds plain values build the presenter without wrapping them in
   * providers.
   */
  public static LoginStagingPresenter newInstance(Navigator navigator, LoginStagingActivity activity) {
    return new LoginStagingPresenter(navigator, activity);
  }
}
