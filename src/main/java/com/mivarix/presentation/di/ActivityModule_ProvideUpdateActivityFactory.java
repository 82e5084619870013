/*
 * Supplies an UpdateActivity to the graph by calling provideUpdateActivity on its ActivityModule.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.startup.UpdateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideUpdateActivityFactory implements Factory<UpdateActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideUpdateActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UpdateActivity get() {
    // This class keeps nothing between calls, so whether get returns the same activity each time
    // depends on the module method.
    return provideUpdateActivity(module);
  }

  public static ActivityModule_ProvideUpdateActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideUpdateActivityFactory(module);
  }

  public static UpdateActivity provideUpdateActivity(ActivityModule instance) {
    // Rejects a null return from the module by throwing through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateActivity());
  }
}
