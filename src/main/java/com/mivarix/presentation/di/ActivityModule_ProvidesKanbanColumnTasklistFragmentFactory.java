/*
 * Supplies a KanbanTasklistFragment through providesKanbanColumnTasklistFragment on the stored
 * ActivityModule.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.task.KanbanTasklistFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesKanbanColumnTasklistFragmentFactory implements Factory<KanbanTasklistFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvidesKanbanColumnTasklistFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public KanbanTasklistFragment get() {
    // Each call delegates anew with no caching here. Sharing one fragment is left to the module
    // method.
    return providesKanbanColumnTasklistFragment(module);
  }

  public static ActivityModule_ProvidesKanbanColumnTasklistFragmentFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesKanbanColumnTasklistFragmentFactory(module);
  }

  public static KanbanTasklistFragment providesKanbanColumnTasklistFragment(ActivityModule instance) {
    // The static form lets callers use the provision without a factory object. A null from the
    // module becomes an exception rather than a returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesKanbanColumnTasklistFragment());
  }
}
