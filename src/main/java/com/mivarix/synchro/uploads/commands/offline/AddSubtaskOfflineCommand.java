/*
 * Holds a Subtask through OfflineCommand and, each time it is asked, turns it into a new
 * AddSubtaskCommand that can be executed to upload it.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.AddSubtaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class AddSubtaskOfflineCommand extends OfflineCommand<Subtask> {

   public AddSubtaskOfflineCommand(Subtask subtask) {
      super(subtask);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new AddSubtaskCommand(getData());
   }
}
