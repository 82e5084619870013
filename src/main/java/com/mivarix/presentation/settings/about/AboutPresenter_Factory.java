/*
 * Dagger factory: get pulls a Navigator from the provider and passes it to newInstance, which
 * callers can also use directly with a Navigator they already hold; create only wraps the
 * provider.
 */
package com.mivarix.presentation.settings.about;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new AboutPresenter on every get, around the Navigator the provider supplies at that
 * moment.
 */
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  /**
   * Queried once per get, never at construction.
   */
  private final Provider<Navigator> navigatorProvider;

  public AboutPresenter_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AboutPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<Navigator> navigatorProvider) {
    return new AboutPresenter_Factory(navigatorProvider);
  }

  public static AboutPresenter newInstance(Navigator navigator) {
    return new AboutPresenter(navigator);
  }
}
