/*
 * Stores a Task via OfflineCommand, and each getUploadCommand call builds a new
 * CreateInitialTaskCommand from that stored task for the upload step.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.CreateInitialTaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class CreateInitialTaskOfflineCommand extends OfflineCommand<Task> {

   public CreateInitialTaskOfflineCommand(Task task) {
      super(task);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new CreateInitialTaskCommand(getData());
   }
}
