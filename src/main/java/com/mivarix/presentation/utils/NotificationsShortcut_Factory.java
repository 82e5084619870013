/*
 * Dagger factory that supplies NotificationsShortcut instances: each get call pulls a Navigator
 * from the provider and builds a new shortcut through newInstance, while create wraps a provider
 * in a new factory.
 */
package com.mivarix.presentation.utils;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsShortcut_Factory implements Factory<NotificationsShortcut> {
  private final Provider<Navigator> navigatorProvider;

  public NotificationsShortcut_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NotificationsShortcut get() {
    return newInstance(navigatorProvider.get());
  }

  public static NotificationsShortcut_Factory create(Provider<Navigator> navigatorProvider) {
    return new NotificationsShortcut_Factory(navigatorProvider);
  }

  public static NotificationsShortcut newInstance(Navigator navigator) {
    return new NotificationsShortcut(navigator);
  }
}
