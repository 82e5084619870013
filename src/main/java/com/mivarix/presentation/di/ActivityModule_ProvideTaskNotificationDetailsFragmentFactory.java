/*
 * Provides TaskNotificationDetailsFragment to Dagger by forwarding to
 * ActivityModule.provideTaskNotificationDetailsFragment. create() is the factory's construction
 * entry point and get() its request entry point.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.notifications.TaskNotificationDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTaskNotificationDetailsFragmentFactory implements Factory<TaskNotificationDetailsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideTaskNotificationDetailsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public TaskNotificationDetailsFragment get() {
    return provideTaskNotificationDetailsFragment(module);
  }

  public static ActivityModule_ProvideTaskNotificationDetailsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTaskNotificationDetailsFragmentFactory(module);
  }

  public static TaskNotificationDetailsFragment provideTaskNotificationDetailsFragment(
      ActivityModule module) {
    // Fails with an exception when the module returns null. No instance is held here, so each
    // request reaches the module again.
    return Preconditions.checkNotNullFromProvides(module.provideTaskNotificationDetailsFragment());
  }
}
