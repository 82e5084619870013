/*
 * Dagger factory for the "forDetail" ShortcutProcessor binding, the only set shown that needs all
 * five navigation shortcuts. get() draws one instance from each provider and passes them to the
 * static proxy. The proxy casts them to their types, asks the module to build the processor and
 * fails on a null result.
 */
package com.mivarix.presentation.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewUtilsModule_ProvidesShortcutProcessorForDetailFactory implements Factory<ShortcutProcessor> {
  /**
   * Module whose providesShortcutProcessorForDetail method assembles the processor.
   */
  private final ViewUtilsModule module;
  private final Provider<SearchShortcut> searchShortcutProvider;
  private final Provider<ChatShortcut> chatShortcutProvider;
  private final Provider<NotificationsShortcut> notificationsShortcutProvider;
  /**
   * The workspaces provider is needed here as well as the other four, since the detail set leaves
   * nothing out.
   */
  private final Provider<WorkspacesShortcut> workspacesShortcutProvider;
  private final Provider<SettingsShortcut> settingsShortcutProvider;

  public ViewUtilsModule_ProvidesShortcutProcessorForDetailFactory(ViewUtilsModule module,
      Provider<SearchShortcut> searchShortcutProvider,
      Provider<ChatShortcut> chatShortcutProvider,
      Provider<NotificationsShortcut> notificationsShortcutProvider,
      Provider<WorkspacesShortcut> workspacesShortcutProvider,
      Provider<SettingsShortcut> settingsShortcutProvider) {
    this.module = module;
    this.searchShortcutProvider = searchShortcutProvider;
    this.chatShortcutProvider = chatShortcutProvider;
    this.notificationsShortcutProvider = notificationsShortcutProvider;
    this.workspacesShortcutProvider = workspacesShortcutProvider;
    this.settingsShortcutProvider = settingsShortcutProvider;
  }

  @Override
  public ShortcutProcessor get() {
    // All five providers are asked on each call, in search, chat, notifications, workspaces,
    // settings order, which matches the module method's parameters; every call builds a fresh
    // processor unless the providers cache.
    return providesShortcutProcessorForDetail(module, searchShortcutProvider.get(), chatShortcutProvider.get(), notificationsShortcutProvider.get(), workspacesShortcutProvider.get(), settingsShortcutProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same six arguments in the same order.
   */
  public static ViewUtilsModule_ProvidesShortcutProcessorForDetailFactory create(ViewUtilsModule module, Provider<SearchShortcut> searchShortcutProvider, Provider<ChatShortcut> chatShortcutProvider, Provider<NotificationsShortcut> notificationsShortcutProvider, Provider<WorkspacesShortcut> workspacesShortcutProvider, Provider<SettingsShortcut> settingsShortcutProvider) {
    return new ViewUtilsModule_ProvidesShortcutProcessorForDetailFactory(module, searchShortcutProvider, chatShortcutProvider, notificationsShortcutProvider, workspacesShortcutProvider, settingsShortcutProvider);
  }

  /** Proxies {@link ViewUtilsModule#providesShortcutProcessorForDetail} */
  public static ShortcutProcessor providesShortcutProcessorForDetail(ViewUtilsModule instance, Object searchShortcut, Object chatShortcut, Object notificationsShortcut, Object workspacesShortcut, Object settingsShortcut) {
    // Each argument is cast back from Object, so passing the wrong shortcut type throws
    // ClassCastException; a null from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesShortcutProcessorForDetail(((SearchShortcut) searchShortcut), ((ChatShortcut) chatShortcut), ((NotificationsShortcut) notificationsShortcut), ((WorkspacesShortcut) workspacesShortcut), ((SettingsShortcut) settingsShortcut)));
  }
}
