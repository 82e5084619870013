/*
 * Stores a Task via OfflineCommand and, on every getUploadCommand call, hands back a new
 * ChangeTaskTitleCommand built from that stored task.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.ChangeTaskTitleCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ChangeTaskTitleOfflineCommand extends OfflineCommand<Task> {

   public ChangeTaskTitleOfflineCommand(Task task) {
      super(task);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new ChangeTaskTitleCommand(getData());
   }
}
