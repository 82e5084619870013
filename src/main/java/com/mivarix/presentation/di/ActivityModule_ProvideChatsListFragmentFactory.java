/*
 * Exposes ActivityModule's ChatsListFragment as a Factory: create() or the constructor stores the
 * module, and each get() asks it for a fragment and rejects a null result.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.chat.ChatsListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideChatsListFragmentFactory implements Factory<ChatsListFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideChatsListFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ChatsListFragment get() {
    return provideChatsListFragment(module);
  }

  /**
   * Same as calling the constructor; the module is not checked for null until get() uses it.
   */
  public static ActivityModule_ProvideChatsListFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideChatsListFragmentFactory(module);
  }

  public static ChatsListFragment provideChatsListFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatsListFragment());
  }
}
