/*
 * Hands SearchFragment to Dagger by forwarding the stored ActivityModule to its
 * provideSearchFragment method.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.search.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSearchFragmentFactory implements Factory<SearchFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideSearchFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public SearchFragment get() {
    // Delegates to the static provider so both entry points share the null check. Nothing is
    // cached between calls.
    return provideSearchFragment(module);
  }

  public static ActivityModule_ProvideSearchFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSearchFragmentFactory(module);
  }

  public static SearchFragment provideSearchFragment(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSearchFragment());
  }
}
