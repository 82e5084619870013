/*
 * Sets a SendChatMessageCommand's chatSender field from the provider given at creation.
 * injectMembers asks the provider once per call. The static injectChatSender writes the field
 * directly and can be used without an injector instance.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.chat.model.senders.ChatSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendChatMessageCommand_MembersInjector implements MembersInjector<SendChatMessageCommand> {
  private final Provider<ChatSender> chatSenderProvider;

  public SendChatMessageCommand_MembersInjector(Provider<ChatSender> chatSenderProvider) {
    this.chatSenderProvider = chatSenderProvider;
  }

  public static MembersInjector<SendChatMessageCommand> create(Provider<ChatSender> chatSenderProvider) {
    return new SendChatMessageCommand_MembersInjector(chatSenderProvider);
  }

  @Override
  public void injectMembers(SendChatMessageCommand instance) {
    // The provider's value goes straight into the package-visible chatSender field through the
    // static setter.
    injectChatSender(instance, chatSenderProvider.get());
  }

  public static void injectChatSender(SendChatMessageCommand instance, ChatSender chatSender) {
    instance.chatSender = chatSender;
  }
}
