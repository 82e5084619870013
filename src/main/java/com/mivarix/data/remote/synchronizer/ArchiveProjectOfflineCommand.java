package com.mivarix.data.remote.synchronizer;

import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.commands.UploadCommand;
import com.mivarix.synchro.uploads.commands.offline.OfflineCommand;

class ArchiveProjectOfflineCommand extends OfflineCommand<Project> {

  public ArchiveProjectOfflineCommand(Project data) {
    super(data);
  }

  @Override
  public UploadCommand getUploadCommand() {
    return new ArchiveProjectCommand(getData());
  }
}
