/*
 * Queues one chat message for upload and, on execute, hands it to the injected ChatSender,
 * returning that sender's UploadResult unchanged.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.chat.model.senders.ChatSender;
import com.mivarix.domain.entities.ChatMessage;

import javax.inject.Inject;

public class SendChatMessageCommand implements UploadCommand {

  @Inject
  ChatSender chatSender;

  private final ChatMessage chatMessage;

  public SendChatMessageCommand(ChatMessage chatMessage) {
    // Injection runs first in the constructor, so chatSender is set before execute can be called.
    DaggerUploadCommandComponent
        .builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
    this.chatMessage = chatMessage;
  }

  @Override
  public UploadResult execute() {
    return chatSender.sendMessage(chatMessage);
  }

}
