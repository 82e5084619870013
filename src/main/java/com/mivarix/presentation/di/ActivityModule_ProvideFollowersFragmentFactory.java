/*
 * Makes ActivityModule.provideFollowersFragment available as a Dagger Factory whose get() funnels
 * through a static, null-checked provider.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.followers.FollowersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FollowersFragment from ActivityModule. Each get() call delegates to the module, and
 * nothing is stored.
 */
public final class ActivityModule_ProvideFollowersFragmentFactory implements Factory<FollowersFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideFollowersFragmentFactory(ActivityModule module) {
    // The module reference is kept as given; a null module throws NullPointerException only once
    // get() runs.
    this.module = module;
  }

  @Override
  public FollowersFragment get() {
    return provideFollowersFragment(module);
  }

  public static ActivityModule_ProvideFollowersFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFollowersFragmentFactory(module);
  }

  public static FollowersFragment provideFollowersFragment(ActivityModule module) {
    // Rejects a null fragment from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFollowersFragment());
  }
}
