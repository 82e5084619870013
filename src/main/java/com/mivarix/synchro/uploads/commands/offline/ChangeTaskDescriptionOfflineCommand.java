/*
 * Keeps a Task in OfflineCommand and, each time it is asked, produces a fresh
 * ChangeTaskDescriptionCommand from the stored task for the upload step.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.ChangeTaskDescriptionCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ChangeTaskDescriptionOfflineCommand extends OfflineCommand<Task> {

   public ChangeTaskDescriptionOfflineCommand(Task task) {
      super(task);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new ChangeTaskDescriptionCommand(getData());
   }
}
