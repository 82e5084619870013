/*
 * Dagger factory for SearchShortcut: get() takes a Navigator from the provider it was built with
 * and passes it to the package-private constructor through newInstance.
 */
package com.mivarix.presentation.utils;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchShortcut_Factory implements Factory<SearchShortcut> {
  private final Provider<Navigator> navigatorProvider;

  public SearchShortcut_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchShortcut get() {
    // The provider is queried on every call, so each get() returns a new SearchShortcut.
    return newInstance(navigatorProvider.get());
  }

  public static SearchShortcut_Factory create(Provider<Navigator> navigatorProvider) {
    return new SearchShortcut_Factory(navigatorProvider);
  }

  /** Proxies {@link SearchShortcut#SearchShortcut} */
  public static SearchShortcut newInstance(Navigator navigator) {
    return new SearchShortcut(navigator);
  }
}
