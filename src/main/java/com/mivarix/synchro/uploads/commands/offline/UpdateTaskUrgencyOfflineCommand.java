/*
 * Keeps a Task whose urgency changed offline and converts it into an UpdateTaskUrgencyCommand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.UpdateTaskUrgencyCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class UpdateTaskUrgencyOfflineCommand extends OfflineCommand<Task> {
    public UpdateTaskUrgencyOfflineCommand(Task data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // A new command per call, wrapping the same stored Task reference.
        return new UpdateTaskUrgencyCommand(getData());
    }
}
