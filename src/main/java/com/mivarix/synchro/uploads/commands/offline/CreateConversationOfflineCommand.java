/*
 * Holds a Conversation through OfflineCommand and, whenever getUploadCommand is called, returns a
 * fresh CreateConversationCommand that wraps the stored conversation for uploading.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.commands.CreateConversationCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class CreateConversationOfflineCommand extends OfflineCommand<Conversation> {

   public CreateConversationOfflineCommand(Conversation object) {
      super(object);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new CreateConversationCommand(getData());
   }
}
