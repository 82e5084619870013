/*
 * Either entry point leads to the same module call: holders of a factory use get(), and the static
 * provide method can be called with just a module, with no factory instance.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.notifications.ConversationNotificationDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ConversationNotificationDetailsFragment from ActivityModule. Each get() call delegates
 * to the module, and nothing is stored.
 */
public final class ActivityModule_ProvideConversationNotificationDetailsFragmentFactory implements Factory<ConversationNotificationDetailsFragment> {
  /**
   * If this is null, get() throws NullPointerException, because the module method is called on it.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideConversationNotificationDetailsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ConversationNotificationDetailsFragment get() {
    return provideConversationNotificationDetailsFragment(module);
  }

  /**
   * Same as the constructor; each call returns a new factory, even for the same module.
   */
  public static ActivityModule_ProvideConversationNotificationDetailsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideConversationNotificationDetailsFragmentFactory(module);
  }

  /**
   * Rejects a null from the module with NullPointerException.
   */
  public static ConversationNotificationDetailsFragment provideConversationNotificationDetailsFragment(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationNotificationDetailsFragment());
  }
}
