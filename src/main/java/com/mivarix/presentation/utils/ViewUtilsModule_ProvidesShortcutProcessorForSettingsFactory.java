/*
 * Dagger factory for the "forSettings" ShortcutProcessor binding. It holds the module and
 * providers for search, chat, notifications and workspaces. get() obtains one instance from each
 * and hands them to the static proxy, which casts them, calls providesShortcutProcessorForSettings
 * and refuses a null result.
 */
package com.mivarix.presentation.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewUtilsModule_ProvidesShortcutProcessorForSettingsFactory implements Factory<ShortcutProcessor> {
  /**
   * Module instance that builds the settings processor.
   */
  private final ViewUtilsModule module;
  private final Provider<SearchShortcut> searchShortcutProvider;
  private final Provider<ChatShortcut> chatShortcutProvider;
  private final Provider<NotificationsShortcut> notificationsShortcutProvider;
  /**
   * The settings shortcut has no provider here, because the settings set leaves it out.
   */
  private final Provider<WorkspacesShortcut> workspacesShortcutProvider;

  public ViewUtilsModule_ProvidesShortcutProcessorForSettingsFactory(ViewUtilsModule module,
      Provider<SearchShortcut> searchShortcutProvider,
      Provider<ChatShortcut> chatShortcutProvider,
      Provider<NotificationsShortcut> notificationsShortcutProvider,
      Provider<WorkspacesShortcut> workspacesShortcutProvider) {
    this.module = module;
    this.searchShortcutProvider = searchShortcutProvider;
    this.chatShortcutProvider = chatShortcutProvider;
    this.notificationsShortcutProvider = notificationsShortcutProvider;
    this.workspacesShortcutProvider = workspacesShortcutProvider;
  }

  @Override
  public ShortcutProcessor get() {
    // Providers are read in the module method's parameter order on each call, so each get() builds
    // a new processor unless the providers cache.
    return providesShortcutProcessorForSettings(module, searchShortcutProvider.get(), chatShortcutProvider.get(), notificationsShortcutProvider.get(), workspacesShortcutProvider.get());
  }

  /**
   * Static entry point that matches the constructor argument for argument.
   */
  public static ViewUtilsModule_ProvidesShortcutProcessorForSettingsFactory create(ViewUtilsModule module, Provider<SearchShortcut> searchShortcutProvider, Provider<ChatShortcut> chatShortcutProvider, Provider<NotificationsShortcut> notificationsShortcutProvider, Provider<WorkspacesShortcut> workspacesShortcutProvider) {
    return new ViewUtilsModule_ProvidesShortcutProcessorForSettingsFactory(module, searchShortcutProvider, chatShortcutProvider, notificationsShortcutProvider, workspacesShortcutProvider);
  }

  /** Proxies {@link ViewUtilsModule#providesShortcutProcessorForSettings} */
  public static ShortcutProcessor providesShortcutProcessorForSettings(ViewUtilsModule instance, Object searchShortcut, Object chatShortcut, Object notificationsShortcut, Object workspacesShortcut) {
    // Casting each Object back to its shortcut type throws ClassCastException on a mismatch, and
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShortcutProcessorForSettings(((SearchShortcut) searchShortcut), ((ChatShortcut) chatShortcut), ((NotificationsShortcut) notificationsShortcut), ((WorkspacesShortcut) workspacesShortcut)));
  }
}
