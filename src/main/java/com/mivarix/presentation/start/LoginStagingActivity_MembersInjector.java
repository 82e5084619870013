/*
 * Sets the presenter field of a LoginStagingActivity from one provider, calling get once for each
 * activity injected.
 */
package com.mivarix.presentation.start;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginStagingActivity_MembersInjector
    implements MembersInjector<LoginStagingActivity> {
  private final Provider<LoginStagingPresenter> presenterProvider;

  /**
   * Stores the provider without calling it.
   */
  public LoginStagingActivity_MembersInjector(Provider<LoginStagingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginStagingActivity> create(
      Provider<LoginStagingPresenter> presenterProvider) {
    return new LoginStagingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginStagingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Casts the Object argument, so anything that is not a LoginStagingPresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(LoginStagingActivity instance, Object presenter) {
    instance.presenter = (LoginStagingPresenter) presenter;
  }
}
