/*
 * Provides TasklistRenderer to Dagger by delegating to ActivityModule.provideTasksListRenderer on
 * the module captured at construction.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.task.TasklistRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTasksListRendererFactory implements Factory<TasklistRenderer> {
  private final ActivityModule module;

  public ActivityModule_ProvideTasksListRendererFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public TasklistRenderer get() {
    return provideTasksListRenderer(module);
  }

  public static ActivityModule_ProvideTasksListRendererFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTasksListRendererFactory(module);
  }

  public static TasklistRenderer provideTasksListRenderer(ActivityModule module) {
    // checkNotNullFromProvides throws on null, so a TasklistRenderer injected through this factory
    // is never null. Nothing is cached.
    return Preconditions.checkNotNullFromProvides(module.provideTasksListRenderer());
  }
}
