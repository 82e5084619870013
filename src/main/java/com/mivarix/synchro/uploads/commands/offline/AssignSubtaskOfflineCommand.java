/*
 * Keeps a Subtask in OfflineCommand and, on each getUploadCommand call, wraps the stored data in a
 * new AssignSubtaskCommand ready to be uploaded.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.AssignSubtaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class AssignSubtaskOfflineCommand extends OfflineCommand<Subtask> {

   public AssignSubtaskOfflineCommand(Subtask subtask) {
      super(subtask);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new AssignSubtaskCommand(getData());
   }
}
