/*
 * Holds a renamed Subtask offline and later turns it into a RenameSubtaskCommand.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.RenameSubtaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class RenameSubtaskOfflineCommand extends OfflineCommand<Subtask> {
    public RenameSubtaskOfflineCommand(Subtask data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // A new command each call, around the same stored Subtask object.
        return new RenameSubtaskCommand(getData());
    }
}
