/*
 * Supplies the ChatSender binding for upload commands, and its provides method builds a new
 * XMPPChatSender on each call.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.chat.model.senders.ChatSender;
import com.mivarix.chat.model.senders.xmpp.XMPPChatSender;

import dagger.Provides;

@dagger.Module
public class UploadCommandModule {

  @Provides
  ChatSender getChatSender() {
    return new XMPPChatSender();
  }

}
