/*
 * Sets the activity's @Named("forDetail") ShortcutProcessor field from a Provider. create wraps
 * the provider, and injectMembers asks it for an instance on each injection and hands it to
 * injectShortcutProcessor.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class ConversationNotificationDetailActivity_MembersInjector
    implements MembersInjector<ConversationNotificationDetailActivity> {
  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public ConversationNotificationDetailActivity_MembersInjector(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<ConversationNotificationDetailActivity> create(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new ConversationNotificationDetailActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override
  public void injectMembers(ConversationNotificationDetailActivity instance) {
    // Calls get on every injection, so whether activities share one processor depends on what the
    // provider returns.
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  @Named("forDetail")
  public static void injectShortcutProcessor(ConversationNotificationDetailActivity instance,
      ShortcutProcessor shortcutProcessor) {
    // Writes the field directly; this works because the field is not private and this class shares
    // the activity's package.
    instance.shortcutProcessor = shortcutProcessor;
  }
}
