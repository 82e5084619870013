/*
 * Wraps ActivityModule.provideConversationDetailsFragment as a Dagger Factory whose get delegates
 * to the static helper. The helper rejects null through Preconditions.checkNotNullFromProvides, so
 * it succeeds only for modules built from a ConversationDetailsFragment or
 * ConversationNotificationDetailsFragment.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.conversations.ConversationDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideConversationDetailsFragmentFactory implements Factory<ConversationDetailsFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideConversationDetailsFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ConversationDetailsFragment get() {
    return provideConversationDetailsFragment(module);
  }

  public static ActivityModule_ProvideConversationDetailsFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideConversationDetailsFragmentFactory(module);
  }

  public static ConversationDetailsFragment provideConversationDetailsFragment(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationDetailsFragment());
  }
}
