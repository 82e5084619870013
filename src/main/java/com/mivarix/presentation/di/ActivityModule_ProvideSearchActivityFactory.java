/*
 * Supplies SearchActivity to Dagger from ActivityModule.provideSearchActivity, with get() and the
 * static method sharing one path.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.search.SearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSearchActivityFactory implements Factory<SearchActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideSearchActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public SearchActivity get() {
    return provideSearchActivity(module);
  }

  public static ActivityModule_ProvideSearchActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSearchActivityFactory(module);
  }

  public static SearchActivity provideSearchActivity(ActivityModule module) {
    // A null from the module raises an exception here on each call instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideSearchActivity());
  }
}
