/*
 * Holds a Project and, on each getUploadCommand call, turns it into a new ArchiveProjectCommand
 * built from the project that getData returns.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.data.remote.synchronizer.ArchiveProjectCommand;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ArchiveProjectOfflineCommand extends OfflineCommand<Project> {

  public ArchiveProjectOfflineCommand(Project data) {
    super(data);
  }

  @Override
  public UploadCommand getUploadCommand() {
    return new ArchiveProjectCommand(getData());
  }
}
