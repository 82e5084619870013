/*
 * Sets the presenter field of an AboutFragment from a Provider; injectMembers fetches the value
 * and passes it to injectPresenter, whose Object parameter is cast, so anything other than an
 * AboutPresenter throws ClassCastException.
 */
package com.mivarix.presentation.settings.about;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutFragment_MembersInjector(Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<AboutPresenter> presenterProvider) {
    return new AboutFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AboutFragment instance, Object presenter) {
    instance.presenter = (AboutPresenter) presenter;
  }
}
