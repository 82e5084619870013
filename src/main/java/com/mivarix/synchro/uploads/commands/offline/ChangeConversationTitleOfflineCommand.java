/*
 * Holds a Conversation through OfflineCommand, and each getUploadCommand call returns a newly
 * built ChangeConversationTitleCommand that wraps the stored conversation for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.commands.ChangeConversationTitleCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ChangeConversationTitleOfflineCommand extends OfflineCommand<Conversation> {

   public ChangeConversationTitleOfflineCommand(Conversation data) {
      super(data);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new ChangeConversationTitleCommand(getData());
   }
}
