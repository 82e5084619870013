/*
 * Wraps ActivityModule as a Factory for ChatDetailFragment: get() forwards to the static provide
 * method, which calls the module and throws if the module returns null.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.chat.ChatDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideChatDetailFragmentFactory implements Factory<ChatDetailFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideChatDetailFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ChatDetailFragment get() {
    // Nothing is cached here: each request calls the module again, so whether the fragment is
    // shared or new depends on ActivityModule.
    return provideChatDetailFragment(module);
  }

  public static ActivityModule_ProvideChatDetailFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideChatDetailFragmentFactory(module);
  }

  public static ChatDetailFragment provideChatDetailFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatDetailFragment());
  }
}
