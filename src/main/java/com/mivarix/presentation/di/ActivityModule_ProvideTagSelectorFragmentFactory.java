/*
 * Supplies TagSelectorFragment to Dagger through ActivityModule.provideTagSelectorFragment, and
 * get() and the static helper follow the same route.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.view.tag.TagSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTagSelectorFragmentFactory implements Factory<TagSelectorFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideTagSelectorFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public TagSelectorFragment get() {
    return provideTagSelectorFragment(module);
  }

  public static ActivityModule_ProvideTagSelectorFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTagSelectorFragmentFactory(module);
  }

  public static TagSelectorFragment provideTagSelectorFragment(ActivityModule module) {
    // checkNotNullFromProvides throws on a null module result, so a missing fragment shows up at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(module.provideTagSelectorFragment());
  }
}
