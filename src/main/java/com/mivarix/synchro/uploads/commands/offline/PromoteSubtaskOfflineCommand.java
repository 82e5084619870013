/*
 * Stores a Subtask promoted offline and converts it into a PromoteSubtaskCommand when needed.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.PromoteSubtaskCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class PromoteSubtaskOfflineCommand extends OfflineCommand<Subtask> {
    public PromoteSubtaskOfflineCommand(Subtask data) {
        super(data);
    }

    @Override
    public UploadCommand getUploadCommand() {
        // A new command per call, wrapping the same stored Subtask reference.
        return new PromoteSubtaskCommand(getData());
    }
}
