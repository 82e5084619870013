/*
 * Supplies ChannelToInitPickerFragment instances by delegating each get() call to the
 * ActivityModule it was built with. The static provide method checks the module's result for null
 * and throws instead of handing null back, so get() never returns null.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.chat.ChannelToInitPickerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideChannelToInitPickerFragmentFactory implements Factory<ChannelToInitPickerFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideChannelToInitPickerFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ChannelToInitPickerFragment get() {
    return provideChannelToInitPickerFragment(module);
  }

  public static ActivityModule_ProvideChannelToInitPickerFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideChannelToInitPickerFragmentFactory(module);
  }

  /**
   * Callable without a factory instance; the null check covers only the value the module returns.
   */
  public static ChannelToInitPickerFragment provideChannelToInitPickerFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChannelToInitPickerFragment());
  }
}
