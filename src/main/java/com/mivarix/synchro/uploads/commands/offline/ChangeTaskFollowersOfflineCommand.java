/*
 * Holds a Task through OfflineCommand, and each getUploadCommand call returns a newly built
 * ChangeTaskFollowersCommand that wraps the stored task for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.ChangeTaskFollowersCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ChangeTaskFollowersOfflineCommand extends OfflineCommand<Task> {

   public ChangeTaskFollowersOfflineCommand(Task task) {
      super(task);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new ChangeTaskFollowersCommand(getData());
   }
}
