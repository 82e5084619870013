/*
 * Dagger factory for the "forNotifications" ShortcutProcessor binding. It holds the module and
 * four shortcut providers; get() takes one instance from each and calls the static proxy. The
 * proxy casts them, runs providesShortcutProcessorForNotifications and rejects a null return.
 */
package com.mivarix.presentation.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewUtilsModule_ProvidesShortcutProcessorForNotificationsFactory implements Factory<ShortcutProcessor> {
  /**
   * Module instance that builds the notifications processor.
   */
  private final ViewUtilsModule module;
  private final Provider<SearchShortcut> searchShortcutProvider;
  private final Provider<ChatShortcut> chatShortcutProvider;
  /**
   * No notifications provider is held, because the notifications set leaves that shortcut out.
   */
  private final Provider<WorkspacesShortcut> workspacesShortcutProvider;
  private final Provider<SettingsShortcut> settingsShortcutProvider;

  public ViewUtilsModule_ProvidesShortcutProcessorForNotificationsFactory(ViewUtilsModule module,
      Provider<SearchShortcut> searchShortcutProvider,
      Provider<ChatShortcut> chatShortcutProvider,
      Provider<WorkspacesShortcut> workspacesShortcutProvider,
      Provider<SettingsShortcut> settingsShortcutProvider) {
    this.module = module;
    this.searchShortcutProvider = searchShortcutProvider;
    this.chatShortcutProvider = chatShortcutProvider;
    this.workspacesShortcutProvider = workspacesShortcutProvider;
    this.settingsShortcutProvider = settingsShortcutProvider;
  }

  @Override
  public ShortcutProcessor get() {
    // Providers are read in the parameter order of the module method on each call, so repeated
    // get() calls give separate processors unless the providers cache.
    return providesShortcutProcessorForNotifications(module, searchShortcutProvider.get(), chatShortcutProvider.get(), workspacesShortcutProvider.get(), settingsShortcutProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical arguments and order.
   */
  public static ViewUtilsModule_ProvidesShortcutProcessorForNotificationsFactory create(ViewUtilsModule module, Provider<SearchShortcut> searchShortcutProvider, Provider<ChatShortcut> chatShortcutProvider, Provider<WorkspacesShortcut> workspacesShortcutProvider, Provider<SettingsShortcut> settingsShortcutProvider) {
    return new ViewUtilsModule_ProvidesShortcutProcessorForNotificationsFactory(module, searchShortcutProvider, chatShortcutProvider, workspacesShortcutProvider, settingsShortcutProvider);
  }

  /** Proxies {@link ViewUtilsModule#providesShortcutProcessorForNotifications} */
  public static ShortcutProcessor providesShortcutProcessorForNotifications(ViewUtilsModule instance, Object searchShortcut, Object chatShortcut, Object workspacesShortcut, Object settingsShortcut) {
    // Arguments arrive as Object and are cast to their shortcut types, so a mismatch throws
    // ClassCastException; checkNotNullFromProvides throws NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShortcutProcessorForNotifications(((SearchShortcut) searchShortcut), ((ChatShortcut) chatShortcut), ((WorkspacesShortcut) workspacesShortcut), ((SettingsShortcut) settingsShortcut)));
  }
}
