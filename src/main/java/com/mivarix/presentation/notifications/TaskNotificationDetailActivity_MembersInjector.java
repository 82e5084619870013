/*
 * Sets the activity's shortcutProcessor field from a provider. injectMembers asks the provider for
 * one instance on each call and hands it to the static injectShortcutProcessor, which assigns the
 * field directly. That direct assignment needs the field to be visible from this package, which is
 * why the activity leaves it without a private modifier.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TaskNotificationDetailActivity_MembersInjector
    implements MembersInjector<TaskNotificationDetailActivity> {
  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public TaskNotificationDetailActivity_MembersInjector(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<TaskNotificationDetailActivity> create(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new TaskNotificationDetailActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override public void injectMembers(TaskNotificationDetailActivity instance) {
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  @Named("forDetail")
  public static void injectShortcutProcessor(TaskNotificationDetailActivity instance,
      ShortcutProcessor shortcutProcessor) {
    instance.shortcutProcessor = shortcutProcessor;
  }
}
