/*
 * Holds a Project via OfflineCommand and turns it into a new ChangeProjectTitleCommand from this
 * same package on each call.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ChangeProjectTitleOfflineCommand extends OfflineCommand<Project> {

   public ChangeProjectTitleOfflineCommand(Project data) {
      super(data);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new ChangeProjectTitleCommand(getData());
   }
}
