/*
 * Supplies CreateConversationFragment for injection. create() and the public constructor both
 * build a factory around the module, and get() forwards to the static provide method so the null
 * check lives in one place.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.conversations.CreateConversationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CreateConversationFragment from ActivityModule. Each get() call delegates to the module,
 * and nothing is stored.
 */
public final class ActivityModule_ProvideCreateConversationFragmentFactory implements Factory<CreateConversationFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideCreateConversationFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateConversationFragment get() {
    return provideCreateConversationFragment(module);
  }

  public static ActivityModule_ProvideCreateConversationFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCreateConversationFragmentFactory(module);
  }

  /**
   * Throws NullPointerException if the module's result is null; otherwise it returns exactly the
   * object the module gave.
   */
  public static CreateConversationFragment provideCreateConversationFragment(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCreateConversationFragment());
  }
}
