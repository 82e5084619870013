/*
 * Stores a Tasklist via OfflineCommand and, each time it is asked, returns a new
 * CreateTaskListCommand built from that stored list for uploading.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.commands.CreateTaskListCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class CreateTaskListOfflineCommand extends OfflineCommand<Tasklist> {

   public CreateTaskListOfflineCommand(Tasklist tasklist) {
      super(tasklist);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new CreateTaskListCommand(getData());
   }
}
