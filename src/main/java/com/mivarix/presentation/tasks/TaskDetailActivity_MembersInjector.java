/*
 * Fills TaskDetailActivity's injected field. injectMembers takes a ShortcutProcessor from the
 * provider and writes it straight into the package-private field, which this class can reach
 * because it shares the package. The Named("forDetail") qualifier on injectShortcutProcessor
 * matches the one on the field.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public TaskDetailActivity_MembersInjector(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new TaskDetailActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  @Named("forDetail")
  public static void injectShortcutProcessor(
      TaskDetailActivity instance, ShortcutProcessor shortcutProcessor) {
    instance.shortcutProcessor = shortcutProcessor;
  }
}
