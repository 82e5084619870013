/*
 * Stores a Task through OfflineCommand, and each getUploadCommand call builds a fresh
 * AssignTaskCommand from it for the upload step.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.AssignTaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class AssignTaskOfflineCommand extends OfflineCommand<Task> {

   public AssignTaskOfflineCommand(Task data) {
      super(data);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new AssignTaskCommand(getData());
   }
}
