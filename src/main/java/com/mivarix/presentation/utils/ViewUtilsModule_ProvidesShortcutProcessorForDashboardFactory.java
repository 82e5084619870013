/*
 * Dagger factory behind the "forDashboard" ShortcutProcessor binding. It keeps the module and one
 * provider per shortcut type. get() asks each provider for an instance and passes them to the
 * static proxy, which casts them back, calls the module method and rejects a null result.
 */
package com.mivarix.presentation.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewUtilsModule_ProvidesShortcutProcessorForDashboardFactory implements Factory<ShortcutProcessor> {
  /**
   * Module instance whose providesShortcutProcessorForDashboard method does the actual building.
   */
  private final ViewUtilsModule module;
  /**
   * Provider for the search shortcut; the workspaces shortcut has no provider here because the
   * dashboard set leaves it out.
   */
  private final Provider<SearchShortcut> searchShortcutProvider;
  private final Provider<ChatShortcut> chatShortcutProvider;
  private final Provider<NotificationsShortcut> notificationsShortcutProvider;
  private final Provider<SettingsShortcut> settingsShortcutProvider;

  public ViewUtilsModule_ProvidesShortcutProcessorForDashboardFactory(ViewUtilsModule module,
      Provider<SearchShortcut> searchShortcutProvider,
      Provider<ChatShortcut> chatShortcutProvider,
      Provider<NotificationsShortcut> notificationsShortcutProvider,
      Provider<SettingsShortcut> settingsShortcutProvider) {
    this.module = module;
    this.searchShortcutProvider = searchShortcutProvider;
    this.chatShortcutProvider = chatShortcutProvider;
    this.notificationsShortcutProvider = notificationsShortcutProvider;
    this.settingsShortcutProvider = settingsShortcutProvider;
  }

  @Override
  public ShortcutProcessor get() {
    // Providers are queried in the order of the module method's parameters on every call, so each
    // get() yields a new processor unless those providers cache.
    return providesShortcutProcessorForDashboard(module, searchShortcutProvider.get(), chatShortcutProvider.get(), notificationsShortcutProvider.get(), settingsShortcutProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same arguments in the same order.
   */
  public static ViewUtilsModule_ProvidesShortcutProcessorForDashboardFactory create(ViewUtilsModule module, Provider<SearchShortcut> searchShortcutProvider, Provider<ChatShortcut> chatShortcutProvider, Provider<NotificationsShortcut> notificationsShortcutProvider, Provider<SettingsShortcut> settingsShortcutProvider) {
    return new ViewUtilsModule_ProvidesShortcutProcessorForDashboardFactory(module, searchShortcutProvider, chatShortcutProvider, notificationsShortcutProvider, settingsShortcutProvider);
  }

  /** Proxies {@link ViewUtilsModule#providesShortcutProcessorForDashboard} */
  public static ShortcutProcessor providesShortcutProcessorForDashboard(ViewUtilsModule instance, Object searchShortcut, Object chatShortcut, Object notificationsShortcut, Object settingsShortcut) {
    // Each Object argument is cast to its shortcut type, so a wrong type fails with
    // ClassCastException; checkNotNullFromProvides throws NullPointerException if the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShortcutProcessorForDashboard(((SearchShortcut) searchShortcut), ((ChatShortcut) chatShortcut), ((NotificationsShortcut) notificationsShortcut), ((SettingsShortcut) settingsShortcut)));
  }
}
