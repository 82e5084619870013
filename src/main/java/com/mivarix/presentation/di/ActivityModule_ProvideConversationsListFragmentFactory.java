/*
 * Offers ConversationsListFragment two ways: create() wraps the module in a factory for repeated
 * get() calls, and the static provide method serves callers holding the module directly. get()
 * routes through that same method.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.conversation.ConversationsListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ConversationsListFragment from ActivityModule. Each get() call delegates to the module,
 * and nothing is stored.
 */
public final class ActivityModule_ProvideConversationsListFragmentFactory implements Factory<ConversationsListFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideConversationsListFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ConversationsListFragment get() {
    return provideConversationsListFragment(module);
  }

  public static ActivityModule_ProvideConversationsListFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideConversationsListFragmentFactory(module);
  }

  /**
   * A null from provideConversationsListFragment() raises a NullPointerException here, so
   * consumers never receive a missing fragment.
   */
  public static ConversationsListFragment provideConversationsListFragment(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationsListFragment());
  }
}
