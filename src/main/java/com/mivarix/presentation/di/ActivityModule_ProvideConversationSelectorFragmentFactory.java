/*
 * Hands out ConversationSelectorFragment in two ways: create() builds a factory whose get() can be
 * called repeatedly, and the static provide method serves callers that hold the module directly.
 * Both ways end in that same method, so the null check applies to each.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.view.conversation.ConversationSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ConversationSelectorFragment from ActivityModule. Each get() call delegates to the
 * module, and nothing is stored.
 */
public final class ActivityModule_ProvideConversationSelectorFragmentFactory implements Factory<ConversationSelectorFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideConversationSelectorFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ConversationSelectorFragment get() {
    return provideConversationSelectorFragment(module);
  }

  public static ActivityModule_ProvideConversationSelectorFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideConversationSelectorFragmentFactory(module);
  }

  /**
   * If the module's provider method returns null, this throws a NullPointerException instead of
   * passing null on to whatever asked for the fragment.
   */
  public static ConversationSelectorFragment provideConversationSelectorFragment(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationSelectorFragment());
  }
}
