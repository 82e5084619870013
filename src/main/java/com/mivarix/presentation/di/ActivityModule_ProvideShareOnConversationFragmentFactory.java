/*
 * Supplies ShareOnConversationFragment to Dagger by delegating to
 * ActivityModule.provideShareOnConversationFragment. The module passed at construction is the
 * factory's only state and is never replaced.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.share.conversation.ShareOnConversationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideShareOnConversationFragmentFactory implements Factory<ShareOnConversationFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideShareOnConversationFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override public ShareOnConversationFragment get() {
    return provideShareOnConversationFragment(module);
  }

  public static ActivityModule_ProvideShareOnConversationFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideShareOnConversationFragmentFactory(module);
  }

  public static ShareOnConversationFragment provideShareOnConversationFragment(ActivityModule module) {
    // checkNotNullFromProvides converts a null module result into an exception, and each call
    // reaches the module again.
    return Preconditions.checkNotNullFromProvides(module.provideShareOnConversationFragment());
  }
}
