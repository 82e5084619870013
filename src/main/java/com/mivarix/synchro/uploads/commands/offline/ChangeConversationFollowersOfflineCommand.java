/*
 * Keeps a Conversation in OfflineCommand and, whenever getUploadCommand is called, hands back a
 * new ChangeConversationFollowersCommand built from that stored conversation for uploading.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.commands.ChangeConversationFollowersCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ChangeConversationFollowersOfflineCommand extends OfflineCommand<Conversation> {

   public ChangeConversationFollowersOfflineCommand(Conversation data) {
      super(data);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new ChangeConversationFollowersCommand(getData());
   }
}
