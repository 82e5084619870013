/*
 * Wraps a task whose tags changed for offline upload, and getUploadCommand turns the stored task
 * into an UpdateTaskTagsCommand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.UpdateTaskTagsCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class ChangeTaskTagsOfflineCommand extends OfflineCommand<Task> {

  public ChangeTaskTagsOfflineCommand(Task data) {
    super(data);
  }

  @Override
  public UploadCommand getUploadCommand() {
    // A new command is built on every call.
    return new UpdateTaskTagsCommand(getData());
  }
}
