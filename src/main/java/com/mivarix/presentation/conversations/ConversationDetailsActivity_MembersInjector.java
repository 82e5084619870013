/*
 * Sets ConversationDetailsActivity's shortcutProcessor field from a Provider. injectMembers asks
 * the provider for a value on each call and hands it to the static injectShortcutProcessor. That
 * method can also be called directly with an instance already at hand.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class ConversationDetailsActivity_MembersInjector implements MembersInjector<ConversationDetailsActivity> {
  /**
   * get() is called once per injectMembers call, so whether each activity gets a new or shared
   * processor depends on the provider.
   */
  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public ConversationDetailsActivity_MembersInjector(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<ConversationDetailsActivity> create(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new ConversationDetailsActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override
  public void injectMembers(ConversationDetailsActivity instance) {
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  @Named(value = "forDetail")
  public static void injectShortcutProcessor(
      ConversationDetailsActivity instance,
      ShortcutProcessor shortcutProcessor) {
    // This is a direct field write, which works because the field is package-private and this
    // class shares its package.
    instance.shortcutProcessor = shortcutProcessor;
  }
}
