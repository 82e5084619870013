/*
 * Dagger factory for the "forSearch" ShortcutProcessor binding. It keeps the module and providers
 * for the chat, notifications, workspaces and settings shortcuts. get() fetches one of each and
 * passes them to the static proxy, which casts them, calls the module method and rejects a null
 * result.
 */
package com.mivarix.presentation.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewUtilsModule_ProvidesShortcutProcessorForSearchFactory implements Factory<ShortcutProcessor> {
  /**
   * Module whose providesShortcutProcessorForSearch method builds the processor.
   */
  private final ViewUtilsModule module;
  /**
   * There is no search shortcut provider, because the search set leaves out the shortcut that
   * opens search.
   */
  private final Provider<ChatShortcut> chatShortcutProvider;
  private final Provider<NotificationsShortcut> notificationsShortcutProvider;
  private final Provider<WorkspacesShortcut> workspacesShortcutProvider;
  private final Provider<SettingsShortcut> settingsShortcutProvider;

  public ViewUtilsModule_ProvidesShortcutProcessorForSearchFactory(ViewUtilsModule module,
      Provider<ChatShortcut> chatShortcutProvider,
      Provider<NotificationsShortcut> notificationsShortcutProvider,
      Provider<WorkspacesShortcut> workspacesShortcutProvider,
      Provider<SettingsShortcut> settingsShortcutProvider) {
    this.module = module;
    this.chatShortcutProvider = chatShortcutProvider;
    this.notificationsShortcutProvider = notificationsShortcutProvider;
    this.workspacesShortcutProvider = workspacesShortcutProvider;
    this.settingsShortcutProvider = settingsShortcutProvider;
  }

  @Override
  public ShortcutProcessor get() {
    // Every call asks each provider again, in the module method's parameter order, so each get()
    // returns a new processor unless a provider caches.
    return providesShortcutProcessorForSearch(module, chatShortcutProvider.get(), notificationsShortcutProvider.get(), workspacesShortcutProvider.get(), settingsShortcutProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static ViewUtilsModule_ProvidesShortcutProcessorForSearchFactory create(ViewUtilsModule module, Provider<ChatShortcut> chatShortcutProvider, Provider<NotificationsShortcut> notificationsShortcutProvider, Provider<WorkspacesShortcut> workspacesShortcutProvider, Provider<SettingsShortcut> settingsShortcutProvider) {
    return new ViewUtilsModule_ProvidesShortcutProcessorForSearchFactory(module, chatShortcutProvider, notificationsShortcutProvider, workspacesShortcutProvider, settingsShortcutProvider);
  }

  /** Proxies {@link ViewUtilsModule#providesShortcutProcessorForSearch} */
  public static ShortcutProcessor providesShortcutProcessorForSearch(ViewUtilsModule instance, Object chatShortcut, Object notificationsShortcut, Object workspacesShortcut, Object settingsShortcut) {
    // Each Object is cast to its shortcut type, so a wrong argument throws ClassCastException;
    // checkNotNullFromProvides turns a null processor from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesShortcutProcessorForSearch(((ChatShortcut) chatShortcut), ((NotificationsShortcut) notificationsShortcut), ((WorkspacesShortcut) workspacesShortcut), ((SettingsShortcut) settingsShortcut)));
  }
}
