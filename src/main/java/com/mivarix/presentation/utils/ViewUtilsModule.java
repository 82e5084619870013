/*
 * Dagger module that builds one ShortcutProcessor per screen, each bound under its own name. Every
 * method creates a processor, adds a ShortcutsListShortcut that points back to that same processor
 * so its hint lists exactly that set, and then adds the injected navigation shortcuts. The sets
 * differ only in which of the five navigation shortcuts, if any, is left out, and the detail set
 * keeps all of them.
 */
package com.mivarix.presentation.utils;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ViewUtilsModule {

  /**
   * Leaves out WorkspacesShortcut, whose execute() navigates to DASHBOARD, so the dashboard set
   * has no shortcut that leads back to the dashboard.
   */
  @Provides @Named("forDashboard") ShortcutProcessor providesShortcutProcessorForDashboard(
      SearchShortcut searchShortcut, ChatShortcut chatShortcut,
      NotificationsShortcut notificationsShortcut, SettingsShortcut settingsShortcut) {
    // No scope annotation here, so Dagger calls this method for each request and every injection
    // point gets its own processor.
    ShortcutProcessor shortcutProcessor = new ShortcutProcessor();
    // Added first, so Ctrl+Alt+H is checked before any navigation shortcut; its own name and key
    // text also go into the map it later prints.
    shortcutProcessor.add(new ShortcutsListShortcut(shortcutProcessor));
    shortcutProcessor.add(searchShortcut);
    shortcutProcessor.add(chatShortcut);
    shortcutProcessor.add(notificationsShortcut);
    shortcutProcessor.add(settingsShortcut);
    return shortcutProcessor;
  }

  /**
   * Leaves out SearchShortcut, which would navigate to SEARCH, and adds WorkspacesShortcut in its
   * place.
   */
  @Provides @Named("forSearch") ShortcutProcessor providesShortcutProcessorForSearch(
      ChatShortcut chatShortcut, NotificationsShortcut notificationsShortcut,
      WorkspacesShortcut workspacesShortcut, SettingsShortcut settingsShortcut) {
    ShortcutProcessor shortcutProcessor = new ShortcutProcessor();
    shortcutProcessor.add(new ShortcutsListShortcut(shortcutProcessor));
    shortcutProcessor.add(chatShortcut);
    shortcutProcessor.add(notificationsShortcut);
    shortcutProcessor.add(workspacesShortcut);
    shortcutProcessor.add(settingsShortcut);
    return shortcutProcessor;
  }

  /**
   * Leaves out NotificationsShortcut and keeps search, chat, workspaces and settings.
   */
  @Provides @Named("forNotifications") ShortcutProcessor providesShortcutProcessorForNotifications(
      SearchShortcut searchShortcut, ChatShortcut chatShortcut,
      WorkspacesShortcut workspacesShortcut, SettingsShortcut settingsShortcut) {
    ShortcutProcessor shortcutProcessor = new ShortcutProcessor();
    shortcutProcessor.add(new ShortcutsListShortcut(shortcutProcessor));
    shortcutProcessor.add(searchShortcut);
    shortcutProcessor.add(chatShortcut);
    shortcutProcessor.add(workspacesShortcut);
    shortcutProcessor.add(settingsShortcut);
    return shortcutProcessor;
  }

  /**
   * Leaves out SettingsShortcut, which navigates to SETTINGS, so this set ends with the workspaces
   * shortcut.
   */
  @Provides @Named("forSettings") ShortcutProcessor providesShortcutProcessorForSettings(
      SearchShortcut searchShortcut, ChatShortcut chatShortcut,
      NotificationsShortcut notificationsShortcut, WorkspacesShortcut workspacesShortcut) {
    ShortcutProcessor shortcutProcessor = new ShortcutProcessor();
    shortcutProcessor.add(new ShortcutsListShortcut(shortcutProcessor));
    shortcutProcessor.add(searchShortcut);
    shortcutProcessor.add(chatShortcut);
    shortcutProcessor.add(notificationsShortcut);
    shortcutProcessor.add(workspacesShortcut);
    return shortcutProcessor;
  }

  /**
   * Keeps all five navigation shortcuts plus the list shortcut, so its hint has six lines unless
   * two names are equal.
   */
  @Provides @Named("forDetail") ShortcutProcessor providesShortcutProcessorForDetail(
      SearchShortcut searchShortcut, ChatShortcut chatShortcut,
      NotificationsShortcut notificationsShortcut, WorkspacesShortcut workspacesShortcut,
      SettingsShortcut settingsShortcut) {
    ShortcutProcessor shortcutProcessor = new ShortcutProcessor();
    shortcutProcessor.add(new ShortcutsListShortcut(shortcutProcessor));
    shortcutProcessor.add(searchShortcut);
    shortcutProcessor.add(chatShortcut);
    shortcutProcessor.add(notificationsShortcut);
    shortcutProcessor.add(workspacesShortcut);
    shortcutProcessor.add(settingsShortcut);
    return shortcutProcessor;
  }

  /**
   * Chat omits ChatShortcut.
   */
  @Provides @Named("forChat") ShortcutProcessor providesShortcutProcessorForChat(
      SearchShortcut searchShortcut, NotificationsShortcut notificationsShortcut,
      WorkspacesShortcut workspacesShortcut, SettingsShortcut settingsShortcut) {
    ShortcutProcessor shortcutProcessor = new ShortcutProcessor();
    // Built with the processor it is added to, so its hint lists only this set, with no chat
    // entry.
    shortcutProcessor.add(new ShortcutsListShortcut(shortcutProcessor));
    shortcutProcessor.add(searchShortcut);
    shortcutProcessor.add(notificationsShortcut);
    shortcutProcessor.add(workspacesShortcut);
    shortcutProcessor.add(settingsShortcut);
    return shortcutProcessor;
  }
}
