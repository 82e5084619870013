/*
 * Provides PushSettingsFragment to Dagger by delegating to
 * ActivityModule.providePushSettingsFragment, using the module given to create() or to the
 * constructor.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.settings.push.PushSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePushSettingsFragmentFactory implements Factory<PushSettingsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvidePushSettingsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public PushSettingsFragment get() {
    return providePushSettingsFragment(module);
  }

  public static ActivityModule_ProvidePushSettingsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePushSettingsFragmentFactory(module);
  }

  public static PushSettingsFragment providePushSettingsFragment(ActivityModule module) {
    // Rejects a null from the module with an exception. Nothing is cached here, so each request
    // calls the module method again.
    return Preconditions.checkNotNullFromProvides(module.providePushSettingsFragment());
  }
}
