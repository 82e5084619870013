/*
 * Produces a ShortcutProcessor for chat through Dagger. The factory holds the module and four
 * shortcut providers, and on get it pulls one instance from each provider and hands them to the
 * module's provides method. The static providesShortcutProcessorForChat makes that call itself,
 * casting its Object arguments to the shortcut types and rejecting a null result.
 */
package com.mivarix.presentation.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewUtilsModule_ProvidesShortcutProcessorForChatFactory implements Factory<ShortcutProcessor> {
  private final ViewUtilsModule module;

  private final Provider<SearchShortcut> searchShortcutProvider;

  private final Provider<NotificationsShortcut> notificationsShortcutProvider;

  private final Provider<WorkspacesShortcut> workspacesShortcutProvider;

  private final Provider<SettingsShortcut> settingsShortcutProvider;

  public ViewUtilsModule_ProvidesShortcutProcessorForChatFactory(ViewUtilsModule module,
      Provider<SearchShortcut> searchShortcutProvider,
      Provider<NotificationsShortcut> notificationsShortcutProvider,
      Provider<WorkspacesShortcut> workspacesShortcutProvider,
      Provider<SettingsShortcut> settingsShortcutProvider) {
    this.module = module;
    this.searchShortcutProvider = searchShortcutProvider;
    this.notificationsShortcutProvider = notificationsShortcutProvider;
    this.workspacesShortcutProvider = workspacesShortcutProvider;
    this.settingsShortcutProvider = settingsShortcutProvider;
  }

  @Override
  public ShortcutProcessor get() {
    // Nothing is cached here, so each get asks every provider again and calls the module again.
    // Whether shortcut instances are shared depends on the providers' own scoping.
    return providesShortcutProcessorForChat(module, searchShortcutProvider.get(), notificationsShortcutProvider.get(), workspacesShortcutProvider.get(), settingsShortcutProvider.get());
  }

  public static ViewUtilsModule_ProvidesShortcutProcessorForChatFactory create(ViewUtilsModule module,
      Provider<SearchShortcut> searchShortcutProvider,
      Provider<NotificationsShortcut> notificationsShortcutProvider,
      Provider<WorkspacesShortcut> workspacesShortcutProvider,
      Provider<SettingsShortcut> settingsShortcutProvider) {
    return new ViewUtilsModule_ProvidesShortcutProcessorForChatFactory(module, searchShortcutProvider, notificationsShortcutProvider, workspacesShortcutProvider, settingsShortcutProvider);
  }

  public static ShortcutProcessor providesShortcutProcessorForChat(ViewUtilsModule instance,
      Object searchShortcut, Object notificationsShortcut,
      Object workspacesShortcut, Object settingsShortcut) {
    // A wrongly typed argument fails with ClassCastException, and a null return from the module
    // raises NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesShortcutProcessorForChat((SearchShortcut) searchShortcut, (NotificationsShortcut) notificationsShortcut, (WorkspacesShortcut) workspacesShortcut, (SettingsShortcut) settingsShortcut));
  }
}
