/*
 * Holds a Project through OfflineCommand, and every getUploadCommand call wraps the stored project
 * in a fresh CreateProjectCommand ready to be uploaded.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.commands.CreateProjectCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class CreateProjectOfflineCommand extends OfflineCommand<Project> {

   public CreateProjectOfflineCommand(Project project) {
      super(project);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new CreateProjectCommand(getData());
   }
}
