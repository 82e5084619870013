/*
 * Dagger factory for SettingsShortcut: get() pulls a Navigator from its provider and hands it to
 * the package-private constructor by way of newInstance.
 */
package com.mivarix.presentation.utils;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsShortcut_Factory implements Factory<SettingsShortcut> {
  private final Provider<Navigator> navigatorProvider;

  public SettingsShortcut_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SettingsShortcut get() {
    // The Navigator provider is asked again on each call, so every get() builds a separate
    // SettingsShortcut.
    return newInstance(navigatorProvider.get());
  }

  public static SettingsShortcut_Factory create(Provider<Navigator> navigatorProvider) {
    return new SettingsShortcut_Factory(navigatorProvider);
  }

  /** Proxies {@link SettingsShortcut#SettingsShortcut} */
  public static SettingsShortcut newInstance(Navigator navigator) {
    return new SettingsShortcut(navigator);
  }
}
