/*
 * Holds a ChatMessage as offline data and turns it into a SendChatMessageCommand when an upload
 * command is requested.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.ChatMessage;
import com.mivarix.synchro.uploads.commands.SendChatMessageCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class SendMessageOfflineCommand extends OfflineCommand<ChatMessage> {

  public SendMessageOfflineCommand(ChatMessage data) {
    super(data);
  }

  @Override public UploadCommand getUploadCommand() {
    // Each call wraps the message from getData() in a new command object.
    return new SendChatMessageCommand(getData());
  }
}
