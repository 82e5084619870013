/*
 * Keeps a Task in OfflineCommand, and each getUploadCommand call produces a newly created
 * CreateTaskCommand from the stored task for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.CreateTaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class CreateTaskOfflineCommand extends OfflineCommand<Task> {

   public CreateTaskOfflineCommand(Task task) {
      super(task);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new CreateTaskCommand(getData());
   }
}
