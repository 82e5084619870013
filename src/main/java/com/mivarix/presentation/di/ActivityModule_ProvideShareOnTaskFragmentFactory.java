/*
 * Gives Dagger ShareOnTaskFragment instances taken from ActivityModule.provideShareOnTaskFragment,
 * routed through one static method.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.share.task.ShareOnTaskFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideShareOnTaskFragmentFactory implements Factory<ShareOnTaskFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideShareOnTaskFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public ShareOnTaskFragment get() {
    // Every get() repeats the module call, so whether requests share a single fragment is up to
    // the module.
    return provideShareOnTaskFragment(module);
  }

  public static ActivityModule_ProvideShareOnTaskFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideShareOnTaskFragmentFactory(module);
  }

  public static ShareOnTaskFragment provideShareOnTaskFragment(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideShareOnTaskFragment());
  }
}
