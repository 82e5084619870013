/*
 * Dagger factory for WorkspacesShortcut: get() takes a Navigator from its provider and builds the
 * shortcut through newInstance, which calls the package-private constructor.
 */
package com.mivarix.presentation.utils;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkspacesShortcut_Factory implements Factory<WorkspacesShortcut> {
  private final Provider<Navigator> navigatorProvider;

  public WorkspacesShortcut_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WorkspacesShortcut get() {
    // The provider is asked on every call, so each get() yields a separate WorkspacesShortcut.
    return newInstance(navigatorProvider.get());
  }

  public static WorkspacesShortcut_Factory create(Provider<Navigator> navigatorProvider) {
    return new WorkspacesShortcut_Factory(navigatorProvider);
  }

  /** Proxies {@link WorkspacesShortcut#WorkspacesShortcut} */
  public static WorkspacesShortcut newInstance(Navigator navigator) {
    return new WorkspacesShortcut(navigator);
  }
}
