/*
 * Dagger factory that builds ChatShortcut instances: get pulls a Navigator from the provider and
 * returns a new shortcut on every call, while create and newInstance are the static ways in.
 */
package com.mivarix.presentation.utils;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatShortcut_Factory implements Factory<ChatShortcut> {
  private final Provider<Navigator> navigatorProvider;

  public ChatShortcut_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChatShortcut get() {
    return newInstance(navigatorProvider.get());
  }

  public static ChatShortcut_Factory create(Provider<Navigator> navigatorProvider) {
    return new ChatShortcut_Factory(navigatorProvider);
  }

  public static ChatShortcut newInstance(Navigator navigator) {
    return new ChatShortcut(navigator);
  }
}
