/*
 * Sets the ShortcutProcessor named "forChat" on a ChatDetailActivity. injectMembers takes a
 * processor from the provider on each call and passes it to the static injectShortcutProcessor,
 * which writes the activity's package-visible field directly.
 */
package com.mivarix.presentation.chat;

import com.mivarix.presentation.utils.ShortcutProcessor;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ChatDetailActivity_MembersInjector implements MembersInjector<ChatDetailActivity> {
  private final Provider<ShortcutProcessor> shortcutProcessorProvider;

  public ChatDetailActivity_MembersInjector(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    this.shortcutProcessorProvider = shortcutProcessorProvider;
  }

  public static MembersInjector<ChatDetailActivity> create(
      Provider<ShortcutProcessor> shortcutProcessorProvider) {
    return new ChatDetailActivity_MembersInjector(shortcutProcessorProvider);
  }

  @Override
  public void injectMembers(ChatDetailActivity instance) {
    // A fresh provider lookup on each injection; whether the same processor is reused depends on
    // the provider.
    injectShortcutProcessor(instance, shortcutProcessorProvider.get());
  }

  @Named("forChat")
  public static void injectShortcutProcessor(ChatDetailActivity instance,
      ShortcutProcessor shortcutProcessor) {
    instance.shortcutProcessor = shortcutProcessor;
  }
}
